/*
 * One page of a home carousel. The arguments give a category type from 1 to 4 and a page position
 * from 0 to 2. The type picks a title and the JSON list of HomeTabVideoBean to parse, and the
 * position picks which slice of that list the non-scrolling RecyclerView shows. Tapping an item
 * opens RunDetailsActivity with the category title and type.
 */
package com.fendevan.yijianbeiapp.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.activity.RunDetailsActivity;
import com.fendevan.yijianbeiapp.adapter.HomeTabDetailAdapter;
import com.fendevan.yijianbeiapp.base.BaseEventBean;
import com.fendevan.yijianbeiapp.base.BaseFragment;
import com.fendevan.yijianbeiapp.bean.HomeTabVideoBean;
import com.fendevan.yijianbeiapp.utils.Tools;

import java.util.List;

public class HomeRunFragment extends BaseFragment implements HomeTabDetailAdapter.OnViewClick {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Page index within the carousel, used to choose the slice of videoBeans.
     */
    private int position;
    private HomeTabDetailAdapter homeTabDetailAdapter;
    private List<HomeTabVideoBean> videoBeans;
    /**
     * Category number from the arguments, which picks the JSON list and is passed on to the
     * details screen.
     */
    private int type;
    private String name;

    @Override
    public boolean onEventBus(BaseEventBean event) {
        return false;
    }

    @Override
    protected int initContentView() {
        return R.layout.item_home_run_fragment;
    }

    @Override
    protected void initView(View inflate) {
        ButterKnife.bind(this, inflate);
        //解析轮播图数据
        String hiit = Tools.parseFile("hiit.json");
        String duanshi = Tools.parseFile("duanshi.json");
        String rumen = Tools.parseFile("rumen.json");
        String sleep = Tools.parseFile("sleep.json");
        // getArguments must carry the "type" and "position" ints.
        type = getArguments().getInt("type");
        //根据不同轮播图装配不同数据
        switch (type) {
            case 1:
                name = "HIIT训练";
                videoBeans = JSON.parseArray(hiit, HomeTabVideoBean.class);
                break;
            case 2:
                name = "短时高效";
                videoBeans = JSON.parseArray(duanshi, HomeTabVideoBean.class);
                break;
            case 3:
                name = "初学入门";
                videoBeans = JSON.parseArray(rumen, HomeTabVideoBean.class);
                break;
            case 4:
                name = "秋冬养生";
                videoBeans = JSON.parseArray(sleep, HomeTabVideoBean.class);
                break;
        }
        //根据轮播图不同位置获取不同数据
        position = getArguments().getInt("position");
        homeTabDetailAdapter = new HomeTabDetailAdapter(getContext(), this);
        // Vertical scrolling is turned off so the list does not scroll by itself inside the page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(homeTabDetailAdapter);
        // subList end indexes are exclusive. Page 0 shows items 0 to 2, page 1 shows items 3 to 4
        // when the list has exactly 5 items and 3 to 5 otherwise, and page 2 shows item 6 to the
        // end. For example, 8 items split as 3, 3 and 2.
        switch (position) {
            case 0:
                homeTabDetailAdapter.setNewData(videoBeans.subList(0, 3));
                break;
            case 1:
                if (videoBeans.size() == 5) {
                    homeTabDetailAdapter.setNewData(videoBeans.subList(3, 5));
                } else {
                    homeTabDetailAdapter.setNewData(videoBeans.subList(3, 6));
                }
                break;
            case 2:
                homeTabDetailAdapter.setNewData(videoBeans.subList(6, videoBeans.size()));
                break;
        }
    }

    /**
     * The clicked bean is not added to the intent; only the category title and type are passed.
     */
    @Override
    public void onItemClick(HomeTabVideoBean bean) {
        //点击后界面跳转
        Intent intent = new Intent(getContext(), RunDetailsActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}

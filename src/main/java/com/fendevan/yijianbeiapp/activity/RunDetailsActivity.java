/*
 * Shows one of four training lists chosen by the intent extra type. Values 1 to 4 pick hiit.json,
 * duanshi.json, rumen.json or sleep.json from the assets and set a matching tip text above the
 * list. The JSON array becomes HomeTabVideoBean objects, which HomeTabDetailAdapter shows in a
 * non-scrolling vertical list. A row tap comes back through onItemClick and opens
 * VideoDetailsActivity with the row's title and the same type. The title bar shows the name extra.
 */
package com.fendevan.yijianbeiapp.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.adapter.HomeTabDetailAdapter;
import com.fendevan.yijianbeiapp.base.BaseActivity;
import com.fendevan.yijianbeiapp.base.BaseEventBean;
import com.fendevan.yijianbeiapp.bean.HomeTabVideoBean;
import com.fendevan.yijianbeiapp.utils.Tools;

import java.util.List;

public class RunDetailsActivity extends BaseActivity implements HomeTabDetailAdapter.OnViewClick {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTips)
    TextView tvTips;
    private HomeTabDetailAdapter detailAdapter;
    private List<HomeTabVideoBean> videoBeans;
    /**
     * Kept from initView so that onItemClick can pass it on.
     */
    private int type;

    protected String titleName() {
        return getIntent().getStringExtra("name");
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            //禁止滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        detailAdapter = new HomeTabDetailAdapter(this, this);
        // All four asset files are read on every start, and only the one matching type is parsed.
        String hiit = Tools.parseFile("hiit.json");
        String duanshi = Tools.parseFile("duanshi.json");
        String rumen = Tools.parseFile("rumen.json");
        String sleep = Tools.parseFile("sleep.json");
        type = getIntent().getIntExtra("type", 0);
        // For a type outside 1 to 4, including the default 0, videoBeans stays null and tvTips
        // keeps its layout text.
        switch (type) {
            case 1://hiit
                tvTips.setText("Hiit训练");
                videoBeans = JSON.parseArray(hiit, HomeTabVideoBean.class);
                break;
            case 2:
                tvTips.setText("全方位纠正体态，提升气质。告别含胸驼背，释放肩、颈、背压力，轻松瘦肩薄背。");
                videoBeans = JSON.parseArray(duanshi, HomeTabVideoBean.class);
                break;
            case 3://入门
                tvTips.setText("通过体态校正训练，循序渐进养成挺拔体态。");
                videoBeans = JSON.parseArray(rumen, HomeTabVideoBean.class);
                break;
            case 4:
                tvTips.setText("秋冬养生-室内训练");
                videoBeans = JSON.parseArray(sleep, HomeTabVideoBean.class);
                break;
        }
        recyclerView.setAdapter(detailAdapter);
        detailAdapter.setNewData(videoBeans);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_run_details;
    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }

    @Override
    public void onItemClick(HomeTabVideoBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("title", bean.getTitle());
        // VideoDetailsActivity gets title and type here, unlike the listbean extra sent from
        // PersonCollActivity.
        bundle.putInt("type",type);
        openActivity(VideoDetailsActivity.class, bundle);
    }
}

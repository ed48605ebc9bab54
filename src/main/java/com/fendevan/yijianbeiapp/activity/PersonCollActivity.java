/*
 * Lists saved videos from SharedPreferencesUtil. Intent extra type 0, the default, loads
 * getCollVideo under the title 我的收藏, and any other value loads getLaterVideo under 稍后再看. The list
 * is chosen in titleName and then shown by initView, either as PersonCollAdapter data or, when
 * empty, as the page_empty view. Tapping a row opens VideoDetailsActivity with that list entry
 * under the key listbean.
 */
package com.fendevan.yijianbeiapp.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.adapter.PersonCollAdapter;
import com.fendevan.yijianbeiapp.base.BaseActivity;
import com.fendevan.yijianbeiapp.base.BaseEventBean;
import com.fendevan.yijianbeiapp.bean.HomeTabVideoBean;
import com.fendevan.yijianbeiapp.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonCollActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.video_ry)
    RecyclerView videoRy;
    private PersonCollAdapter personCollAdapter;
    private List<HomeTabVideoBean> list;
    private int type;
    private View notDataView;

    @Override
    protected String titleName() {
        // Loading happens here rather than in initView, so initView's list.size() depends on
        // titleName having run first. A null from the preferences becomes an empty list.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            if (SharedPreferencesUtil.getCollVideo() != null) {
                list = SharedPreferencesUtil.getCollVideo();
            } else {
                list = new ArrayList<>();
            }
            return "我的收藏";
        } else {
            if (SharedPreferencesUtil.getLaterVideo() != null) {
                list = SharedPreferencesUtil.getLaterVideo();
            } else {
                list = new ArrayList<>();
            }
            return "稍后再看";
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Inflated against videoRy's parent for its layout params but not attached; the adapter
        // decides where it appears.
        notDataView = getLayoutInflater().inflate(R.layout.page_empty, (ViewGroup) videoRy.getParent(), false);
        personCollAdapter = new PersonCollAdapter();
        videoRy.setLayoutManager(new LinearLayoutManager(this));
        videoRy.setAdapter(personCollAdapter);
        if (list.size() > 0) {
            personCollAdapter.setNewData(list);
        } else {
            personCollAdapter.setEmptyView(notDataView);
        }
        personCollAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes the same list that was given to the adapter, so item positions and list
        // indices line up.
        bundle.putSerializable("listbean", list.get(position));
        openActivity(VideoDetailsActivity.class, bundle);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_video;
    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }
}

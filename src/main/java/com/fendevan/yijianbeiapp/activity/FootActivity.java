/*
 * Shows a two-column grid of entries read from the breakfast.json asset. Tools.parseFile returns
 * the file text, fastjson maps it to a RecordBean, and its list feeds FootAdapter. All of this
 * happens once in initView, after ButterKnife.bind has set footRy.
 */
package com.fendevan.yijianbeiapp.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.adapter.FootAdapter;
import com.fendevan.yijianbeiapp.base.BaseActivity;
import com.fendevan.yijianbeiapp.base.BaseEventBean;
import com.fendevan.yijianbeiapp.bean.RecordBean;
import com.fendevan.yijianbeiapp.utils.Tools;

public class FootActivity extends BaseActivity {
    @BindView(R.id.foot_ry)
    RecyclerView footRy;
    private FootAdapter footAdapter;
    private RecordBean recordBean;

    @Override
    protected String titleName() {
        return "食物热量";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        //json list 赋值
        recordBean = JSON.parseObject(Tools.parseFile("breakfast.json"), RecordBean.class);
        footAdapter = new FootAdapter();
        // Span count 2 puts two items in each row.
        footRy.setLayoutManager(new GridLayoutManager(this, 2));
        footRy.setAdapter(footAdapter);
        footAdapter.setNewData(recordBean.getList());
    }

    @Override
    protected int initContentView() {
        return R.layout.food_activity;
    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }
}

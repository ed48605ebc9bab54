/*
 * Loads the food list from the breakfast.json asset into an AddFootAdapter and lets the user
 * change each food's count with - and + buttons. Each tap changes the tapped item's num in place
 * and redraws the list. It then recomputes the total kcal over every food, saves it through
 * SharedPreferencesUtil and posts a code 3 BaseEventBean. Counts start from whatever num the asset
 * gives each food and are not stored themselves; only the total is.
 */
package com.fendevan.yijianbeiapp.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.adapter.AddFootAdapter;
import com.fendevan.yijianbeiapp.base.BaseActivity;
import com.fendevan.yijianbeiapp.base.BaseEventBean;
import com.fendevan.yijianbeiapp.bean.RecordBean;
import com.fendevan.yijianbeiapp.utils.SharedPreferencesUtil;
import com.fendevan.yijianbeiapp.utils.Tools;

import org.greenrobot.eventbus.EventBus;

/**
 * The foods of breakfast.json with - and + for how many were eaten. Each change stores the total
 * kcal as the diet number and posts event 3 for the analyze tab.
 */
public class DietRecordActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.diet_ry)
    RecyclerView dietRy;
    private AddFootAdapter addFootAdapter;
    private RecordBean recordBean;

    @Override
    protected String titleName() {
        return "饮食记录";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Parsed again each time the screen is created, so per-food counts go back to the asset's
        // values; only the saved total carries over.
        recordBean = JSON.parseObject(Tools.parseFile("breakfast.json"), RecordBean.class);
        addFootAdapter = new AddFootAdapter();
        dietRy.setLayoutManager(new LinearLayoutManager(this));
        dietRy.setAdapter(addFootAdapter);
        addFootAdapter.setNewData(recordBean.getList());
        addFootAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is looked up in recordBean's list by adapter position, so this relies on the
        // adapter showing that list in the same order.
        RecordBean.ListBean item = recordBean.getList().get(position);
        switch (view.getId()) {
            case R.id.mim_img:
                // Keeps num at zero or above. A - tap at zero changes nothing, but still saves the
                // same total again and posts the event.
                if (item.getNum() > 0) {
                    item.setNum(item.getNum() - 1);
                }
                break;
            case R.id.max_img:
                item.setNum(item.getNum() + 1);
                break;
        }
        adapter.notifyDataSetChanged();
        // Summed over every food, not adjusted by the tap's change. For example, a 100 kcal food
        // eaten twice and a 50 kcal food eaten once give 250.
        int total = 0;
        for (RecordBean.ListBean bean : recordBean.getList()) {
            total += bean.getContent() * bean.getNum();
        }
        SharedPreferencesUtil.getInstance().setDietNum(total);
        // Posted after the save, so a subscriber that reads getDietNum on code 3 gets the new
        // total.
        EventBus.getDefault().post(new BaseEventBean<>(3));
    }

    @Override
    protected int initContentView() {
        return R.layout.diet_record_activity;
    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        // Ignores every event, including the code 3 this screen posts itself.
        return false;
    }
}

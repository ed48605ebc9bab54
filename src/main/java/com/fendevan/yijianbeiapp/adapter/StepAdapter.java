/*
 * Binds step records to rows, showing the count with the suffix 步 and the record's time, and
 * reuses the weight list row layout.
 */
package com.fendevan.yijianbeiapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.bean.StepBean;

public class StepAdapter extends BaseQuickAdapter<StepBean, BaseViewHolder> {

    public StepAdapter() {
        super(R.layout.weight_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, StepBean item) {
        helper.setText(R.id.weight_num_tv,item.getCount()+"步");
        helper.setText(R.id.weight_time_tv,item.getTime());
    }

}

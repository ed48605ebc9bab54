/*
 * Binds weight records to rows, showing the current value with a kg suffix and the record's time;
 * for example, a current of 65.5 shows as 65.5kg.
 */
package com.fendevan.yijianbeiapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.bean.CurrentBean;

public class WeightAdapter extends BaseQuickAdapter<CurrentBean, BaseViewHolder> {

    public WeightAdapter() {
        super(R.layout.weight_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CurrentBean item) {
        helper.setText(R.id.weight_num_tv,item.getCurrent()+"kg");
        helper.setText(R.id.weight_time_tv,item.getTime());
    }

}

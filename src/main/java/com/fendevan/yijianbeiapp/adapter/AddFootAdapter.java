/*
 * Binds food records to rows with name, calories per unit and a count, and registers the two icons
 * beside the count as child click targets for the host to handle.
 */
package com.fendevan.yijianbeiapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.bean.RecordBean;

public class AddFootAdapter extends BaseQuickAdapter<RecordBean.ListBean, BaseViewHolder> {

    public AddFootAdapter() {
        super(R.layout.add_foot_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean.ListBean item) {

        helper.setText(R.id.foot_name_tv,item.getName());
        helper.setText(R.id.foot_content_tv,item.getContent()+"kcal/"+item.getType());

        helper.setText(R.id.num_tv,item.getNum()+"");
        // Clicks on these icons reach the adapter's item-child click listener. This row only
        // displays num, so changing the count is up to that listener.
        helper.addOnClickListener(R.id.mim_img)
                .addOnClickListener(R.id.max_img);
    }

}

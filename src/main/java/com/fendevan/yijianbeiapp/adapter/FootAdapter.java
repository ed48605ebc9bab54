/*
 * Binds food records to rows with a center-cropped image loaded from the record's image URL, the
 * name, and a line of calories per unit.
 */
package com.fendevan.yijianbeiapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.bean.RecordBean;
import com.fendevan.yijianbeiapp.utils.ImageLoader;

public class FootAdapter extends BaseQuickAdapter<RecordBean.ListBean, BaseViewHolder> {

    public FootAdapter() {
        super(R.layout.foot_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, RecordBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.image);
        ImageLoader.centerCropUrl(imageView.getContext(), item.getImage(), imageView);

        helper.setText(R.id.foot_name_tv,item.getName());
        // Uses the same text form as the add-food list: content and type joined by "kcal/", e.g.
        // 120 and "100g" give "120kcal/100g".
        helper.setText(R.id.foot_content_tv,item.getContent()+"kcal/"+item.getType());
    }

}

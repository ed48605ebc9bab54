/*
 * Binds exercise entries to video rows, decoding each thumbnail from assets and showing name,
 * title and a position counter.
 */
package com.fendevan.yijianbeiapp.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.bean.ExerciseBean;

import java.io.IOException;
import java.io.InputStream;

public class VideoFragmentAdapter extends BaseQuickAdapter<ExerciseBean.ListBean,BaseViewHolder> {

    public VideoFragmentAdapter() {
        super(R.layout.fragment_video_tiem);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.video_img);
        // The stream is closed by try-with-resources. If the thumbnail fails to open, nothing in
        // the row is set on this bind.
        try (InputStream thumb = mContext.getAssets().open(item.getThumb())) {
            Bitmap bitmap = BitmapFactory.decodeStream(thumb);
            imageView.setImageBitmap(bitmap);
            helper.setText(R.id.video_name,item.getName());
            // Addition runs left to right before string joining, so position 0 becomes "1 /4 ".
            // The total of 4 is fixed text, not the list size.
            helper.setText(R.id.tvTile,helper.getAdapterPosition()+1+" /4 ");
            helper.setText(R.id.video_title,item.getTitle());

        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}

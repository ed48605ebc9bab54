/*
 * Binds video entries to home rows, decoding each thumbnail from the app's assets and showing the
 * name and play text.
 */
package com.fendevan.yijianbeiapp.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.bean.VideoBean;

import java.io.IOException;
import java.io.InputStream;

public class HomeAdapter extends BaseQuickAdapter<VideoBean.ListBean, BaseViewHolder> {

    public HomeAdapter() {
        super(R.layout.home_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, VideoBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.home_img);
        // try-with-resources closes the asset stream after decoding. If the thumbnail cannot be
        // opened, the exception is printed and the title and play text are not set on this bind.
        try (InputStream thumb = mContext.getAssets().open(item.getThumb())) {
            Bitmap bitmap = BitmapFactory.decodeStream(thumb);
            imageView.setImageBitmap(bitmap);
            helper.setText(R.id.home_title_tv,item.getName());
            helper.setText(R.id.home_play_tv,item.getPlay());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}

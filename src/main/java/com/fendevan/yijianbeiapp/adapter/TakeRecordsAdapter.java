/*
 * Binds taken-video records to the same row layout as the collection list. Title, tips and image
 * are read from the HomeTabVideoBean that each record wraps.
 */
package com.fendevan.yijianbeiapp.adapter;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.bean.TakeVideoBean;
import com.fendevan.yijianbeiapp.utils.ImageLoader;

import java.io.IOException;
import java.io.InputStream;

public class TakeRecordsAdapter extends BaseQuickAdapter<TakeVideoBean, BaseViewHolder> {
    public TakeRecordsAdapter() {
        super(R.layout.person_coll_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, TakeVideoBean item) {
        ImageView imageView = helper.getView(R.id.coll_img);
        // Every field comes through getHomeTabVideoBean, so each record must carry a non-null
        // wrapped bean with a non-null image.
        helper.setText(R.id.coll_tv1,item.getHomeTabVideoBean().getTitle());
        helper.setText(R.id.coll_tv2,item.getHomeTabVideoBean().getTips());
        // Images whose path starts with http load through ImageLoader. Other values are opened as
        // asset paths and decoded to a bitmap.
        if (item.getHomeTabVideoBean().getImage().startsWith("http")) {
            ImageLoader.centerCropUrl(mContext, item.getHomeTabVideoBean().getImage(), imageView);
        } else {
            AssetManager am = mContext.getAssets();
            InputStream jpgstream = null;
            try {
                jpgstream = am.open(item.getHomeTabVideoBean().getImage());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(jpgstream);
            // The close runs only if the asset opened. An open failure is printed, and the row
            // still receives whatever the decode returned.
            try {
                if (jpgstream != null) {
                    jpgstream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            imageView.setImageBitmap(bitmap);
        }
    }

}

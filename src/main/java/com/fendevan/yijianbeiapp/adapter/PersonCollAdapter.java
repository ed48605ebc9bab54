/*
 * Binds video beans to collection rows showing title, tips and an image. It follows the same image
 * rule as the home tab cards: values starting with http load through ImageLoader, and others are
 * decoded from assets.
 */
package com.fendevan.yijianbeiapp.adapter;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.bean.HomeTabVideoBean;
import com.fendevan.yijianbeiapp.utils.ImageLoader;

import java.io.IOException;
import java.io.InputStream;

public class PersonCollAdapter extends BaseQuickAdapter<HomeTabVideoBean, BaseViewHolder> {
    public PersonCollAdapter() {
        super(R.layout.person_coll_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, HomeTabVideoBean item) {
        ImageView imageView = helper.getView(R.id.coll_img);
        helper.setText(R.id.coll_tv1,item.getTitle());
        helper.setText(R.id.coll_tv2,item.getTips());
        // The image value must be non-null, since startsWith is called on it directly.
        if (item.getImage().startsWith("http")) {
            ImageLoader.centerCropUrl(mContext, item.getImage(), imageView);
        } else {
            AssetManager am = mContext.getAssets();
            InputStream jpgstream = null;
            try {
                // A failed open is only printed. Decoding below still runs, and the close is
                // skipped because the stream stayed null.
                jpgstream = am.open(item.getImage());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(jpgstream);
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

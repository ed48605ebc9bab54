/*
 * Binds video cards with title, tips and an image, and forwards taps on the card's tvClick view to
 * the OnViewClick given at construction. Images either load from a URL through ImageLoader or are
 * decoded from app assets.
 */
package com.fendevan.yijianbeiapp.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.bean.HomeTabVideoBean;
import com.fendevan.yijianbeiapp.utils.ImageLoader;

import java.io.IOException;
import java.io.InputStream;

public class HomeTabDetailAdapter extends BaseQuickAdapter<HomeTabVideoBean, BaseViewHolder> {
    private Context context;
    private OnViewClick onViewClick;

    /**
     * Callback for a tap on a card's click target, carrying that card's bean.
     */
    public interface OnViewClick {
        void onItemClick(HomeTabVideoBean bean);
    }

    public HomeTabDetailAdapter(Context context, OnViewClick onViewClick) {
        super(R.layout.item_home_run);
        this.context = context;
        this.onViewClick = onViewClick;
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeTabVideoBean homeTabVideoBean) {
        helper.setText(R.id.tvTitle, homeTabVideoBean.getTitle())
                .setText(R.id.tvTips, homeTabVideoBean.getTips());
        final ImageView view = helper.getView(R.id.image);

        // A new listener is set on every bind, so a recycled row always reports the bean it
        // currently shows. Taps elsewhere in the row do not reach the callback.
        helper.getView(R.id.tvClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick.onItemClick(homeTabVideoBean);
            }
        });
        // Remote images are loaded by URL, others are read from assets
        if (homeTabVideoBean.getImage().startsWith("http")) {
            ImageLoader.centerCropUrl(context, homeTabVideoBean.getImage(), view);
        } else {
            AssetManager am = context.getAssets();
            InputStream jpgstream = null;
            try {
                jpgstream = am.open(homeTabVideoBean.getImage());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(jpgstream);
            try {
                // The stream is closed here only when opening succeeded, after decoding has read
                // it.
                if (jpgstream != null) {
                    jpgstream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            view.setImageBitmap(bitmap);
        }
    }
}

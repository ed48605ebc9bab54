/*
 * Loads an image URL into an ImageView with Glide, scaled to fill the view and cropped at the
 * centre.
 */
package com.fendevan.yijianbeiapp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {
    public static void centerCropUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}

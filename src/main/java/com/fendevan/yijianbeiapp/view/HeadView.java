/*
 * Inflates head_view into itself, connects the back icon to the given listener and sets the title.
 * above then returns a new vertical LinearLayout that holds the bar and the content.
 */
package com.fendevan.yijianbeiapp.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendevan.yijianbeiapp.R;

/**
 * Title bar of BaseActivity and BaseFragment: a back icon and the title.
 */
public class HeadView extends LinearLayout {
    private ImageView leftImg;

    public HeadView(Context context, String title, OnClickListener onBack) {
        super(context);
        // Attaches the layout's views to this LinearLayout, so the findViewById calls below can
        // find them.
        inflate(context, R.layout.head_view, this);
        leftImg = findViewById(R.id.head_left_img);
        leftImg.setOnClickListener(onBack);
        ((TextView) findViewById(R.id.head_title_tv)).setText(title);
    }

    /**
     * For example View.GONE on a tab, where the back icon would finish the host activity.
     */
    public void setLeftIconVisibility(int visibility) {
        leftImg.setVisibility(visibility);
    }

    /**
     * A vertical layout with this bar above the content.
     */
    public View above(View content) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(VERTICAL);
        // A view can have only one parent, so addView throws if this bar or content is already
        // attached; call above once.
        root.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        root.addView(content, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        return root;
    }
}

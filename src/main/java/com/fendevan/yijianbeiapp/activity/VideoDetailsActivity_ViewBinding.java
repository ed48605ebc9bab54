/*
 * Connects VideoDetailsActivity's player and list fields to views found by id under a root view,
 * and wires the back view to the activity's onclick method through a debouncing click listener.
 * The back view is kept in a field so that unbind can detach its listener. unbind nulls the
 * target's fields and the stored back view.
 */
package com.fendevan.yijianbeiapp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevan.yijianbeiapp.R;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
  private VideoDetailsActivity target;

  private View backView;

  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", VideoView.class);
    target.videoDetailTy = Utils.findRequiredViewAsType(source, R.id.video_detail_ty, "field 'videoDetailTy'", RecyclerView.class);
    // findRequiredView throws if no view with this id exists; the message names the onclick method
    // it serves.
    view = Utils.findRequiredView(source, R.id.back, "method 'onclick'");
    backView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so fast double taps on back call
    // onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  public void unbind() {
    VideoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;
    target.videoDetailTy = null;

    // The listener is removed because it captures target, and the view reference is then dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}

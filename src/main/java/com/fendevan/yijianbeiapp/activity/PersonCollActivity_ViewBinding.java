/*
 * Finds video_ry in the source view, the decor view by default, and stores it in
 * PersonCollActivity.videoRy, throwing if it is absent or not a RecyclerView. unbind nulls the
 * field and makes this binding single-use: a second call throws IllegalStateException because
 * target was already cleared.
 */
package com.fendevan.yijianbeiapp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevan.yijianbeiapp.R;

public class PersonCollActivity_ViewBinding implements Unbinder {
  private PersonCollActivity target;

  @UiThread
  public PersonCollActivity_ViewBinding(PersonCollActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonCollActivity_ViewBinding(PersonCollActivity target, View source) {
    this.target = target;

    target.videoRy = Utils.findRequiredViewAsType(source, R.id.video_ry, "field 'videoRy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonCollActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRy = null;
  }
}

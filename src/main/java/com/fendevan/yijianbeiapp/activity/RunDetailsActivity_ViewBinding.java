/*
 * Binds recyclerView and tvTips of RunDetailsActivity by id from the source view, which is the
 * decor view when only the activity is given; a missing id or wrong view type throws. unbind nulls
 * both fields and may run once, since a second call throws IllegalStateException because target is
 * already null.
 */
package com.fendevan.yijianbeiapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevan.yijianbeiapp.R;

public class RunDetailsActivity_ViewBinding implements Unbinder {
  private RunDetailsActivity target;

  @UiThread
  public RunDetailsActivity_ViewBinding(RunDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunDetailsActivity_ViewBinding(RunDetailsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets the field be cleared before the views are released.
    RunDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTips = null;
  }
}

/*
 * Looks up foot_ry in the source view, which is the decor view when only the activity is given,
 * and stores it in FootActivity.footRy. unbind nulls that field and makes the binding single-use,
 * throwing IllegalStateException on a second call.
 */
package com.fendevan.yijianbeiapp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevan.yijianbeiapp.R;

public class FootActivity_ViewBinding implements Unbinder {
  private FootActivity target;

  @UiThread
  public FootActivity_ViewBinding(FootActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootActivity_ViewBinding(FootActivity target, View source) {
    this.target = target;

    // Throws if foot_ry is absent or is not a RecyclerView.
    target.footRy = Utils.findRequiredViewAsType(source, R.id.foot_ry, "field 'footRy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footRy = null;
  }
}

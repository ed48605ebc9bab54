/*
 * Finds the RecyclerView with id diet_ry in a view tree and assigns it to the activity's dietRy
 * field. unbind later clears that field and the stored target.
 */
package com.fendevan.yijianbeiapp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevan.yijianbeiapp.R;

/**
 * Only the RecyclerView is bound; the - and + taps come through the adapter's child clicks.
 */
public class DietRecordActivity_ViewBinding implements Unbinder {
  private DietRecordActivity target;

  @UiThread
  public DietRecordActivity_ViewBinding(DietRecordActivity target) {
    // With no explicit root, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DietRecordActivity_ViewBinding(DietRecordActivity target, View source) {
    this.target = target;

    // Throws if diet_ry is missing from the tree or is not a RecyclerView.
    target.dietRy = Utils.findRequiredViewAsType(source, R.id.diet_ry, "field 'dietRy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DietRecordActivity target = this.target;
    // Unbinding is one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dietRy = null;
  }
}

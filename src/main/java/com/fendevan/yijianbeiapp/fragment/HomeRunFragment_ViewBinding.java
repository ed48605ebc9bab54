/*
 * Sets the fragment's recyclerView from the inflated source view when constructed and clears it in
 * unbind, which works once: the stored target is nulled then, so a second call throws.
 */
package com.fendevan.yijianbeiapp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevan.yijianbeiapp.R;

/**
 * Only the RecyclerView is bound. There are no listeners; card clicks come through the adapter's
 * OnViewClick.
 */
public class HomeRunFragment_ViewBinding implements Unbinder {
  private HomeRunFragment target;

  @UiThread
  public HomeRunFragment_ViewBinding(HomeRunFragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id or that view is not a RecyclerView, so the layout
    // must contain it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRunFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

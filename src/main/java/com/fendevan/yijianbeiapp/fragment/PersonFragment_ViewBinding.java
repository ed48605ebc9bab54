/*
 * Looks up the five entry views in the fragment's layout and throws if any id is missing. Each
 * view gets a listener that forwards to target.onclick. unbind removes those listeners and drops
 * the references, and may run only once.
 */
package com.fendevan.yijianbeiapp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevan.yijianbeiapp.R;

/**
 * Routes the five entries' clicks to onclick(View), which switches on the id.
 */
public class PersonFragment_ViewBinding implements Unbinder {
  private PersonFragment target;

  /**
   * Kept so unbind can clear the same five listeners set here.
   */
  private View[] entryViews;

  @UiThread
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    entryViews = new View[] {
        Utils.findRequiredView(source, R.id.coll_entry_tv, "method 'onclick'"),
        Utils.findRequiredView(source, R.id.later_entry_tv, "method 'onclick'"),
        Utils.findRequiredView(source, R.id.feedback_entry_tv, "method 'onclick'"),
        Utils.findRequiredView(source, R.id.user_entry_tv, "method 'onclick'"),
        Utils.findRequiredView(source, R.id.privacy_entry_tv, "method 'onclick'")};
    for (View view : entryViews) {
      // A DebouncingOnClickListener ignores clicks that follow one another too closely, so a fast
      // double tap opens one screen, not two.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // p0 is the clicked view, whose id onclick switches on.
          target.onclick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    for (View view : entryViews) {
      // Removing the listeners stops a late click from calling into the fragment after unbinding.
      view.setOnClickListener(null);
    }
    entryViews = null;
  }
}

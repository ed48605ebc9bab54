/*
 * Connects HomeActivity to its layout. main_content and the three tab TextViews are found by id
 * and stored in the activity's fields. Each tab gets a debouncing click listener that passes the
 * tapped view to target.onclick, which switches on its id. unbind clears the four fields and the
 * three listeners and may run only once, since a second call throws IllegalStateException. An id
 * missing from source, or of another view type, makes the constructor throw.
 */
package com.fendevan.yijianbeiapp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevan.yijianbeiapp.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * tvHomeView, tvVideoView and tvPersonView hold tv_home, tv_video and tv_person so that
   * unbind can clear their listeners.
   */
  private View tvHomeView;

  private View tvVideoView;

  private View tvPersonView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Views are searched in the decor view, so the content layout has to be set by the time this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onclick'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so one onclick handles all three tabs by their ids.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onclick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tvPerson' and method 'onclick'");
    target.tvPerson = Utils.castView(view, R.id.tv_person, "field 'tvPerson'", TextView.class);
    tvPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind hits the check above.
    this.target = null;

    target.mainContent = null;
    target.tvHome = null;
    target.tvVideo = null;
    target.tvPerson = null;

    // Removing the listeners drops their references to target.
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvPersonView.setOnClickListener(null);
    tvPersonView = null;
  }
}

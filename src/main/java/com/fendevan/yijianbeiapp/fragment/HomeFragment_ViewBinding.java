/*
 * Binds the home fragment to its layout. The constructor fills nine view fields: the four
 * ViewPagers, the scroll container and the four section headers. It attaches debounced click
 * listeners to four tab labels, each calling the fragment's onclick, and keeps those labels so
 * their listeners can be removed. unbind nulls the fragment's fields and listeners and rejects a
 * second call.
 */
package com.fendevan.yijianbeiapp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevan.yijianbeiapp.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private HomeFragment target;

  /**
   * Tab label views are stored only for the listener cleanup in unbind.
   */
  private View tvTab1View;

  private View tvTab2View;

  private View tvTab3View;

  private View tvTab4View;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent from the layout or the view cannot be cast to the
    // requested class. The quoted description is used in that error message.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    target.viewPage2 = Utils.findRequiredViewAsType(source, R.id.viewPage2, "field 'viewPage2'", ViewPager.class);
    target.viewPage3 = Utils.findRequiredViewAsType(source, R.id.viewPage3, "field 'viewPage3'", ViewPager.class);
    target.viewPage4 = Utils.findRequiredViewAsType(source, R.id.viewPage4, "field 'viewPage4'", ViewPager.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    // The description names the method the click is bound to, used if this view is missing.
    view = Utils.findRequiredView(source, R.id.tvTab1, "method 'onclick'");
    tvTab1View = view;
    // The debounced listener ignores a click arriving while a previous one is still pending, so
    // rapid taps trigger a single scroll.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab2, "method 'onclick'");
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab3, "method 'onclick'");
    tvTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab4, "method 'onclick'");
    tvTab4View = view;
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
    HomeFragment target = this.target;
    // Guards against double release; once target is null every later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view hierarchy be freed while the fragment object
    // lives on.
    target.viewPage = null;
    target.viewPage2 = null;
    target.viewPage3 = null;
    target.viewPage4 = null;
    target.nested = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;

    // Each listener is an anonymous class that captures the fragment, so detaching it keeps the
    // view from referencing the fragment.
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    tvTab3View.setOnClickListener(null);
    tvTab3View = null;
    tvTab4View.setOnClickListener(null);
    tvTab4View = null;
  }
}

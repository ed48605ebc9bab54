/*
 * Binds the analysis fragment to its layout. The constructor looks up five views into the
 * fragment's fields and puts a debounced click listener on four text views, each forwarding to the
 * fragment's onclick. It keeps those four views so that unbind can detach their listeners. unbind
 * clears every reference and works only once.
 */
package com.fendevan.yijianbeiapp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.view.BMIView;

public class AnalyzeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the flag that bindings are already cleared.
   */
  private AnalyzeFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners later.
   */
  private View foodTvView;

  private View weightTvView;

  private View dietTvView;

  private View takeRecordTvView;

  @UiThread
  public AnalyzeFragment_ViewBinding(final AnalyzeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or is of another type,
    // and the quoted text names the field in that error.
    target.BMIView1 = Utils.findRequiredViewAsType(source, R.id.BMIView1, "field 'BMIView1'", BMIView.class);
    target.BMIView2 = Utils.findRequiredViewAsType(source, R.id.BMIView2, "field 'BMIView2'", BMIView.class);
    target.bmiTv = Utils.findRequiredViewAsType(source, R.id.bmi_tv, "field 'bmiTv'", TextView.class);
    target.normalWeightTv = Utils.findRequiredViewAsType(source, R.id.normal_weight_tv, "field 'normalWeightTv'", TextView.class);
    target.kcalTv = Utils.findRequiredViewAsType(source, R.id.kcal_tv, "field 'kcalTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.food_tv, "method 'onclick'");
    foodTvView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so one quick double tap opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_tv, "method 'onclick'");
    weightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diet_tv, "method 'onclick'");
    dietTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_record_tv, "method 'onclick'");
    takeRecordTvView = view;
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
    AnalyzeFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it from holding the destroyed view hierarchy.
    target.BMIView1 = null;
    target.BMIView2 = null;
    target.bmiTv = null;
    target.normalWeightTv = null;
    target.kcalTv = null;

    // Removing each listener drops the anonymous listener that still refers to the fragment.
    foodTvView.setOnClickListener(null);
    foodTvView = null;
    weightTvView.setOnClickListener(null);
    weightTvView = null;
    dietTvView.setOnClickListener(null);
    dietTvView = null;
    takeRecordTvView.setOnClickListener(null);
    takeRecordTvView = null;
  }
}

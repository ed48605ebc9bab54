/*
 * Connects WeightActivity's annotated view fields and click handler to its layout. The constructor
 * looks up each view by id under a root view, assigns it to the activity's field, and routes
 * clicks on the add-target, record and add-height views to onclick. It keeps its own references to
 * those three clickable views, so unbind can detach their listeners and then clear every field.
 * After unbind, the binding can't be used again.
 */
package com.fendevan.yijianbeiapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevan.yijianbeiapp.R;

public class WeightActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which marks the binding as cleared.
   */
  private WeightActivity target;

  private View addImgView;
  private View recordTvView;
  private View addShengaoImgView;

  public WeightActivity_ViewBinding(WeightActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout; the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WeightActivity_ViewBinding(final WeightActivity target, View source) {
    this.target = target;

      // Each lookup fails with an exception naming the field if the id is absent or the view has a
      // different type.
      target.currentWeightTv = Utils.findRequiredViewAsType(source, R.id.current_weight_tv, "field 'currentWeightTv'", TextView.class);
      View view;
      view = Utils.findRequiredView(source, R.id.add_img, "field 'addImg' and method 'onclick'");
      target.addImg = Utils.castView(view, R.id.add_img, "field 'addImg'", ImageView.class);
      addImgView = view;
      // The debouncing listener drops rapid repeat taps, so one quick double tap doesn't open the
      // popup twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onclick(p0);
          }
      });
      target.targetTv = Utils.findRequiredViewAsType(source, R.id.target_tv, "field 'targetTv'", TextView.class);
      target.weightRy = Utils.findRequiredViewAsType(source, R.id.weight_ry, "field 'weightRy'", RecyclerView.class);
      view = Utils.findRequiredView(source, R.id.record_tv, "field 'recordTv' and method 'onclick'");
      target.recordTv = Utils.castView(view, R.id.record_tv, "field 'recordTv'", TextView.class);
      recordTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onclick(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.add_shengao_img, "field 'addShengaoImg' and method 'onclick'");
      target.addShengaoImg = Utils.castView(view, R.id.add_shengao_img, "field 'addShengaoImg'", ImageView.class);
      addShengaoImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onclick(p0);
          }
      });

      target.shengaoTv = Utils.findRequiredViewAsType(source, R.id.shengao_tv, "field 'shengaoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WeightActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later call hits the check above.
    this.target = null;

      target.currentWeightTv = null;
      target.addImg = null;
      target.targetTv = null;
      target.weightRy = null;
      target.recordTv = null;
      target.addShengaoImg=null;
      target.shengaoTv = null;

      // Listeners are removed before the references are dropped, so these views no longer call
      // back into the activity.
      addImgView.setOnClickListener(null);
      addImgView = null;
      recordTvView.setOnClickListener(null);
      recordTvView = null;
      addShengaoImgView.setOnClickListener(null);
      addShengaoImgView = null;
  }
}

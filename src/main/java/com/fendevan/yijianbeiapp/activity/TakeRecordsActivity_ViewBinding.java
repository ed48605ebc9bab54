/*
 * Connects TakeRecordsActivity's three view fields to views found by id under a root view, and
 * nulls them again on unbind. The one-argument constructor uses the window's decor view as that
 * root.
 */
package com.fendevan.yijianbeiapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevan.yijianbeiapp.R;
import com.necer.calendar.Miui10Calendar;

public class TakeRecordsActivity_ViewBinding implements Unbinder {
  private TakeRecordsActivity target;

  public TakeRecordsActivity_ViewBinding(TakeRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakeRecordsActivity_ViewBinding(TakeRecordsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must hold all three views.
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.ncalenderRecyviewId = Utils.findRequiredViewAsType(source, R.id.ncalender_recyview_id, "field 'ncalenderRecyviewId'", RecyclerView.class);
    target.miui10Calendar = Utils.findRequiredViewAsType(source, R.id.miui10Calendar, "field 'miui10Calendar'", Miui10Calendar.class);
  }

  @Override
  public void unbind() {
    TakeRecordsActivity target = this.target;
    // target is nulled first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvData = null;
    target.ncalenderRecyviewId = null;
    target.miui10Calendar = null;
  }
}

/*
 * Binds FeedBackActivity's two EditText fields and its sure Button from a source view, by default
 * the window's decor view. Clicks on sure reach target.onclick through a debouncing listener.
 * unbind nulls those fields and removes the listener, and it may run once: a second call throws
 * IllegalStateException because target is already null. The findRequired calls throw if an id is
 * missing or has the wrong view type.
 */
package com.fendevan.yijianbeiapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevan.yijianbeiapp.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View sureView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.feedContent = Utils.findRequiredViewAsType(source, R.id.feed_content, "field 'feedContent'", EditText.class);
    target.feedPhone = Utils.findRequiredViewAsType(source, R.id.feed_phone, "field 'feedPhone'", EditText.class);
    // sure is both a bound field and a click target, so the raw view is kept in sureView to
    // detach its listener in unbind.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onclick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    sureView = view;
    // The debouncing listener helps keep a fast double tap from calling onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // Target doubles as the bound flag, and null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedContent = null;
    target.feedPhone = null;
    target.sure = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}

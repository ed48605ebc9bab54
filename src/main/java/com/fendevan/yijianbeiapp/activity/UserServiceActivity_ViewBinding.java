/*
 * Connects UserServiceActivity's WebView field to the view with id user_webview under a root view,
 * and clears it on unbind. The one-argument constructor uses the window's decor view as that root.
 */
package com.fendevan.yijianbeiapp.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevan.yijianbeiapp.R;

public class UserServiceActivity_ViewBinding implements Unbinder {
  private UserServiceActivity target;

  public UserServiceActivity_ViewBinding(UserServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserServiceActivity_ViewBinding(UserServiceActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.user_webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    UserServiceActivity target = this.target;
    // The target is cleared before the field, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}

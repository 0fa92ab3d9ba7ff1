/*
 * Binds OrderEnvironmentInfoFragment's single WebView from the inflated view and clears it on
 * unbind. The lookup throws if the webView id is missing or is not a WebView, and unbind throws if
 * called twice.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.oment.R;

public class OrderEnvironmentInfoFragment_ViewBinding implements Unbinder {
  private OrderEnvironmentInfoFragment target;

  @UiThread
  public OrderEnvironmentInfoFragment_ViewBinding(OrderEnvironmentInfoFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderEnvironmentInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}

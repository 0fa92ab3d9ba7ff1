/*
 * Binds five views of an OpenInfoUrlActivity to its fields and clears them again. The constructor
 * looks up each id under the source view and fails if one is missing or has the wrong type. unbind
 * sets the fields back to null and can succeed only once per binding.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;

public class OpenInfoUrlActivity_ViewBinding implements Unbinder {
  private OpenInfoUrlActivity target;

  @UiThread
  public OpenInfoUrlActivity_ViewBinding(OpenInfoUrlActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenInfoUrlActivity_ViewBinding(OpenInfoUrlActivity target, View source) {
    this.target = target;

    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.tvOpenInfoUrl = Utils.findRequiredViewAsType(source, R.id.tv_open_info_url, "field 'tvOpenInfoUrl'", TextView.class);
    target.tvTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_time_out, "field 'tvTimeOut'", TextView.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", Button.class);
    target.btnOpenBrowser = Utils.findRequiredViewAsType(source, R.id.btn_open_browser, "field 'btnOpenBrowser'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenInfoUrlActivity target = this.target;
    // Because target is cleared before the fields, a second call fails here with this exception
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.tvOpenInfoUrl = null;
    target.tvTimeOut = null;
    target.btnCopy = null;
    target.btnOpenBrowser = null;
  }
}

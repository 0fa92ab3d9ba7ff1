/*
 * Binds the four toolbar views of NeedVipActivity by id into its fields and clears them on unbind.
 * Lookups start from the decor view or a given root, and a missing or mistyped view throws. The
 * target is nulled first, so a repeated unbind throws.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;

public class NeedVipActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which the guard below checks.
   */
  private NeedVipActivity target;

  @UiThread
  public NeedVipActivity_ViewBinding(NeedVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeedVipActivity_ViewBinding(NeedVipActivity target, View source) {
    this.target = target;

    target.publicToolbarBackIcon = Utils.findRequiredViewAsType(source, R.id.public_toolbar_backIcon, "field 'publicToolbarBackIcon'", ImageView.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be cleared before the toolbar fields are nulled.
    NeedVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBackIcon = null;
    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
  }
}

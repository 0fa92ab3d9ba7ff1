/*
 * Fills the toolbar views and list container of ThirdPartyShareListActivity by id, searching from
 * the window's decor view or from a given root, and clears them in unbind. Each lookup fails,
 * naming the field, if the view is absent or of another type.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;

public class ThirdPartyShareListActivity_ViewBinding implements Unbinder {
  private ThirdPartyShareListActivity target;

  @UiThread
  public ThirdPartyShareListActivity_ViewBinding(ThirdPartyShareListActivity target) {
    // Needs the content view to be set already, since the search starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdPartyShareListActivity_ViewBinding(ThirdPartyShareListActivity target, View source) {
    this.target = target;

    target.publicToolbarBackIcon = Utils.findRequiredViewAsType(source, R.id.public_toolbar_backIcon, "field 'publicToolbarBackIcon'", ImageView.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    // The declared class is MarqueenTextView, so the view with this id must be that widget.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdPartyShareListActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields are set to null, so the activity keeps no stale views after unbinding.
    target.publicToolbarBackIcon = null;
    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.llContainer = null;
  }
}

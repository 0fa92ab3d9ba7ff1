/*
 * Looks up the detail activity's toolbar views and table by id, assigns them to its fields, and
 * clears them again in unbind.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;

public class CollectedInfoDetailActivity_ViewBinding implements Unbinder {
  private CollectedInfoDetailActivity target;

  @UiThread
  public CollectedInfoDetailActivity_ViewBinding(CollectedInfoDetailActivity target) {
    // With no root given, the lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectedInfoDetailActivity_ViewBinding(CollectedInfoDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws here, and the fields
    // later in the sequence stay unset.
    target.publicToolbarBackIcon = Utils.findRequiredViewAsType(source, R.id.public_toolbar_backIcon, "field 'publicToolbarBackIcon'", ImageView.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.tableDetail = Utils.findRequiredViewAsType(source, R.id.table_detail, "field 'tableDetail'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectedInfoDetailActivity target = this.target;
    // A second unbind throws instead of passing silently; target is nulled first so that this
    // state can be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once they are unbound.
    target.publicToolbarBackIcon = null;
    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.tableDetail = null;
  }
}

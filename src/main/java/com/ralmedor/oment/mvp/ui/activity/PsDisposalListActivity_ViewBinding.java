/*
 * Butter Knife binding that looks up PsDisposalListActivity's container and title view by id and
 * throws if either is missing or has the wrong type. unbind clears both fields, drops the target,
 * and throws if called twice.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.online5.R;

public class PsDisposalListActivity_ViewBinding implements Unbinder {
  private PsDisposalListActivity target;

  @UiThread
  public PsDisposalListActivity_ViewBinding(PsDisposalListActivity target) {
    // Without an explicit root the search starts at the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PsDisposalListActivity_ViewBinding(PsDisposalListActivity target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PsDisposalListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.publicToolbarTitle = null;
  }
}

/*
 * Looks up the toolbar title and the recycler view of an OrderPortConfigActivity and stores them
 * in its fields, throwing if either id is absent or has another type; unbind sets both back to
 * null.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;

public class OrderPortConfigActivity_ViewBinding implements Unbinder {
  private OrderPortConfigActivity target;

  @UiThread
  public OrderPortConfigActivity_ViewBinding(OrderPortConfigActivity target) {
    // Searches from the decor view, so the layout must already be installed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPortConfigActivity_ViewBinding(OrderPortConfigActivity target, View source) {
    this.target = target;

    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPortConfigActivity target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind fail here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.recyclerView = null;
  }
}

/*
 * Connects AllDisposalListFragment's three view fields to the inflated layout. The constructor
 * looks up each id in the source view and casts it, throwing when a required view is missing or
 * has the wrong type. unbind nulls the fields so the fragment holds no views after teardown.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.EmptyView;
import com.ralmedor.oment.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllDisposalListFragment_ViewBinding implements Unbinder {
  private AllDisposalListFragment target;

  @UiThread
  public AllDisposalListFragment_ViewBinding(AllDisposalListFragment target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.smartRefreshLayoutVerified = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_verified, "field 'smartRefreshLayoutVerified'", SmartRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllDisposalListFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.smartRefreshLayoutVerified = null;
    target.empty = null;
  }
}

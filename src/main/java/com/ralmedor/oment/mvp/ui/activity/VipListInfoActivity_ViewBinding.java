/*
 * Binds the activity's @BindView fields to views from its layout and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches a
 * given root. Every lookup is required, so a missing id, or a view of another type, fails at bind
 * time with a message naming the field. unbind nulls every field and drops the target, after which
 * the activity's own null checks on views take effect.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipListInfoActivity_ViewBinding implements Unbinder {
  private VipListInfoActivity target;

  @UiThread
  public VipListInfoActivity_ViewBinding(VipListInfoActivity target) {
    // Uses the whole window as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipListInfoActivity_ViewBinding(VipListInfoActivity target, View source) {
    this.target = target;

    target.publicToolbarBackIcon = Utils.findRequiredViewAsType(source, R.id.public_toolbar_backIcon, "field 'publicToolbarBackIcon'", ImageView.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.tvHistoryOrder = Utils.findRequiredViewAsType(source, R.id.tv_historyOrder, "field 'tvHistoryOrder'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayoutVipListInfo = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_vipListInfo, "field 'smartRefreshLayoutVipListInfo'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipListInfoActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBackIcon = null;
    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.tvHistoryOrder = null;
    target.recyclerView = null;
    target.smartRefreshLayoutVipListInfo = null;
  }
}

/*
 * Binds thirteen views of a PsListFragment's layout to its fields, covering the refresh layout,
 * the stateful wrapper and the RecyclerView, the name and distance inputs with the search button,
 * the toolbar parts and the notice area. The constructor looks each one up by id with
 * Utils.findRequiredViewAsType, which fails on a missing view or a wrong type and names the field
 * in the message. unbind nulls all thirteen fields and can run only once, because it clears target
 * first.
 */
package com.ralmedor.hboperation.mvp.ui.fragment;

import android.view.View;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.hboperation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PsListFragment_ViewBinding implements Unbinder {
  private PsListFragment target;

  @UiThread
  public PsListFragment_ViewBinding(PsListFragment target, View source) {
    this.target = target;

    // All the lookups below need their ids in the layout passed as source; one missing id stops
    // the binding at that point.
    target.srlData = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srlData'", SmartRefreshLayout.class);
    target.statefulLayoutDeviceList = Utils.findRequiredViewAsType(source, R.id.stateful_layout_device_list, "field 'statefulLayoutDeviceList'", StatefulLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // The name and distance EditText fields and the search button are bound here.
    target.etPsName = Utils.findRequiredViewAsType(source, R.id.et_ps_name, "field 'etPsName'", EditText.class);
    target.etDistance = Utils.findRequiredViewAsType(source, R.id.et_distance, "field 'etDistance'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
    // The toolbar parts are bound as separate fields. The back area is a RelativeLayout holding an
    // ImageView icon, and the title is a MarqueenTextView, so the layout must use exactly these
    // view types.
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarBackIcon = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back_icon, "field 'publicToolbarBackIcon'", ImageView.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    // The notice area is a FrameLayout with an ImageView icon.
    target.flNotice = Utils.findRequiredViewAsType(source, R.id.fl_notice, "field 'flNotice'", FrameLayout.class);
    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    // viewUnread is bound only as a plain View, so any view type in the layout satisfies the type
    // check.
    target.viewUnread = Utils.findRequiredViewAsType(source, R.id.view_unread, "field 'viewUnread'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PsListFragment target = this.target;
    // A repeat call finds target null and throws. The local copy keeps the fragment reachable
    // while its thirteen fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlData = null;
    target.statefulLayoutDeviceList = null;
    target.rvData = null;
    target.etPsName = null;
    target.etDistance = null;
    target.btnSearch = null;
    target.publicToolbar = null;
    target.publicToolbarBack = null;
    target.publicToolbarBackIcon = null;
    target.publicToolbarTitle = null;
    target.flNotice = null;
    target.ivNotice = null;
    target.viewUnread = null;
  }
}

/*
 * Binds seven views of DevUserSearchActivity to its fields and later clears them. The one-argument
 * constructor searches the window's decor view; the two-argument one searches any root it is
 * given. Each lookup throws at once if an id is missing or the view has another type. unbind nulls
 * every field and the held target, so it works only once per binding.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.oment.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class DevUserSearchActivity_ViewBinding implements Unbinder {
  private DevUserSearchActivity target;

  @UiThread
  public DevUserSearchActivity_ViewBinding(DevUserSearchActivity target) {
    // The decor view must already contain the inflated content, so this constructor only works
    // after the activity has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevUserSearchActivity_ViewBinding(DevUserSearchActivity target, View source) {
    this.target = target;

    // The quoted field description is used only in the exception message raised when the id is
    // absent or the view is not a ClearEditText.
    target.etDevUserLoginId = Utils.findRequiredViewAsType(source, R.id.et_devUserLoginId, "field 'etDevUserLoginId'", ClearEditText.class);
    target.etDevUserOrganName = Utils.findRequiredViewAsType(source, R.id.et_devUserOrganName, "field 'etDevUserOrganName'", ClearEditText.class);
    target.etDevUserMobile = Utils.findRequiredViewAsType(source, R.id.et_devUserMobile, "field 'etDevUserMobile'", ClearEditText.class);
    target.btnSearchUser = Utils.findRequiredViewAsType(source, R.id.btn_searchUser, "field 'btnSearchUser'", SuperButton.class);
    target.smartRefreshLayoutUser = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_user, "field 'smartRefreshLayoutUser'", SmartRefreshLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvDevUserLogout = Utils.findRequiredViewAsType(source, R.id.tv_devUserLogout, "field 'tvDevUserLogout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevUserSearchActivity target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target reference before the fields means this binding no longer holds on to the
    // activity, even if the binding object is kept.
    this.target = null;

    target.etDevUserLoginId = null;
    target.etDevUserOrganName = null;
    target.etDevUserMobile = null;
    target.btnSearchUser = null;
    target.smartRefreshLayoutUser = null;
    target.rvData = null;
    target.tvDevUserLogout = null;
  }
}

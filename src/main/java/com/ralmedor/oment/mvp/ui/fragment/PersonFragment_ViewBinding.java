/*
 * Connects PersonFragment's eight annotated view fields to the views in its inflated layout, and
 * disconnects them again. The constructor looks up each id inside the source view and assigns the
 * field. unbind sets every field back to null, which is why the fragment null-checks
 * smartRefreshLayoutUserInfo in its loading callbacks.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.oment.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonFragment_ViewBinding implements Unbinder {
  private PersonFragment target;

  @UiThread
  public PersonFragment_ViewBinding(PersonFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing from the layout or has
    // another view type. A layout that drops any of these ids therefore fails as soon as it is
    // bound.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.flSettings = Utils.findRequiredViewAsType(source, R.id.fl_settings, "field 'flSettings'", FrameLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.smartRefreshLayoutUserInfo = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_userInfo, "field 'smartRefreshLayoutUserInfo'", SmartRefreshLayout.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_userType, "field 'tvUserType'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvLoginId = Utils.findRequiredViewAsType(source, R.id.tv_loginId, "field 'tvLoginId'", TextView.class);
    target.llItemChildAccount = Utils.findRequiredViewAsType(source, R.id.ll_itemChildAccount, "field 'llItemChildAccount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing. Clearing target before the fields is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.flSettings = null;
    target.rvData = null;
    target.smartRefreshLayoutUserInfo = null;
    target.tvUserType = null;
    target.tvUserName = null;
    target.tvLoginId = null;
    target.llItemChildAccount = null;
  }
}

/*
 * Finds eighteen views of the CommodityInfoActivity layout by id, casts each to its declared class
 * and stores it in the matching activity field. unbind later sets every one of those fields back
 * to null. Because every id is required, construction must happen after the layout is on the
 * window.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;

public class CommodityInfoActivity_ViewBinding implements Unbinder {
  private CommodityInfoActivity target;

  @UiThread
  public CommodityInfoActivity_ViewBinding(CommodityInfoActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityInfoActivity_ViewBinding(CommodityInfoActivity target, View source) {
    this.target = target;

    // The first four bindings are the shared toolbar views, under the same ids the collected-info
    // screens use.
    target.publicToolbarBackIcon = Utils.findRequiredViewAsType(source, R.id.public_toolbar_backIcon, "field 'publicToolbarBackIcon'", ImageView.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    // Every lookup is required: a missing id or a view of a different class throws at that point,
    // leaving the later fields unassigned.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvVipInfo = Utils.findRequiredViewAsType(source, R.id.tv_vipInfo, "field 'tvVipInfo'", TextView.class);
    // This is the only FrameLayout bound here, found under the id fl_fragmentContainer.
    target.flFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fl_fragmentContainer, "field 'flFragmentContainer'", FrameLayout.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_singlePrice, "field 'tvSinglePrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_originalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvMoneyInfo = Utils.findRequiredViewAsType(source, R.id.tv_moneyInfo, "field 'tvMoneyInfo'", TextView.class);
    target.tvPortConfig = Utils.findRequiredViewAsType(source, R.id.tv_portConfig, "field 'tvPortConfig'", TextView.class);
    target.tvOpenInfoUrl = Utils.findRequiredViewAsType(source, R.id.tv_open_info_url, "field 'tvOpenInfoUrl'", TextView.class);
    // This is the one Button among the bindings; the rest are text, image and layout views.
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.llMoneyInfo = Utils.findRequiredViewAsType(source, R.id.ll_moneyInfo, "field 'llMoneyInfo'", LinearLayout.class);
    target.llApplyDiscount = Utils.findRequiredViewAsType(source, R.id.ll_applyDiscount, "field 'llApplyDiscount'", LinearLayout.class);
    target.tvDiscountCall = Utils.findRequiredViewAsType(source, R.id.tv_discountCall, "field 'tvDiscountCall'", TextView.class);
    target.ivDiscountCall = Utils.findRequiredViewAsType(source, R.id.iv_discountCall, "field 'ivDiscountCall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityInfoActivity target = this.target;
    // Unbinding twice throws; target is cleared before the fields so that the second call is
    // caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the eighteen fields bound in the constructor is nulled here, so a field added to one
    // list must also be added to the other.
    target.publicToolbarBackIcon = null;
    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.tvUserName = null;
    target.tvVipInfo = null;
    target.flFragmentContainer = null;
    target.llBuy = null;
    target.tvSinglePrice = null;
    target.tvOriginalPrice = null;
    target.tvMoneyInfo = null;
    target.tvPortConfig = null;
    target.tvOpenInfoUrl = null;
    target.btnCommit = null;
    target.llMoneyInfo = null;
    target.llApplyDiscount = null;
    target.tvDiscountCall = null;
    target.ivDiscountCall = null;
  }
}

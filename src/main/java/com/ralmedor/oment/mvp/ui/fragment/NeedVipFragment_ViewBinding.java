/*
 * Binds NeedVipFragment's two text views, image, button and four layout guidelines from its
 * inflated view, and unbind nulls them all. The constructor is marked for the UI thread, each
 * lookup throws when an id is missing or has the wrong class, and a second unbind throws.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.oment.R;

public class NeedVipFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as spent.
   */
  private NeedVipFragment target;

  @UiThread
  public NeedVipFragment_ViewBinding(NeedVipFragment target, View source) {
    this.target = target;

    // Lookups run in field order and stop at the first failing id, whose field the quoted text
    // names.
    target.tvNeedVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_needVip_title, "field 'tvNeedVipTitle'", TextView.class);
    target.tvNeedVipInfo = Utils.findRequiredViewAsType(source, R.id.tv_needVip_info, "field 'tvNeedVipInfo'", TextView.class);
    target.ivNeedVip = Utils.findRequiredViewAsType(source, R.id.iv_needVip, "field 'ivNeedVip'", ImageView.class);
    target.btnNeedVip = Utils.findRequiredViewAsType(source, R.id.btn_needVip, "field 'btnNeedVip'", Button.class);
    target.needVipGuideline4 = Utils.findRequiredViewAsType(source, R.id.needVip_guideline4, "field 'needVipGuideline4'", Guideline.class);
    target.needVipGuideline9 = Utils.findRequiredViewAsType(source, R.id.needVip_guideline9, "field 'needVipGuideline9'", Guideline.class);
    target.needVipGuideline10 = Utils.findRequiredViewAsType(source, R.id.needVip_guideline10, "field 'needVipGuideline10'", Guideline.class);
    target.omentGuideline8 = Utils.findRequiredViewAsType(source, R.id.oment_guideline8, "field 'omentGuideline8'", Guideline.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedVipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNeedVipTitle = null;
    target.tvNeedVipInfo = null;
    target.ivNeedVip = null;
    target.btnNeedVip = null;
    target.needVipGuideline4 = null;
    target.needVipGuideline9 = null;
    target.needVipGuideline10 = null;
    target.omentGuideline8 = null;
  }
}

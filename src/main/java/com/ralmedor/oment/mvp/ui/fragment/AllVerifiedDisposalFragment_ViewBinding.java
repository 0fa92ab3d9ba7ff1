/*
 * Attaches AllVerifiedDisposalFragment's indicator and pager fields to views in its inflated
 * layout, and clears them again on unbind.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.NoScrollViewPager;
import com.ralmedor.oment.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AllVerifiedDisposalFragment_ViewBinding implements Unbinder {
  private AllVerifiedDisposalFragment target;

  @UiThread
  public AllVerifiedDisposalFragment_ViewBinding(AllVerifiedDisposalFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type, so a layout mismatch
    // fails at bind time rather than later as a null field.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPagerAllVerifiedDisposal = Utils.findRequiredViewAsType(source, R.id.viewPager_all_verified_disposal, "field 'viewPagerAllVerifiedDisposal'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws; target is nulled before the fields are
    // cleared.
    AllVerifiedDisposalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPagerAllVerifiedDisposal = null;
  }
}

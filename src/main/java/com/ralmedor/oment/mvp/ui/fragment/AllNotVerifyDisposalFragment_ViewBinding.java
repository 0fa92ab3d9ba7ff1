/*
 * Connects AllNotVerifyDisposalFragment's indicator and pager fields to the inflated layout,
 * throwing when either required view is missing or has the wrong type. unbind clears both fields
 * and the stored target, so a second unbind throws because the target is already null.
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

public class AllNotVerifyDisposalFragment_ViewBinding implements Unbinder {
  private AllNotVerifyDisposalFragment target;

  @UiThread
  public AllNotVerifyDisposalFragment_ViewBinding(AllNotVerifyDisposalFragment target,
      View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // The pager view must be a NoScrollViewPager, since the lookup casts it to that type.
    target.viewPagerNotVerifyDisposal = Utils.findRequiredViewAsType(source, R.id.viewPager_not_verify_disposal, "field 'viewPagerNotVerifyDisposal'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllNotVerifyDisposalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPagerNotVerifyDisposal = null;
  }
}

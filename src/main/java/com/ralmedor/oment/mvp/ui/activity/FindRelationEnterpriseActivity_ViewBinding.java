/*
 * Connects the activity's three view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, while the two-argument one looks up
 * tv_bind, public_toolbar_title and ll_introduceInfo in the given view, and findRequiredViewAsType
 * reports the named field when a view is absent or has another type. unbind sets these fields to
 * null and drops the target.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;

public class FindRelationEnterpriseActivity_ViewBinding implements Unbinder {
  private FindRelationEnterpriseActivity target;

  @UiThread
  public FindRelationEnterpriseActivity_ViewBinding(FindRelationEnterpriseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindRelationEnterpriseActivity_ViewBinding(FindRelationEnterpriseActivity target,
      View source) {
    this.target = target;

    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.llIntroduceInfo = Utils.findRequiredViewAsType(source, R.id.ll_introduceInfo, "field 'llIntroduceInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindRelationEnterpriseActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBind = null;
    target.publicToolbarTitle = null;
    target.llIntroduceInfo = null;
  }
}

/*
 * Connects ChildAccountItemHolder's view fields to the views in its item layout, and disconnects
 * them again. The constructor looks up each id under source and stores the typed view in the
 * matching holder field. ButterKnife's findRequiredViewAsType throws if a view is missing or has
 * another type, naming the field in its message. unbind nulls the same fields and succeeds only
 * once per binding.
 */
package com.ralmedor.oment.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;

public class ChildAccountItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private ChildAccountItemHolder target;

  @UiThread
  public ChildAccountItemHolder_ViewBinding(ChildAccountItemHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", MarqueenTextView.class);
    target.tvLoginId = Utils.findRequiredViewAsType(source, R.id.tv_loginId, "field 'tvLoginId'", MarqueenTextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.iv_userType = Utils.findRequiredViewAsType(source, R.id.iv_userType, "field 'iv_userType'", ImageView.class);
    target.llItemChildAccount = Utils.findRequiredViewAsType(source, R.id.ll_itemChildAccount, "field 'llItemChildAccount'", LinearLayout.class);
    target.tvExpiredTag = Utils.findRequiredViewAsType(source, R.id.tv_expired_tag, "field 'tvExpiredTag'", TextView.class);
    target.tvSourceType = Utils.findRequiredViewAsType(source, R.id.tv_source_type, "field 'tvSourceType'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEnable = Utils.findRequiredViewAsType(source, R.id.tv_enable, "field 'tvEnable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildAccountItemHolder target = this.target;
    // target is cleared before the fields, so a second call fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvLoginId = null;
    target.ivNext = null;
    target.iv_userType = null;
    target.llItemChildAccount = null;
    target.tvExpiredTag = null;
    target.tvSourceType = null;
    target.tvEndTime = null;
    target.tvEnable = null;
  }
}

/*
 * Connects FeedbackItemHolder's icon, title and time fields to the views in its item layout,
 * throwing if any is missing or has another type. unbind nulls the three fields and succeeds only
 * once per binding.
 */
package com.ralmedor.oment.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.oment.R;

public class FeedbackItemHolder_ViewBinding implements Unbinder {
  private FeedbackItemHolder target;

  @UiThread
  public FeedbackItemHolder_ViewBinding(FeedbackItemHolder target, View source) {
    this.target = target;

    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_time, "field 'tvNoticeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackItemHolder target = this.target;
    // target was nulled by the first unbind, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotice = null;
    target.tvNoticeTitle = null;
    target.tvNoticeTime = null;
  }
}

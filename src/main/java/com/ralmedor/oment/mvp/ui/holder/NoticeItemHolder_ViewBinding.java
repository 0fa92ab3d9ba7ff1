/*
 * Connects NoticeItemHolder's icon, title and time views to a row's views, then disconnects them.
 * The constructor looks each view up by id in the source view and assigns it to the holder field.
 * unbind sets those fields to null so the holder drops its view references.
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

public class NoticeItemHolder_ViewBinding implements Unbinder {
  private NoticeItemHolder target;

  @UiThread
  public NoticeItemHolder_ViewBinding(NoticeItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is absent or the view has
    // another type.
    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_time, "field 'tvNoticeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeItemHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNotice = null;
    target.tvNoticeTitle = null;
    target.tvNoticeTime = null;
  }
}

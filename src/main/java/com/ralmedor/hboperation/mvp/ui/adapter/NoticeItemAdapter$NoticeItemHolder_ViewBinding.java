package com.ralmedor.hboperation.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.hboperation.R;

/**
 * The holder's @BindView ids are the numbers of the module build (4821 iv_notice, 5447
 * tv_notice_time, 5448 tv_notice_title, 5526 view_unread); the views are found here by those names.
 */
public class NoticeItemAdapter$NoticeItemHolder_ViewBinding implements Unbinder {
  private NoticeItemAdapter.NoticeItemHolder target;

  /**
   * Only the two-argument form exists, since a holder has no window; source is the row's view.
   */
  @UiThread
  public NoticeItemAdapter$NoticeItemHolder_ViewBinding(NoticeItemAdapter.NoticeItemHolder target, View source) {
    this.target = target;

    // Fills the icon, time, title and unread-marker fields of the row holder; each typed lookup
    // throws, naming the field, if the id is missing or the class differs.
    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    target.tvNoticeTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_time, "field 'tvNoticeTime'", TextView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    // viewUnread is looked up as a plain View, so only its presence is checked, not its class.
    target.viewUnread = Utils.findRequiredView(source, R.id.view_unread, "field 'viewUnread'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeItemAdapter.NoticeItemHolder target = this.target;
    // Throws when the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the holder's view fields are null.
    target.ivNotice = null;
    target.tvNoticeTime = null;
    target.tvNoticeTitle = null;
    target.viewUnread = null;
  }
}

/*
 * Connects MessageItemHolder's view fields to a row's views and later disconnects them. The
 * constructor looks up each view by id in the source view and assigns it to the matching holder
 * field. unbind clears those fields so the holder no longer references the views.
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

public class MessageItemHolder_ViewBinding implements Unbinder {
  private MessageItemHolder target;

  @UiThread
  public MessageItemHolder_ViewBinding(MessageItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing or
    // the view has another type. The layout must therefore contain all five views.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvMessageType = Utils.findRequiredViewAsType(source, R.id.tv_message_type, "field 'tvMessageType'", TextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    target.ivDictionary = Utils.findRequiredViewAsType(source, R.id.iv_dictionary, "field 'ivDictionary'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageItemHolder target = this.target;
    // target is cleared first, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvMessageType = null;
    target.tvMessageTime = null;
    target.tvMessageContent = null;
    target.ivDictionary = null;
  }
}

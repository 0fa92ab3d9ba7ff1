/*
 * Connects NewsItemHolder's title, three image views and author-time text to a row's views, then
 * disconnects them. The constructor finds each view by id in the source view and assigns it to the
 * holder's field. unbind nulls those fields so the holder stops referencing the views.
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

public class NewsItemHolder_ViewBinding implements Unbinder {
  private NewsItemHolder target;

  @UiThread
  public NewsItemHolder_ViewBinding(NewsItemHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType fail with an error
    // naming the quoted field.
    target.tvTile = Utils.findRequiredViewAsType(source, R.id.tv_tile, "field 'tvTile'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.iv_newsList1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.iv_newsList2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.iv_newsList3, "field 'imageView3'", ImageView.class);
    target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_authorTime, "field 'tvAuthorTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsItemHolder target = this.target;
    // Because target is cleared before the fields, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTile = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.tvAuthorTime = null;
  }
}

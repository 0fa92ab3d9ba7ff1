/*
 * Binds two extra views of OnlineTableDataFragment on top of the base table bindings and clears
 * them on unbind.
 */
package com.ralmedor.online5.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ralmedor.online5.R;

public class OnlineTableDataFragment_ViewBinding extends BaseTableDataFragment_ViewBinding {
  private OnlineTableDataFragment target;

  @UiThread
  public OnlineTableDataFragment_ViewBinding(OnlineTableDataFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each required view is looked up by id and cast; the quoted field name labels the error if it
    // is missing.
    target.llCustomColumn = Utils.findRequiredViewAsType(source, R.id.ll_customColumn, "field 'llCustomColumn'", LinearLayout.class);
    target.ivColumn = Utils.findRequiredViewAsType(source, R.id.iv_column, "field 'ivColumn'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnlineTableDataFragment target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCustomColumn = null;
    target.ivColumn = null;

    super.unbind();
  }
}

/*
 * Connects DataFlagListActivity's view fields to the views in its layout and clears them again.
 * The constructor looks up each id under the source view and casts it to the field's type, and
 * unbind sets every one of those fields back to null. One binding object covers a single bind and
 * a single unbind; a second unbind throws.
 */
package com.ralmedor.online5.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.commonres.view.MyMaterialSearchView;
import com.ralmedor.commonres.view.TitleIncludeDateChooseView2;
import com.ralmedor.online5.R;

public class DataFlagListActivity_ViewBinding implements Unbinder {
  private DataFlagListActivity target;

  @UiThread
  public DataFlagListActivity_ViewBinding(DataFlagListActivity target) {
    // Without an explicit source view, lookups start at the window's decor view, so the activity's
    // content view must already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataFlagListActivity_ViewBinding(DataFlagListActivity target, View source) {
    this.target = target;

    // Every lookup is required: an id missing from the layout, or a view of an incompatible class,
    // makes findRequiredViewAsType throw, and the quoted field name identifies the failing field
    // in the message.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarBackIcon = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back_icon, "field 'publicToolbarBackIcon'", ImageView.class);
    // The title is looked up as MarqueenTextView, so the layout's view with this id must be that
    // class or a subclass of it.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.tidcvDataQuery = Utils.findRequiredViewAsType(source, R.id.tidcv_data_query, "field 'tidcvDataQuery'", TitleIncludeDateChooseView2.class);
    target.tvDataType = Utils.findRequiredViewAsType(source, R.id.tv_data_type, "field 'tvDataType'", TextView.class);
    target.llDataType = Utils.findRequiredViewAsType(source, R.id.ll_data_type, "field 'llDataType'", LinearLayout.class);
    target.tvDataFlag = Utils.findRequiredViewAsType(source, R.id.tv_data_flag, "field 'tvDataFlag'", TextView.class);
    target.llDataFlag = Utils.findRequiredViewAsType(source, R.id.ll_data_flag, "field 'llDataFlag'", LinearLayout.class);
    target.tvPollution = Utils.findRequiredViewAsType(source, R.id.tv_pollution, "field 'tvPollution'", TextView.class);
    target.llPollution = Utils.findRequiredViewAsType(source, R.id.ll_pollution, "field 'llPollution'", LinearLayout.class);
    // The search view is bound last, but the order of lookups has no effect, since each writes its
    // own field.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MyMaterialSearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataFlagListActivity target = this.target;
    // The target field doubles as the bound flag: null means unbind has already run, so a repeated
    // call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; code that reads them after
    // unbind gets null.
    target.frameLayout = null;
    target.publicToolbar = null;
    target.publicToolbarBack = null;
    target.publicToolbarBackIcon = null;
    target.publicToolbarTitle = null;
    target.tidcvDataQuery = null;
    target.tvDataType = null;
    target.llDataType = null;
    target.tvDataFlag = null;
    target.llDataFlag = null;
    target.tvPollution = null;
    target.llPollution = null;
    target.searchView = null;
  }
}

/*
 * Fills five fields of PsPhotoPortLevelActivity, the container and the toolbar with its back
 * button, back icon and title, and clears them again in unbind.
 */
package com.ralmedor.hboperation.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.hboperation.R;

/**
 * The activity's @BindView ids are the numbers of the module build (4870 ll_container, 5085
 * public_toolbar, 5086 public_toolbar_back, 5087 public_toolbar_back_icon, 5088
 * public_toolbar_title); the views are found here by those names.
 */
public class PsPhotoPortLevelActivity_ViewBinding implements Unbinder {
  private PsPhotoPortLevelActivity target;

  /**
   * Searches the whole window from its decor view, so it only finds these views once the layout is
   * set.
   */
  @UiThread
  public PsPhotoPortLevelActivity_ViewBinding(PsPhotoPortLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PsPhotoPortLevelActivity_ViewBinding(PsPhotoPortLevelActivity target, View source) {
    // target is kept for unbind and set to null there, which is how a second unbind is detected.
    this.target = target;

    // findRequiredViewAsType never leaves a field null: a missing id or a view of another class
    // throws with the quoted field name.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarBackIcon = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back_icon, "field 'publicToolbarBackIcon'", ImageView.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PsPhotoPortLevelActivity target = this.target;
    // Throws on a repeat call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity keeps no view references after this; its fields read null.
    target.llContainer = null;
    target.publicToolbarBack = null;
    target.publicToolbarBackIcon = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
  }
}

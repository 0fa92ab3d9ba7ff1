/*
 * Maps seventeen path strings of the form /CommonAuthentication/<ActivityName> to ACTIVITY route
 * records, so ARouter can resolve a path to one of these activity classes. The router passes its
 * shared route map to loadInto, which adds the entries and returns, and this class keeps no state
 * of its own. Each map key keeps the mixed case of the prefix. The RouteMeta stored under that key
 * carries the same path fully lowercased and the lowercase group "commonauthentication".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralmedor.commonauthentication.mvp.ui.activity.AuLoginActivity;
import com.ralmedor.commonauthentication.mvp.ui.activity.CancellationActivity;
import com.ralmedor.commonauthentication.mvp.ui.activity.ChangeLoginIdActivity;
import com.ralmedor.commonauthentication.mvp.ui.activity.ChangeMobileStepOneActivity;
import com.ralmedor.commonauthentication.mvp.ui.activity.ChangeMobileStepTwoActivity;
import com.ralmedor.commonauthentication.mvp.ui.activity.ChangePasswordActivity;
import com.ralmedor.commonauthentication.mvp.ui.activity.ChangePsInfoActivity;
import com.ralmedor.commonauthentication.mvp.ui.activity.ChangeUserNameActivity;
import com.ralmedor.commonauthentication.mvp.ui.activity.ChangeUserPropertiesActivity;
import com.ralmedor.commonauthentication.mvp.ui.activity.FindAccountActivity;
import com.ralmedor.commonauthentication.mvp.ui.activity.FindPasswordActivity;
import com.ralmedor.commonauthentication.mvp.ui.activity.FindPasswordStepOneActivity;
import com.ralmedor.commonauthentication.mvp.ui.activity.FindPasswordStepTwoActivity;
import com.ralmedor.commonauthentication.mvp.ui.activity.JCameraActivity;
import com.ralmedor.commonauthentication.mvp.ui.activity.RegisterActivity;
import com.ralmedor.commonauthentication.mvp.ui.activity.UserInfoDetailActivity;
import com.ralmedor.commonauthentication.mvp.ui.activity.UserListActivity;

import java.util.Map;

/**
 * Has no fields, so every instance behaves the same; its only effect is writing into the map it is
 * given.
 */
public class ARouter$$Group$$CommonAuthentication implements IRouteGroup {
  /**
   * Each entry is added with Map.put, so a key already in the map is replaced by the entry below,
   * and nothing is ever removed.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments are, in order: route type, destination class, stored path, group,
    // parameter-type map, priority and extra. The key "/CommonAuthentication/AuLoginActivity"
    // differs from the stored path "/commonauthentication/auloginactivity" only in case. String
    // keys compare case-sensitively, so only the mixed-case key finds this entry in the map.
    atlas.put("/CommonAuthentication/AuLoginActivity", RouteMeta.build(RouteType.ACTIVITY, AuLoginActivity.class, "/commonauthentication/auloginactivity", "commonauthentication", null, -1, Integer.MIN_VALUE));
    // Null is passed as the parameter-type map here and in every entry of this method, so no
    // argument types are recorded for any of these routes.
    atlas.put("/CommonAuthentication/CancellationActivity", RouteMeta.build(RouteType.ACTIVITY, CancellationActivity.class, "/commonauthentication/cancellationactivity", "commonauthentication", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommonAuthentication/ChangeLoginIdActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeLoginIdActivity.class, "/commonauthentication/changeloginidactivity", "commonauthentication", null, -1, Integer.MIN_VALUE));
    // The step-one and step-two mobile routes are separate entries; nothing in this table links
    // them or fixes an order between them.
    atlas.put("/CommonAuthentication/ChangeMobileStepOneActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeMobileStepOneActivity.class, "/commonauthentication/changemobilesteponeactivity", "commonauthentication", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommonAuthentication/ChangeMobileStepTwoActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeMobileStepTwoActivity.class, "/commonauthentication/changemobilesteptwoactivity", "commonauthentication", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommonAuthentication/ChangePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/commonauthentication/changepasswordactivity", "commonauthentication", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommonAuthentication/ChangePsInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePsInfoActivity.class, "/commonauthentication/changepsinfoactivity", "commonauthentication", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommonAuthentication/ChangeUserNameActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeUserNameActivity.class, "/commonauthentication/changeusernameactivity", "commonauthentication", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommonAuthentication/ChangeUserPropertiesActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeUserPropertiesActivity.class, "/commonauthentication/changeuserpropertiesactivity", "commonauthentication", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommonAuthentication/FindAccountActivity", RouteMeta.build(RouteType.ACTIVITY, FindAccountActivity.class, "/commonauthentication/findaccountactivity", "commonauthentication", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommonAuthentication/FindPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, FindPasswordActivity.class, "/commonauthentication/findpasswordactivity", "commonauthentication", null, -1, Integer.MIN_VALUE));
    // The password step routes are likewise independent keys with no ordering expressed here.
    atlas.put("/CommonAuthentication/FindPasswordStepOneActivity", RouteMeta.build(RouteType.ACTIVITY, FindPasswordStepOneActivity.class, "/commonauthentication/findpasswordsteponeactivity", "commonauthentication", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommonAuthentication/FindPasswordStepTwoActivity", RouteMeta.build(RouteType.ACTIVITY, FindPasswordStepTwoActivity.class, "/commonauthentication/findpasswordsteptwoactivity", "commonauthentication", null, -1, Integer.MIN_VALUE));
    // Priority -1 and extra Integer.MIN_VALUE repeat unchanged in every entry, so these two fields
    // never set one route apart from another.
    atlas.put("/CommonAuthentication/JCameraActivity", RouteMeta.build(RouteType.ACTIVITY, JCameraActivity.class, "/commonauthentication/jcameraactivity", "commonauthentication", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommonAuthentication/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/commonauthentication/registeractivity", "commonauthentication", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommonAuthentication/UserInfoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoDetailActivity.class, "/commonauthentication/userinfodetailactivity", "commonauthentication", null, -1, Integer.MIN_VALUE));
    // This is the last of seventeen puts. All keys differ, so the order of the puts has no effect
    // on the final map, which grows by seventeen entries unless some keys were already present.
    atlas.put("/CommonAuthentication/UserListActivity", RouteMeta.build(RouteType.ACTIVITY, UserListActivity.class, "/commonauthentication/userlistactivity", "commonauthentication", null, -1, Integer.MIN_VALUE));
  }
}

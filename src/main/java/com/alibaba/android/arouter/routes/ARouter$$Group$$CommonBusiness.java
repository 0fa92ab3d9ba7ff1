/*
 * Adds four ACTIVITY routes under /CommonBusiness/ to the router's shared map. Each is keyed by a
 * mixed-case path, while the stored RouteMeta carries the lowercase path and the group
 * "commonbusiness".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralmedor.commonbusiness.mvp.activity.AboutUsActivity;
import com.ralmedor.commonbusiness.mvp.activity.CompanyWebsiteActivity;
import com.ralmedor.commonbusiness.mvp.activity.PrivacyPolicyActivity;
import com.ralmedor.commonbusiness.mvp.activity.UserAgreementActivity;

import java.util.Map;

public class ARouter$$Group$$CommonBusiness implements IRouteGroup {
  /**
   * Only writes to the map. The four keys are distinct, so after the call the map holds all four,
   * replacing any earlier entries with the same keys.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/CommonBusiness/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/commonbusiness/aboutusactivity", "commonbusiness", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommonBusiness/CompanyWebsiteActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyWebsiteActivity.class, "/commonbusiness/companywebsiteactivity", "commonbusiness", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommonBusiness/PrivacyPolicyActivity", RouteMeta.build(RouteType.ACTIVITY, PrivacyPolicyActivity.class, "/commonbusiness/privacypolicyactivity", "commonbusiness", null, -1, Integer.MIN_VALUE));
    // As in the entries above, a null parameter-type map, priority -1 and extra Integer.MIN_VALUE
    // are passed unchanged.
    atlas.put("/CommonBusiness/UserAgreementActivity", RouteMeta.build(RouteType.ACTIVITY, UserAgreementActivity.class, "/commonbusiness/useragreementactivity", "commonbusiness", null, -1, Integer.MIN_VALUE));
  }
}

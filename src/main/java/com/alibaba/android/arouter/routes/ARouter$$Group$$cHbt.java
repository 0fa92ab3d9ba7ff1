/*
 * Adds fourteen ACTIVITY routes under the key prefix /cHbt/ to the router's shared route map, one
 * for each activity class imported from the commonhbt ui package. loadInto is the only method and
 * holds no state; it writes into whatever map the caller passes and returns nothing. Keys keep the
 * mixed case of the prefix, while each RouteMeta stores a fully lowercased path and the group
 * "chbt". For example, the key "/cHbt/NoticeListActivity" stores the path
 * "/chbt/noticelistactivity".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralmedor.commonhbt.mvp.ui.activity.CompanyRecordsActivity;
import com.ralmedor.commonhbt.mvp.ui.activity.ContractDetailActivity;
import com.ralmedor.commonhbt.mvp.ui.activity.FillInvoiceActivity;
import com.ralmedor.commonhbt.mvp.ui.activity.HistoryOrderInfoActivity;
import com.ralmedor.commonhbt.mvp.ui.activity.NoticeDetailActivity;
import com.ralmedor.commonhbt.mvp.ui.activity.NoticeListActivity;
import com.ralmedor.commonhbt.mvp.ui.activity.OnlineAlertManagementActivity;
import com.ralmedor.commonhbt.mvp.ui.activity.PayInvoiceDetailActivity;
import com.ralmedor.commonhbt.mvp.ui.activity.PayInvoicePreviewActivity;
import com.ralmedor.commonhbt.mvp.ui.activity.PowerAlertManagementActivity;
import com.ralmedor.commonhbt.mvp.ui.activity.PsAlarmConfigActivity;
import com.ralmedor.commonhbt.mvp.ui.activity.StandingBookDetailActivity;
import com.ralmedor.commonhbt.mvp.ui.activity.StandingBookListActivity;
import com.ralmedor.commonhbt.mvp.ui.activity.StandingBookTypeDetailActivity;

import java.util.Map;

public class ARouter$$Group$$cHbt implements IRouteGroup {
  /**
   * Map.put replaces any earlier value under the same key. The fourteen keys here are distinct, so
   * the order of the puts does not change the final map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments are route type, destination class, lowercase path, group "chbt", a null
    // parameter-type map, priority -1 and extra Integer.MIN_VALUE. Only the class and the two path
    // strings vary between entries.
    atlas.put("/cHbt/CompanyRecordsActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyRecordsActivity.class, "/chbt/companyrecordsactivity", "chbt", null, -1, Integer.MIN_VALUE));
    atlas.put("/cHbt/ContractDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ContractDetailActivity.class, "/chbt/contractdetailactivity", "chbt", null, -1, Integer.MIN_VALUE));
    atlas.put("/cHbt/FillInvoiceActivity", RouteMeta.build(RouteType.ACTIVITY, FillInvoiceActivity.class, "/chbt/fillinvoiceactivity", "chbt", null, -1, Integer.MIN_VALUE));
    atlas.put("/cHbt/HistoryOrderInfoActivity", RouteMeta.build(RouteType.ACTIVITY, HistoryOrderInfoActivity.class, "/chbt/historyorderinfoactivity", "chbt", null, -1, Integer.MIN_VALUE));
    // Keys must match exactly under String equality, so looking up "/chbt/noticedetailactivity",
    // as written in the stored path, would not find this entry in this map.
    atlas.put("/cHbt/NoticeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeDetailActivity.class, "/chbt/noticedetailactivity", "chbt", null, -1, Integer.MIN_VALUE));
    atlas.put("/cHbt/NoticeListActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeListActivity.class, "/chbt/noticelistactivity", "chbt", null, -1, Integer.MIN_VALUE));
    atlas.put("/cHbt/OnlineAlertManagementActivity", RouteMeta.build(RouteType.ACTIVITY, OnlineAlertManagementActivity.class, "/chbt/onlinealertmanagementactivity", "chbt", null, -1, Integer.MIN_VALUE));
    atlas.put("/cHbt/PayInvoiceDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PayInvoiceDetailActivity.class, "/chbt/payinvoicedetailactivity", "chbt", null, -1, Integer.MIN_VALUE));
    atlas.put("/cHbt/PayInvoicePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, PayInvoicePreviewActivity.class, "/chbt/payinvoicepreviewactivity", "chbt", null, -1, Integer.MIN_VALUE));
    atlas.put("/cHbt/PowerAlertManagementActivity", RouteMeta.build(RouteType.ACTIVITY, PowerAlertManagementActivity.class, "/chbt/poweralertmanagementactivity", "chbt", null, -1, Integer.MIN_VALUE));
    atlas.put("/cHbt/PsAlarmConfigActivity", RouteMeta.build(RouteType.ACTIVITY, PsAlarmConfigActivity.class, "/chbt/psalarmconfigactivity", "chbt", null, -1, Integer.MIN_VALUE));
    // The three StandingBook routes differ only in class and path suffix. Renaming one class means
    // changing its key and its lowercase path together so the two stay aligned.
    atlas.put("/cHbt/StandingBookDetailActivity", RouteMeta.build(RouteType.ACTIVITY, StandingBookDetailActivity.class, "/chbt/standingbookdetailactivity", "chbt", null, -1, Integer.MIN_VALUE));
    atlas.put("/cHbt/StandingBookListActivity", RouteMeta.build(RouteType.ACTIVITY, StandingBookListActivity.class, "/chbt/standingbooklistactivity", "chbt", null, -1, Integer.MIN_VALUE));
    // This is the last entry: after the call the map holds fourteen more keys than before, unless
    // some were already present.
    atlas.put("/cHbt/StandingBookTypeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, StandingBookTypeDetailActivity.class, "/chbt/standingbooktypedetailactivity", "chbt", null, -1, Integer.MIN_VALUE));
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralmedor.oment.component.service.AppInfoServiceImpl;

import java.util.Map;

public class ARouter$$Group$$appInfo implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // PROVIDER route: AppInfoServiceImpl is looked up as a service by this path, not started
        // as an activity. Its group is "appInfo", the key the Root table registers.
        atlas.put("/appInfo/service/AppInfoService", RouteMeta.build(RouteType.PROVIDER, AppInfoServiceImpl.class, "/appinfo/service/appinfoservice", "appInfo", null, -1, Integer.MIN_VALUE));
    }
}

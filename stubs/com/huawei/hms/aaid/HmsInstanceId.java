// Stand-in for the Huawei HMS SDK (com.huawei.hms.aaid), a device service no registry serves: the
// token request. No HMS core runs here, so the token is empty.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        return "";
    }
}

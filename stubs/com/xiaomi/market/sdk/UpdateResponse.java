// Stand-in for the Xiaomi app market update SDK (com.xiaomi.market.sdk), a device service no registry
// serves: the update the market found.
package com.xiaomi.market.sdk;

public class UpdateResponse {
}

/*
 * Holds one shared string key constant, so the code that stores the value and the code that reads
 * it use the same text.
 */
package com.ralmedor.onlinemonitor.app;

public interface AppConstants {
    String MOBILE_MANUFACTURER = "mobileManufacturer";
}

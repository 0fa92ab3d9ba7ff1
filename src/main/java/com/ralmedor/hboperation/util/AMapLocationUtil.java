/*
 * Reports the device's last known position and turns coordinates into an address, both through
 * callbacks run synchronously on the calling thread. startLocation checks the fine-location
 * permission, then asks the GPS and network providers for a cached fix. It delivers exactly one
 * outcome callback. getAddress reverse-geocodes with the platform geocoder, using the app context
 * and a Chinese locale.
 */
package com.ralmedor.hboperation.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.ralmedor.commonsdk.core.AppLifecyclesImpl;

import java.util.List;
import java.util.Locale;

/**
 * 描述:定位。取系统定位服务最近一次的位置，结果交给回调
 */
public class AMapLocationUtil {

    /**
     * Only onLocated must be implemented. The other outcomes default to no-ops, so a caller that
     * does not override them gets no signal for those cases.
     */
    public interface OnLocation {
        void onLocated(Location location);

        default void onPermissionDenied() {
        }

        default void onError(String errInfo) {
        }

        default void onGpsUnavailable() {
        }
    }

    /**
     * 描述:开始定位：无定位权限回调 onPermissionDenied，定位服务关闭或无位置回调 onGpsUnavailable
     */
    public static void startLocation(Context context, OnLocation onLocation) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            onLocation.onPermissionDenied();
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            onLocation.onError("定位失败，无定位服务");
            return;
        }
        Location location = null;
        try {
            // GPS is tried first; once it yields a fix, the null check skips the network provider.
            // No fresh fix is requested, so a provider that is enabled but has no cached position
            // also ends in onGpsUnavailable.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (location == null && locationManager.isProviderEnabled(provider)) {
                    location = locationManager.getLastKnownLocation(provider);
                }
            }
        } catch (SecurityException e) {
            onLocation.onPermissionDenied();
            return;
        }
        if (location == null) {
            onLocation.onGpsUnavailable();
        } else {
            onLocation.onLocated(location);
        }
    }

    public interface OnGetCallback {
        void onSuccess(String address);

        void onFailure(String msg);
    }

    /**
     * 描述:由经纬度查地址（系统地理编码），查不到时回调 onFailure
     */
    public static void getAddress(double longitude, double latitude, OnGetCallback callback) {
        try {
            // The geocoder takes latitude first, the reverse of this method's parameters. Without
            // a geocoder backend, addresses stays null and the call falls through to onFailure.
            List<Address> addresses = Geocoder.isPresent() ? new Geocoder(AppLifecyclesImpl.appContext, Locale.CHINA).getFromLocation(latitude, longitude, 1) : null;
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                callback.onSuccess(addresses.get(0).getAddressLine(0));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        callback.onFailure("获取地址失败");
    }
}

/*
 * Builds a route or search URI for one of three map apps and starts it with an ACTION_VIEW intent
 * locked to that app's package. The install checks and the launches share the same package-name
 * constants. Callers are expected to check installation before calling an open method; only
 * startGaoDeNavi makes that check itself.
 */
package com.zb.elite.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Hands navigation over to an installed map app (AMap, Baidu or Tencent) through its URI scheme.
 * Coordinates are GCJ-02, as AMap's geocoder gives them. A start of (0, 0) means "from where I
 * am".
 */
public class MapUtil {

    private static final String PN_GAODE_MAP = "com.autonavi.minimap";
    private static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    private static final String PN_TENCENT_MAP = "com.tencent.map";

    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception is turned into false.
     */
    private static boolean isInstallPackage(String packageName) {
        try {
            Utils.getApp().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * AMap route planning by car to the destination.
     */
    public static void openGaoDeNavi(Context context, double sLat, double sLng, String sName,
                                     double dLat, double dLng, String dName) {
        // The app's label is URL-encoded, so spaces or non-ASCII characters are carried as percent
        // escapes.
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=")
                .append(Uri.encode(appName(context)));
        // Only sLat is tested: any start with a latitude of exactly 0 leaves out all three source
        // parameters, whatever sLng is.
        if (sLat != 0) {
            uri.append("&slat=").append(sLat).append("&slon=").append(sLng)
                    .append("&sname=").append(Uri.encode(sName));
        }
        uri.append("&dlat=").append(dLat).append("&dlon=").append(dLng)
                .append("&dname=").append(Uri.encode(dName))
                .append("&dev=0&t=0");
        startMapApp(context, PN_GAODE_MAP, uri.toString());
    }

    /**
     * Baidu Maps driving directions; coord_type tells it the points are GCJ-02.
     */
    public static void openBaiDuNavi(Context context, double sLat, double sLng, String sName,
                                     double dLat, double dLng, String dName) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&coord_type=gcj02");
        if (sLat != 0) {
            // Baidu takes each point as a single parameter, for example
            // origin=latlng:39.9,116.4|name:Home, with the name URL-encoded.
            uri.append("&origin=latlng:").append(sLat).append(",").append(sLng)
                    .append("|name:").append(Uri.encode(sName));
        }
        uri.append("&destination=latlng:").append(dLat).append(",").append(dLng)
                .append("|name:").append(Uri.encode(dName))
                .append("&src=").append(Uri.encode(context.getPackageName()));
        startMapApp(context, PN_BAIDU_MAP, uri.toString());
    }

    /**
     * Tencent Maps driving route.
     */
    public static void openTencentMap(Context context, double sLat, double sLng, String sName,
                                      double dLat, double dLng, String dName) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (sLat != 0) {
            uri.append("&from=").append(Uri.encode(sName))
                    .append("&fromcoord=").append(sLat).append(",").append(sLng);
        } else {
            // Tencent's URI always carries a from parameter; when there is no start,
            // fromcoord=CurrentLocation is sent with a fixed encoded label.
            uri.append("&from=").append(Uri.encode("我的位置")).append("&fromcoord=CurrentLocation");
        }
        uri.append("&to=").append(Uri.encode(dName))
                .append("&tocoord=").append(dLat).append(",").append(dLng)
                .append("&referer=").append(Uri.encode(appName(context)));
        startMapApp(context, PN_TENCENT_MAP, uri.toString());
    }

    /**
     * AMap navigation to an address, searched by name; without AMap installed it only says so.
     */
    public static void startGaoDeNavi(Context context, String address) {
        if (!isGdMapInstalled()) {
            ToastUtils.showShort("尚未安装高德地图");
            return;
        }
        // The address is not geocoded here; it is sent as a keyword for the map app to search.
        String uri = "androidamap://keywordNavi?sourceApplication=" + Uri.encode(appName(context))
                + "&keyword=" + Uri.encode(address) + "&style=2";
        startMapApp(context, PN_GAODE_MAP, uri);
    }

    /**
     * setPackage limits the intent to that one app. If the app is not installed, startActivity
     * throws ActivityNotFoundException, so the install check has to come first.
     */
    private static void startMapApp(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    /**
     * The user-visible app label, sent as sourceApplication to AMap and as referer to Tencent.
     */
    private static String appName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}

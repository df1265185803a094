/*
 * Stand-in for AMap's GeocodeSearch (com.amap.api.services.geocoder), written for this project:
 * the served search jar's class asks AMap's web service, which this build has no access to; the
 * rest of that jar (GeocodeQuery, GeocodeResult, GeocodeAddress, LatLonPoint) is used as served.
 * Answers from a small built-in gazetteer (GCJ-02, as AMap gives): the most specific place the
 * address names, a district before its city, with code 1000; an address naming no known place
 * gets code 1000 and an empty list, as the service answers one it cannot place. The Asyn form
 * answers on the main thread.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public final class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    /** name, level, latitude, longitude; districts before the city that holds them. */
    private static final String[][] PLACES = {
            {"市南区", "区县", "36.070892", "120.412392"},
            {"市北区", "区县", "36.087661", "120.374801"},
            {"崂山区", "区县", "36.107538", "120.468956"},
            {"李沧区", "区县", "36.145464", "120.432384"},
            {"黄岛区", "区县", "35.960933", "120.198089"},
            {"青岛市", "市", "36.066938", "120.382665"},
    };

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    private List<GeocodeAddress> getFromLocationName(GeocodeQuery query) {
        List<GeocodeAddress> found = new ArrayList<>();
        String name = query.getLocationName() == null ? "" : query.getLocationName();
        for (String[] place : PLACES) {
            if (name.contains(place[0])) {
                GeocodeAddress address = new GeocodeAddress();
                address.setFormatAddress(name);
                address.setLevel(place[1]);
                address.setLatLonPoint(new LatLonPoint(Double.parseDouble(place[2]), Double.parseDouble(place[3])));
                found.add(address);
                break;
            }
        }
        return found;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final GeocodeResult result = new GeocodeResult(query, getFromLocationName(query));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGeocodeSearched(result, 1000);
            }
        });
    }
}

/*
 * Stand-in for the AMap search SDK (com.amap.api.services; AMap's online geocoder cannot be
 * reached here): the reverse lookup is handed on to the platform's android.location.Geocoder on a
 * background thread, and the listener is answered on the main thread with 1000 for success, as
 * AMap does, or another code when no address is found.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class GeocodeSearch {
    /** Coordinates in AMap's own system. */
    public static final String AMAP = "autonavi";

    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_FAILED = 1900;

    private final Context context;
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String address = lookUp(query);
                final RegeocodeResult result = address == null ? null : new RegeocodeResult(new RegeocodeAddress(address));
                final int code = address == null ? CODE_FAILED : CODE_SUCCESS;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onRegeocodeSearched(result, code);
                        }
                    }
                });
            }
        }).start();
    }

    private String lookUp(RegeocodeQuery query) {
        if (query == null || query.point == null || !Geocoder.isPresent()) {
            return null;
        }
        try {
            // The query's radius and coordinate type are never read: the platform geocoder gets
            // the point as given and returns at most one address. AMap's own service searches
            // within that radius and reads the point in the named coordinate system.
            List<Address> list = new Geocoder(context).getFromLocation(query.point.getLatitude(), query.point.getLongitude(), 1);
            if (list == null || list.isEmpty()) {
                return null;
            }
            Address a = list.get(0);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
                sb.append(a.getAddressLine(i));
            }
            if (sb.length() == 0) {
                String[] parts = {a.getAdminArea(), a.getLocality(), a.getSubLocality(), a.getThoroughfare(), a.getFeatureName()};
                for (String part : parts) {
                    if (part != null) {
                        sb.append(part);
                    }
                }
            }
            return sb.length() == 0 ? null : sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}

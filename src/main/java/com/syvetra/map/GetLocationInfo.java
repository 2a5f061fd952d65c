package com.syvetra.map;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.syvetra.mface.LocationFace;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 定位：坐标取自系统的 LocationManager（最近一次定位，没有则 GPS/网络单次定位），地址由 Geocoder 反查，
 * 结果在主线程交给最近一次 getInstance 的调用者（LocationFace）。
 */
public class GetLocationInfo implements LocationListener {

    private static GetLocationInfo instance;
    private Context mContext;
    private LocationFace mFace;
    private Geocoder mGeocoder;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private GetLocationInfo(Context context) {
        mContext = context.getApplicationContext();
        mGeocoder = new Geocoder(mContext, Locale.getDefault());
    }

    public static GetLocationInfo getInstance(Context context) {
        if (instance == null) {
            instance = new GetLocationInfo(context);
        }
        instance.mFace = (LocationFace) context;
        return instance;
    }

    /**
     * 开始定位
     */
    public void startDw() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location last = null;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            if (last != null) {
                final Location location = last;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onLocationChanged(location);
                    }
                });
            } else if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                manager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, Looper.getMainLooper());
            } else if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                manager.requestSingleUpdate(LocationManager.GPS_PROVIDER, this, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            Log.e("GetLocationInfo", "没有定位权限", e);
        }
    }

    @Override
    public void onLocationChanged(final Location location) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mGeocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    setAddress(location, addresses);
                }

                @Override
                public void onError(String errorMessage) {
                    setAddress(location, null);
                }
            });
        } else {
            new Thread() {
                @Override
                public void run() {
                    List<Address> addresses = null;
                    try {
                        addresses = mGeocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    setAddress(location, addresses);
                }
            }.start();
        }
    }

    private void setAddress(final Location location, List<Address> addresses) {
        final String addressName = addresses == null || addresses.isEmpty() || addresses.get(0).getMaxAddressLineIndex() < 0
                ? "" : addresses.get(0).getAddressLine(0);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mFace.setNowLatLng(new LatLng(location.getLatitude(), location.getLongitude()), addressName);
            }
        });
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}

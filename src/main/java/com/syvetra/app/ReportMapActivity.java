/*
 * Shows on an AMap map where a report was submitted, using the latitude, longitude and username
 * string extras passed by ReportInfoActivity. After the map and its location layer are set up, it
 * starts an asynchronous reverse-geocode of the point. The listener then places a marker titled
 * with the username, with the resolved address or a fixed error text as its snippet, and opens its
 * info window through InfoWinAdapter. The MapView receives the activity's create, resume, pause,
 * save and destroy calls, which it needs to manage its own state.
 */
package com.syvetra.app;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.xc.utils.MyActivityManager;
import com.syvetra.adapter.InfoWinAdapter;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.TsUtils;

public class ReportMapActivity extends Activity implements LocationSource, AMapLocationListener, AMap.OnMarkerClickListener {
    @BindView(R.id.head_back)
    ImageButton imageBack;
    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    @BindView(R.id.arum_map)
    MapView mMapView;
    /**
     * Taken from the MapView once in init; null until then.
     */
    private AMap aMap;
    /**
     * Kept as strings and parsed with Double.valueOf every time a coordinate is needed.
     */
    private String latitude, longitude, username;
    public static ReportMapActivity instance;
    private InfoWinAdapter infoWinAdapter;
    MyActivityManager mam = MyActivityManager.getInstance();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //改变导航栏颜色
            window.setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_report_user_map);
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);
        // The MapView gets the saved state before the map is fetched or any other lifecycle call
        // is forwarded.
        mMapView.onCreate(savedInstanceState);
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");
        // Empty coordinates stop setup after a toast, leaving the map without a marker.
        if ("".equals(latitude) || "".equals(longitude)) {
            TsUtils.Ts("坐标异常！");
            return;
        }
        username = getIntent().getStringExtra("username");
        initview();
        // initview must run first, because setUpMap inside init installs infoWinAdapter and would
        // otherwise pass null.
        init();
    }

    private void initview() {
        infoWinAdapter = new InfoWinAdapter();
        tvHeadTitle.setText("上报位置");
    }

    private void init() {
        // The guard lets init run again without replacing the map or repeating its setup.
        if (aMap == null) {
            aMap = mMapView.getMap();
            setUpMap();
        }
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        LatLonPoint llp = new LatLonPoint(Double.valueOf(latitude), Double.valueOf(longitude));
        // Asks for the address within a 300 radius of the point, in the AMap coordinate system.
        RegeocodeQuery query = new RegeocodeQuery(llp, 300, GeocodeSearch.AMAP);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // 1000 is the AMap services success code; any other code still places the marker,
                // with a fixed message in place of the address.
                if (i == 1000) {
                    initUserMarkers(regeocodeResult.getRegeocodeAddress().getFormatAddress());// 根据返回地址显示地址描述
                } else {
                    initUserMarkers("该人员上报的坐标异常，无法正常解析地址。");
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        // Returns at once; the marker is placed only when the listener fires.
        geocodeSearch.getFromLocationAsyn(query);
    }

    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.location_marker));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.BLACK);
        // Zero alpha makes the accuracy circle's fill fully transparent, leaving only the thin
        // black outline.
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeWidth(1.0f);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW);
        aMap.setMyLocationStyle(myLocationStyle);
        // Registers this activity as the location source, so the map calls activate and deactivate
        // below.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(infoWinAdapter);
        // Zoom level 13 is set here; initUserMarkers later moves only the camera centre, so this
        // zoom is kept.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
    }

    private void initUserMarkers(String address) {
        // Returns after a toast when no latitude was passed; longitude is not checked.
        if (null == latitude) {
            TsUtils.Ts("上报位置获取失败");
            return;
        }
        LatLng pos = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        // The marker carries the reporter's name as title and the address text as snippet, for the
        // info-window adapter to show.
        MarkerOptions markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_image_user)).position(pos).title(username).snippet(address).draggable(true);
        // showInfoWindow opens the bubble right away, without a tap.
        aMap.addMarker(markerOption).showInfoWindow();
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.valueOf(latitude), Double.valueOf(longitude))));
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default marker-click handling.
        return false;
    }

    /**
     * ari_ibtn_location falls to the default branch and does nothing.
     */
    @OnClick({R.id.head_back, R.id.ari_ibtn_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        // deactivate is called along with the map's pause.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
}

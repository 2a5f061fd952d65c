/*
 * Phone location map ("手机定位"). On start and on phone_map_all it shows the last position of
 * everyone in the company (MAP_USER_ALL). phone_map_user picks one of those users and shows that
 * user's last position (MAP_USER_LAST); phone_map_lishi picks a user and a day and draws that
 * user's track (MAP_USER_HOSTORY). phone_map_dw marks and centres on this phone's own last fix,
 * which MainFragmentActivity stores in the "user" preferences. The MapView receives the
 * activity's create, resume, pause, save and destroy calls, as in ReportMapActivity.
 */
package com.syvetra.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.MyActivityManager;
import com.syvetra.adapter.InfoWinAdapter;
import com.syvetra.adapter.MapUserAdapter;
import com.syvetra.entity.user.UserInfoEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.UrlConfig;
import com.syvetra.view.dialog.XcDateDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MapInfoActivity extends Activity implements OkHttpPostResult {
    /**
     * Set in onCreate to the latest created instance and used as the Context for the picker
     * dialog, its adapter and the date dialog.
     */
    public static MapInfoActivity instance;
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * These views are filled by ButterKnife.bind in onCreate; tvTitle is written right after the
     * bind, so the bind has to come first.
     */
    ImageButton mImageBack;
    TextView tvTitle;
    ImageButton btnMapAll;
    ImageButton btnMapUser;
    ImageButton btnMapLishi;
    ImageButton imageMapDw;
    private MapView mMapView;
    private AMap aMap;
    private OkHttpPresenter httpPresenter;
    /**
     * Everyone's last position from MAP_USER_ALL; the user picker lists these users.
     */
    private List<UserInfoEntity> listAll = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_map_info);
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);
        mMapView = (MapView) findViewById(R.id.arum_map);
        // Forwarded so the map view can restore what onSaveInstanceState stored through it.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setInfoWindowAdapter(new InfoWinAdapter());
        // Zoom is set once here. Later moves use changeLatLng, which only moves the centre, so any
        // zoom the user picks is kept.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        tvTitle.setText("手机定位");
        httpPresenter = new OkHttpPresenter(this);
        // The company id is appended straight onto the MAP_USER_ALL address; result code 0 also
        // fills listAll for the pickers.
        httpPresenter.postNoMap(UrlConfig.MAP_USER_ALL + SpUtils.getSpUserValue("CoID"), 0);
    }

    /**
     * Code 0 is everyone's last position, 1 one user's last position, 2 one user's track.
     */
    @Override
    public void httpPostResult(String json, int id) {
        try {
            // The rows arrive as a JSON string under "ds", which Gson parses a second time into
            // entity objects.
            List<UserInfoEntity> list = new Gson().fromJson(new JSONObject(json).getString("ds"), new TypeToken<List<UserInfoEntity>>() {
            }.getType());
            // Only the everyone list replaces listAll, so after showing one user or a track the
            // picker still lists every user.
            if (id == 0) {
                listAll = list;
            }
            showMarkers(list, id == 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void httpError(String errorMsg, int id) {
        TsUtils.Ts(errorMsg);
    }

    private void showMarkers(List<UserInfoEntity> list, boolean track) {
        // Every result starts from an empty map, which also removes the marker added by
        // phone_map_dw.
        aMap.clear(true);
        List<LatLng> points = new ArrayList<>();
        for (UserInfoEntity entity : list) {
            // A record without coordinates cannot be placed.
            if ("".equals(entity.getLatitude()) || "".equals(entity.getLongitude())) {
                continue;
            }
            LatLng pos = new LatLng(Double.valueOf(entity.getLatitude()), Double.valueOf(entity.getLongitude()));
            points.add(pos);
            // The snippet puts the address and the fix time on separate lines for the info window.
            aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_image_user)).position(pos)
                    .title(entity.getUserName()).snippet(entity.getAddressName() + "\n" + entity.getSetDate()));
        }
        // If no record had coordinates, the map stays empty and only the toast appears.
        if (points.size() == 0) {
            TsUtils.Ts("暂无定位信息");
            return;
        }
        // The line joins the points in the order the server sent them; for fixes A, B, C it runs A
        // to B to C and the camera then centres on C.
        if (track) {
            aMap.addPolyline(new PolylineOptions().addAll(points).width(8).color(Color.parseColor("#3A8EE6")));
        }
        // Centres on the last placed point: the end of a track, or whichever user came last in the
        // everyone list.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(points.get(points.size() - 1)));
    }

    /**
     * Lets the user pick someone from the MAP_USER_ALL list, then asks for that user's last
     * position (code 1) or, after a day is chosen, that day's track (code 2).
     */
    private void selectUser(final int code) {
        // Before the first successful everyone load there is nobody to pick, so the toast replaces
        // the dialog.
        if (listAll == null || listAll.size() == 0) {
            TsUtils.Ts("暂无人员定位信息");
            return;
        }
        final MapUserAdapter userAdapter = new MapUserAdapter(instance);
        userAdapter.setData(listAll);
        ListView listView = new ListView(instance);
        listView.setAdapter(userAdapter);
        // The dialog is built before the click listener so the listener can dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(instance).setTitle("选择人员").setView(listView).create();
        userAdapter.setOnItemClickListener(new MapUserAdapter.ListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                dialog.dismiss();
                // Query tail shared by both requests, e.g. UserCode=U1&CoID=5, appended straight
                // to the request address.
                final String user = "UserCode=" + ((UserInfoEntity) userAdapter.getItem(position)).getUserCode() + "&CoID=" + SpUtils.getSpUserValue("CoID");
                if (code == 1) {
                    httpPresenter.postNoMap(UrlConfig.MAP_USER_LAST + user, 1);
                } else {
                    new XcDateDialog(instance, new XcDateDialog.DateClick() {
                        @Override
                        public void getDate(String date) {
                            // The same day is sent as both start and end, so the track covers only
                            // the chosen date.
                            httpPresenter.postNoMap(UrlConfig.MAP_USER_HOSTORY + user + "&DateFrom=" + date + "&DateEnd=" + date, 2);
                        }
                    }).show();
                }
            }
        });
        dialog.show();
    }

    /**
     * Click handler for the header and map buttons, dispatched on view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.phone_map_all:
                // Reloads everyone's positions, which also refreshes listAll.
                httpPresenter.postNoMap(UrlConfig.MAP_USER_ALL + SpUtils.getSpUserValue("CoID"), 0);
                break;
            case R.id.phone_map_user:
                selectUser(1);
                break;
            case R.id.phone_map_lishi:
                selectUser(2);
                break;
            case R.id.phone_map_dw:
                // This phone's last fix is read as text from the user preferences; an empty value
                // means no fix is stored yet.
                String latitude = SpUtils.getSpUserValue("latitude");
                String longitude = SpUtils.getSpUserValue("longitude");
                if ("".equals(latitude) || "".equals(longitude)) {
                    TsUtils.Ts("暂无定位信息");
                } else {
                    LatLng pos = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
                    // Added on top of whatever is shown without clearing it, with its info window
                    // opened at once; the next showMarkers call removes it.
                    aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_marker)).position(pos)
                            .title(SpUtils.getSpUserValue("UserName")).snippet(SpUtils.getSpUserValue("address"))).showInfoWindow();
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(pos));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed after the activity's own teardown.
        mMapView.onDestroy();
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
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
}

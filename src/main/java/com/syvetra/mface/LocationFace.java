package com.syvetra.mface;

import com.amap.api.maps.model.LatLng;

/**
 * 定位结果回调：GetLocationInfo 把每次定位的坐标和地址交给当前调用者。
 */
public interface LocationFace {

    void setNowLatLng(LatLng latLng, String addressName);
}

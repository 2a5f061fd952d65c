/*
 * Supplies the AMap marker info window as a custom view showing the marker's title and snippet,
 * and makes both texts clickable. On each getInfoWindow call the marker's strings are first copied
 * into fields, and a fresh view is then inflated and filled from them, so the fields hold the most
 * recently shown marker. Clicks on either text reach onClick, which tells them apart by view id.
 */
package com.syvetra.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.syvetra.app.R;
import com.syvetra.application.AppData;
import com.syvetra.utils.TsUtils;

public class InfoWinAdapter implements AMap.InfoWindowAdapter,View.OnClickListener {
    private Context mContext;

    private TextView tvTitle;
    private TextView tvContent;

    private String titleStr;
    private String contentStr;


    public InfoWinAdapter() {
        // The context comes from AppData.getInstance(), not a parameter, so the adapter can be
        // built with no arguments.
        mContext = AppData.getInstance();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The order matters: initView reads the fields that initData fills.
        initData(marker);
        return initView();
    }

    private void initData(Marker marker) {
        contentStr = marker.getSnippet();
        titleStr = marker.getTitle();
    }

    @NonNull
    private View initView() {
        // Inflated with no parent each time, so every call returns a new window view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.map_info_window,null);
        tvTitle = (TextView) view.findViewById(R.id.map_info_title);
        tvContent = (TextView) view.findViewById(R.id.map_info_content);
        tvTitle.setText(titleStr);
        tvContent.setText(contentStr);
        // The adapter is the click listener for both texts; onClick picks the branch by id.
        tvTitle.setOnClickListener(this);
        tvContent.setOnClickListener(this);
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returns null here; the whole window comes from getInfoWindow.
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.map_info_title:
                TsUtils.Ts("点击标题");
                break;
            case R.id.map_info_content:
               TsUtils.Ts("点击内容");
                break;
            default:
                break;
        }
    }
}

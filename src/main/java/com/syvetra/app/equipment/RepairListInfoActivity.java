/*
 * Shows a pull-to-refresh list of records with the same layout and list request as
 * EquipmentListInfoActivity. A tapped row opens EquipmentInfoActivity with its SID. onCreate binds
 * the views, registers with MyActivityManager and calls initview, which hides the header's right
 * button and sends the first request with requestCode 0. The swipe gesture and onRestart send the
 * request again. httpPostResult fills listEntity and a new adapter from the "ds" array, and
 * httpError only stops the spinner.
 */
package com.syvetra.app.equipment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.MyActivityManager;
import com.syvetra.adapter.CustomvisitListAdapter;
import com.syvetra.app.R;
import com.syvetra.entity.function.CustomVisitEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.urlconfig.CustomVisitConfig;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RepairListInfoActivity extends Activity implements OkHttpPostResult {

    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * Each new instance overwrites this in onCreate and clears it in onDestroy; it serves as the
     * Context for the presenter and intents.
     */
    public static RepairListInfoActivity instance;
    private OkHttpPresenter httpPresenter;
    /**
     * null until a reply parses; the row click handler indexes into it.
     */
    private List<CustomVisitEntity> listEntity;
    /**
     * Sent as PaperIndex and never changed here, so every request asks for page 1.
     */
    private int paperIndex = 1;

    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    @BindView(R.id.head_image_right)
    ImageButton mImageRight;
    @BindView(R.id.head_back)
    ImageButton mImageBack;
    @BindView(R.id.acl_listview)
    ListView mListView;
    @BindView(R.id.acl_swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        setContentView(R.layout.activity_customvisit_list);

        // Must follow setContentView so the ids resolve in the inflated layout before initview
        // uses the fields.
        ButterKnife.bind(this);
        instance = this;
        // Replies come back through httpPostResult or httpError with the requestCode given to
        // postNoMap.
        httpPresenter = new OkHttpPresenter(instance);
        mam.pushOneActivity(instance);
        initview();
    }

    private void initview() {
        tvHeadTitle.setText("设备维修记录");
        mImageRight.setImageResource(R.mipmap.money_upload);
        // With the button hidden, the head_image_right case in onViewClicked cannot be reached by
        // a tap.
        mImageRight.setVisibility(View.GONE);
        /**
         * 1.显示加载状态
         * 2.加载完数据隐藏加载状态
         */
        httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_LIST + "UserCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&PaperIndex=" + paperIndex, 0);
        // The request just sent carries UserCode and CoID from SpUtils plus PaperIndex=1, with
        // requestCode 0, the only code the reply handler accepts.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.oa_maincoler, R.color.oa_maincoler, R.color.oa_maincoler);
        // Stays on until httpPostResult or httpError clears it.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                // The request is identical to the first load, so a refresh replaces the list with
                // page 1 again.
                httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_LIST + "UserCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&PaperIndex=" + paperIndex, 0);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg, View view, int position, long id) {
                Intent intent = new Intent(instance, EquipmentInfoActivity.class);
                // The row position matches the listEntity index because the adapter wraps that
                // same list.
                intent.putExtra("SID", listEntity.get(position).getSID());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads after returning from a child screen; the spinner is not turned on for this call.
        httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_LIST + "UserCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&PaperIndex=" + paperIndex, 0);
    }

    @Override
    public void httpPostResult(String result, int requestCode) {
        // Runs before the requestCode check, so every reply stops the spinner.
        mSwipeRefreshLayout.setRefreshing(false);
        if (requestCode == 0) {
            try {
                JSONObject json = new JSONObject(result);
                // If "ds" is missing, the JSONException is caught below and the previous list
                // stays on screen.
                String list = json.getString("ds");
                Gson gson = new Gson();
                // The TypeToken subclass keeps the generic element type so Gson builds
                // CustomVisitEntity objects, not untyped maps.
                listEntity = gson.fromJson(list, new TypeToken<List<CustomVisitEntity>>() {
                }.getType());
                mListView.setAdapter(new CustomvisitListAdapter(this, listEntity));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void httpError(String error, int requestCode) {
        // On failure the list keeps its earlier contents.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Only head_back does anything here; head_title has no case, and head_image_right is hidden.
     */
    @OnClick({R.id.head_title, R.id.head_image_right, R.id.head_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.head_image_right:
                startActivity(new Intent(instance, EquipmentAddActivity.class));
                break;
        }
    }
}

/*
 * Shows a pull-to-refresh list of server records and opens a detail screen for the row the user
 * taps. onCreate binds the views, registers the activity with MyActivityManager and calls
 * initview, which sends the first list request with requestCode 0 and shows the spinner. The swipe
 * gesture and onRestart send the same request again. httpPostResult turns the "ds" array of the
 * reply into listEntity and a fresh adapter, and httpError only stops the spinner. listEntity is
 * shared by the reply handler and the row click handler, so a tap reads the last list that was
 * parsed.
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

public class EquipmentListInfoActivity extends Activity implements OkHttpPostResult {

    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * Every instance sets this in onCreate, so it holds the most recently created one; the
     * presenter, intents and adapter use it as their Context.
     */
    public static EquipmentListInfoActivity instance;
    private OkHttpPresenter httpPresenter;
    /**
     * Stays null until the first reply parses; after that each successful reply replaces it with
     * the newly parsed rows.
     */
    private List<CustomVisitEntity> listEntity;
    /**
     * Goes out as PaperIndex in every request; nothing in this class changes it, so each request
     * asks for page 1.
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

        // Must follow setContentView, because binding looks the ids up in the inflated layout;
        // initview reads these fields right after.
        ButterKnife.bind(this);
        instance = this;
        // The presenter reports back through this class's OkHttpPostResult methods and passes
        // along the requestCode given to postNoMap.
        httpPresenter = new OkHttpPresenter(instance);
        mam.pushOneActivity(instance);
        initview();
    }

    private void initview() {
        tvHeadTitle.setText("维修上报记录");
        mImageRight.setImageResource(R.mipmap.money_upload);
        /**
         * 1.显示加载状态
         * 2.加载完数据隐藏加载状态
         */
        httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_LIST + "UserCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&PaperIndex=" + paperIndex, 0);
        // The request just sent builds its query from SpUtils values, e.g.
        // UserCode=U1&CoID=C1&PaperIndex=1, and uses requestCode 0, the only code httpPostResult
        // handles.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.oa_maincoler, R.color.oa_maincoler, R.color.oa_maincoler);
        // The spinner stays on until httpPostResult or httpError turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                // The URL is the same as the first load, so a refresh fetches page 1 again and
                // replaces the whole list.
                httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_LIST + "UserCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&PaperIndex=" + paperIndex, 0);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg, View view, int position, long id) {
                Intent intent = new Intent(instance, EquipmentInfoActivity.class);
                // position indexes listEntity directly, which holds because the adapter is built
                // from that same list in httpPostResult.
                intent.putExtra("SID", listEntity.get(position).getSID());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when the user comes back from a child screen such as EquipmentInfoActivity or
        // EquipmentAddActivity; the spinner is not shown for this reload.
        httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_LIST + "UserCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&PaperIndex=" + paperIndex, 0);
    }

    @Override
    public void httpPostResult(String result, int requestCode) {
        // Cleared before the requestCode check, so any reply stops the spinner.
        mSwipeRefreshLayout.setRefreshing(false);
        if (requestCode == 0) {
            try {
                JSONObject json = new JSONObject(result);
                // A reply such as {"ds":[...]} yields the array text here; if "ds" is missing, the
                // JSONException is caught below and the old list and adapter stay.
                String list = json.getString("ds");
                Gson gson = new Gson();
                // The anonymous TypeToken keeps the element type List<CustomVisitEntity>, which
                // Gson needs to build typed entities.
                listEntity = gson.fromJson(list, new TypeToken<List<CustomVisitEntity>>() {
                }.getType());
                mListView.setAdapter(new CustomvisitListAdapter(instance, listEntity));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void httpError(String error, int requestCode) {
        // Only the spinner changes; the list keeps whatever it showed before.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * head_title is bound to this handler but has no case, so tapping the title does nothing.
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

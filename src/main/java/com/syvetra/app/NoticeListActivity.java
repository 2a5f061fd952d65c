/*
 * Shows the company's notices in a list, fetched from the server using the stored CoID, UserCode
 * and a page index. The same request, always with tag 0, is sent on creation, on pull-to-refresh
 * and whenever the activity restarts, so returning from NoticeAddActivity reloads the list.
 * httpPostResult and httpError both stop the refresh spinner. A successful reply replaces the list
 * adapter and caches the newest notice's text. The right header button opens NoticeAddActivity and
 * is shown only to users with the add-notice power.
 */
package com.syvetra.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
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
import com.syvetra.adapter.NoticeListAdapter;
import com.syvetra.entity.notice.NoticeEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.power.PowerConfig;
import com.syvetra.utils.urlconfig.NoticeConfig;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeListActivity extends Activity implements OkHttpPostResult {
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
    MyActivityManager mam = MyActivityManager.getInstance();
    public static NoticeListActivity instance;
    private OkHttpPresenter httpPresenter;
    /**
     * Starts at 1 and is never changed in this class, so every request asks for the same page.
     */
    private int paperIndex = 1;
    /**
     * Each successful reply replaces this list wholesale; nothing appends pages.
     */
    private List<NoticeEntity> listEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        setContentView(R.layout.activity_customvisit_list);
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(this);
        initview();
    }

    private void initview() {
        mImageRight.setImageResource(R.mipmap.money_upload);
        // The button is visible only if the stored power string contains PowerConfig.ADDNOTICE as
        // a substring.
        if (SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ADDNOTICE)) {
            mImageRight.setVisibility(View.VISIBLE);
        } else {
            mImageRight.setVisibility(View.GONE);
        }
        mSwipeRefreshLayout.setColorSchemeResources(R.color.oa_maincoler, R.color.oa_maincoler, R.color.oa_maincoler);
        // The spinner is turned on before the first request and turned off in either callback.
        mSwipeRefreshLayout.setRefreshing(true);
        tvHeadTitle.setText("公告列表");
        //获取最新公告列表
        httpPresenter.postNoMap(NoticeConfig.NOTICE_LIST + "CoID=" + SpUtils.getSpUserValue("CoID") + "&UserCode=" + SpUtils.getSpUserValue("UserCode") + "&PaperIndex=" + paperIndex, 0);
        //类似下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                httpPresenter.postNoMap(NoticeConfig.NOTICE_LIST + "CoID=" + SpUtils.getSpUserValue("CoID") + "&UserCode=" + SpUtils.getSpUserValue("UserCode") + "&PaperIndex=" + paperIndex, 0);
            }
        });
    }

    @Override
    protected void onRestart() {
        //重新获取最新的公告列表
        super.onRestart();
        // onRestart runs when the activity returns from being stopped, such as after
        // NoticeAddActivity finishes, so a newly added notice appears without a manual refresh.
        httpPresenter.postNoMap(NoticeConfig.NOTICE_LIST + "CoID=" + SpUtils.getSpUserValue("CoID") + "&UserCode=" + SpUtils.getSpUserValue("UserCode") + "&PaperIndex=" + paperIndex, 0);
    }

    @Override
    public void httpPostResult(String result, int tag) {
        // The spinner is stopped before the tag is checked, so it also ends for replies with other
        // tags and for unparsable JSON.
        mSwipeRefreshLayout.setRefreshing(false);
        if (tag == 0) {
            try {
                JSONObject object = new JSONObject(result);
                String ds = object.getString("ds");
                Gson gson = new Gson();
                // The reply's ds field holds a JSON array as a string, which is parsed into
                // NoticeEntity objects. A new adapter is set each time instead of updating the old
                // one.
                listEntity = gson.fromJson(ds, new TypeToken<List<NoticeEntity>>() {
                }.getType());
                mListView.setAdapter(new NoticeListAdapter(listEntity, instance));
                //取最新的一条内容放在SP里
                if (listEntity.size() != 0) {
                    SpUtils.setSpUserValue("noticeremark", listEntity.get(0).getRemark());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void httpError(String result, int tag) {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @OnClick({R.id.head_image_right, R.id.head_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_image_right:
                //进入添加公告界面
                startActivity(new Intent(instance, NoticeAddActivity.class));
                break;
            case R.id.head_back:
                finish();
                break;
        }
    }
}

/*
 * Shows one stock-requisition record and lets the current user approve or reject it. onCreate
 * reads SID, isGone and ApproveName from the launching intent, then initview fires two requests:
 * the record itself (reply id 0) and its attachments (id 3). Every reply lands in httpPostResult,
 * keyed by the id passed to postNoMap. The id 0 branch fills listEntity and only then requests the
 * approval history (id 2), because that branch reads listEntity. The approve and reject buttons
 * send the decision through postState (id 1), whose reply broadcasts the outcome and closes the
 * screen.
 */
package com.syvetra.app.administration.stock;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.MyActivityManager;
import com.xc.view.MyGridView;
import com.xc.view.MyListView;
import com.syvetra.adapter.GridReimbursementAdapter;
import com.syvetra.adapter.ReportDetailListAdapter;
import com.syvetra.app.R;
import com.syvetra.app.ReportMapActivity;
import com.syvetra.app.receiver.ToexamineReceiver;
import com.syvetra.entity.file.FileInfoEntity;
import com.syvetra.entity.function.StockEntity;
import com.syvetra.entity.toexamine.ReportInfoEntity;
import com.syvetra.entity.toexamine.ToexamineEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.ResultUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.StockConfig;
import com.syvetra.view.dialog.ImageNetWorkDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物品领用详情
 */

public class StockInfoActivity extends Activity implements OkHttpPostResult {
    /**
     * Shared activity stack; onCreate registers this screen with it.
     */
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * Static handle to the live screen, assigned in onCreate and used as the Context for the
     * presenter, dialogs and intents; it points at the most recently created instance.
     */
    public static StockInfoActivity instance;
    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    @BindView(R.id.head_image_right)
    ImageButton mImageRight;
    @BindView(R.id.head_back)
    ImageButton imageBack;
    @BindView(R.id.aci_username)
    TextView tvUserName;
    @BindView(R.id.aci_tv1)
    TextView tv1;
    @BindView(R.id.aci_tv2)
    TextView tv2;
    @BindView(R.id.aci_tv3)
    TextView tv3;
    @BindView(R.id.aci_tv4)
    TextView tv4;
    @BindView(R.id.aci_gridview)
    MyGridView mGridView;
    @BindView(R.id.aci_file_lin)
    LinearLayout mFileLin;
    @BindView(R.id.aci_tvinfo)
    TextView tvInfo;
    @BindView(R.id.aci_listview)
    MyListView mListView;
    @BindView(R.id.aci_ed_bz)
    EditText edBz;
    @BindView(R.id.aci_btn_no)
    Button btnNo;
    @BindView(R.id.aci_btn_yes)
    Button btnYes;
    @BindView(R.id.aci_lin_bottom)
    LinearLayout mLinBottom;
    @BindView(R.id.aci_tv_bottom)
    TextView tvBottom;
    /**
     * Delivers each reply back to this activity's httpPostResult, tagged with the id the request
     * was sent with.
     */
    private OkHttpPresenter httpPresenter;
    /**
     * Record key from the launching intent; appended to every request URL and sent as StockSID
     * when deciding.
     */
    private String SID;
    /**
     * Only the value "1" reveals the approve/reject bar; any other value leaves it at the layout's
     * default visibility.
     */
    private String isGone;
    /**
     * Parsed record rows; every reader uses only element 0. It stays null until reply 0 arrives;
     * the map icon and the decision reply do not need it.
     */
    private List<StockEntity> listEntity;
    private List<FileInfoEntity> listFileInfos;
    private List<ToexamineEntity> listToexamine;
    private GridReimbursementAdapter gridReimbursementAdapter;
    /**
     * Trimmed text of the remark box, captured at the moment a decision button is tapped and sent
     * as Remark.
     */
    private String remork;
    /**
     * True for approve, false for reject; the decision reply checks it to decide whether to notify
     * ToexamineReceiver.
     */
    private boolean isOk = true;
    private String approveName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(StockInfoActivity.this);
        // setNavigationBarColor exists only from Lollipop (API 21), hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //导航栏颜色也可以正常设置
            window.setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_stock_info);
        // Binding must follow setContentView because it looks up views in the inflated layout; the
        // @BindView fields stay null until this call.
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);
        // instance is passed as the result callback, which is why the class implements
        // OkHttpPostResult.
        httpPresenter = new OkHttpPresenter(instance);
        SID = getIntent().getStringExtra("SID");
        isGone = getIntent().getStringExtra("isGone");
        approveName = getIntent().getStringExtra("ApproveName");
        initview();
    }

    private void initview() {
        if (isGone.equals("1")) {
            mLinBottom.setVisibility(View.VISIBLE);
            tvBottom.setVisibility(View.VISIBLE);
        }
        mImageRight.setImageResource(R.mipmap.image_dw);
        tvHeadTitle.setText(approveName);
        //物品领用数据接口
        httpPresenter.postNoMap(StockConfig.USER_Stock_TOP + SID, 0);
        //物品领用文件图片地址接口
        httpPresenter.postNoMap(StockConfig.GET_Stock_FILE + SID, 3);
        //点击图片
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes imageUrl directly, so the grid order must match imageUrl, which
                // the attachment reply fills in server order.
                ImageNetWorkDialog imageNetWorkDialog = new ImageNetWorkDialog(instance, imageUrl, position);
                imageNetWorkDialog.show();
            }
        });
    }

    /**
     * Dispatches on the id given to postNoMap: 0 record, 1 decision result, 2 approval history, 3
     * attachments. Each JSON reply carries its rows as a string under "ds", which Gson turns into
     * a typed list.
     */
    @Override
    public void httpPostResult(String result, int id) {
        switch (id) {
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    listEntity = new Gson().fromJson(jsonObject.getString("ds"), new TypeToken<List<StockEntity>>() {
                    }.getType());
                    if (listEntity.isEmpty()) {
                        break;
                    }
                    // Only the first row of ds is displayed.
                    tv1.setText(listEntity.get(0).getTitle());
                    tv2.setText(listEntity.get(0).getUnit());
                    tv3.setText(listEntity.get(0).getAmount());
                    tv4.setText(listEntity.get(0).getRemark());
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // From here on the header text and the history request depend on listEntity; the
                // history (id 2) is requested only now because its handler appends the reporter
                // taken from listEntity.get(0).
                tvUserName.setText("上报人：" + listEntity.get(0).getUserName());
                // A state of 审批中 shows who must act next; any other state is shown as the final
                // result. Both forms keep only the first ten characters of SetDate, so SetDate
                // must be at least ten characters long.
                if (listEntity.get(0).getState().equals("审批中")) {
                    tvInfo.setText("审批中   等待：   " + listEntity.get(0).getNextLeaderName() + "   审批   " + listEntity.get(0).getSetDate().substring(0, 10));
                } else {
                    tvInfo.setText("审批结果： " + listEntity.get(0).getState() + "   " + listEntity.get(0).getSetDate().substring(0, 10));
                }
                //获取底部流程图内容
                httpPresenter.postNoMap(StockConfig.USER_Stock_BOTTOM + SID, 2);
                break;
            case 1:
                // Any first element other than "0" counts as success.
                String[] results = ResultUtils.getResult(result);
                if (!results[0].equals("0")) {
                    TsUtils.Ts("审批成功");
                    // Only an approval notifies ToexamineReceiver, passing the signed-in user's
                    // UserName, UserCode and CoID read from SpUtils; a rejection skips this.
                    if (isOk) {
                        ReportInfoEntity infoEntity = new ReportInfoEntity();
                        infoEntity.setUserName(SpUtils.getSpUserValue("UserName"));
                        infoEntity.setUserCode(SpUtils.getSpUserValue("UserCode"));
                        infoEntity.setCoID(SpUtils.getSpUserValue("CoID"));
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName(instance, ToexamineReceiver.class));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("entity", infoEntity);
                        intent.setAction(CostUtils.T_RECEIVER);
                        intent.putExtras(bundle);
                        sendBroadcast(intent);
                    }
                    // Both outcomes broadcast com.xc.ecamineno with code "0" plus the record's SID
                    // and SetDate, then close the screen.
                    Intent intent = new Intent("com.xc.ecamineno");
                    intent.putExtra("code", "0");
                    intent.putExtra("SID", listEntity != null && !listEntity.isEmpty() ? listEntity.get(0).getSID() : SID);
                    if (listEntity != null && !listEntity.isEmpty()) {
                        intent.putExtra("SetDate", listEntity.get(0).getSetDate());
                    }
                    sendBroadcast(intent);
                    finish();
                } else {
                    // On failure the screen stays open and the decision can be sent again.
                    TsUtils.Ts("审核失败");
                }
                break;
            case 2:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    listToexamine = new Gson().fromJson(jsonObject.getString("ds"), new TypeToken<List<ToexamineEntity>>() {
                    }.getType());
                    // 把上报人加入列表
                    ToexamineEntity toexamineEntity = new ToexamineEntity();
                    // The reporter is added as an extra history entry with state 上报, built from
                    // the record's SetDate, UserCode and UserName; it goes at the end, so with two
                    // server rows the list shows three, reporter last.
                    toexamineEntity.setState("上报");
                    toexamineEntity.setSetDate(listEntity.get(0).getSetDate());
                    toexamineEntity.setLeaderCode(listEntity.get(0).getUserCode());
                    toexamineEntity.setLeaderName(listEntity.get(0).getUserName());
                    toexamineEntity.setFlowExplain("");
                    toexamineEntity.setRemark("");
                    listToexamine.add(toexamineEntity);
                    mListView.setAdapter(new ReportDetailListAdapter(instance, listToexamine));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    listFileInfos = new Gson().fromJson(jsonObject.getString("ds"), new TypeToken<List<FileInfoEntity>>() {
                    }.getType());
                    // An empty file list hides the whole attachment section.
                    if (listFileInfos.size() == 0) {
                        mFileLin.setVisibility(View.GONE);
                    } else {
                        for (int i = 0; i < listFileInfos.size(); i++) {
                            // Only entries whose FileType is "1" become grid images; for example
                            // types "1", "2", "1" give two URLs. If none match, the section stays
                            // visible with an empty grid.
                            if (listFileInfos.get(i).getFileType().equals("1")) {
                                imageUrl.add(listFileInfos.get(i).getURL());
                            }
                        }
                        // Built from imageUrl, the same list the click listener indexes by
                        // position.
                        gridReimbursementAdapter = new GridReimbursementAdapter(imageUrl, instance);
                        mGridView.setAdapter(gridReimbursementAdapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void httpError(String result, int id) {

    }

    /**
     * One handler for the four clickable views that ButterKnife binds.
     */
    @OnClick({R.id.head_back, R.id.head_image_right, R.id.aci_btn_no, R.id.aci_btn_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.head_image_right:
                //地图图标
                if (listEntity == null || listEntity.isEmpty()) {
                    break;
                }
                Intent intent = new Intent(instance, ReportMapActivity.class);
                // The map screen needs the loaded record: latitude, longitude and user name all
                // come from row 0.
                intent.putExtra("latitude", listEntity.get(0).getLatitude());
                intent.putExtra("longitude", listEntity.get(0).getLongitude());
                intent.putExtra("username", listEntity.get(0).getUserName());
                startActivity(intent);
                break;
            case R.id.aci_btn_no:
                remork = edBz.getText().toString().trim();
                // Reject clears isOk before sending so the reply skips the ToexamineReceiver
                // notification.
                isOk = false;
                postState(2);
                break;
            case R.id.aci_btn_yes:
                // Approve sets isOk back to true, since an earlier reject on this same screen may
                // have cleared it.
                isOk = true;
                remork = edBz.getText().toString().trim();
                postState(1);
                break;
        }
    }

    //审批状态 1)    审批通过  2)驳回
    private void postState(int state) {
        // Sends the decision as URL query parameters: StockSID, the captured remark, State 1 or 2,
        // the current user's UserCode as LeaderCode, and CoID; the reply comes back as id 1.
        httpPresenter.postNoMap(
                StockConfig.Stock_STATE + "StockSID=" + SID + "&Remark=" + Uri.encode(remork) + "&State=" + state + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
    }

    /**
     * Image URLs for the grid; initialised at construction so it exists before any reply, and it
     * only grows, once per attachment reply.
     */
    private List<String> imageUrl = new ArrayList<>();
}

/*
 * Shows one cardboard account-opening application in detail and lets an approver accept or reject
 * it. On creation it reads SID, isGone and ApproveName from the intent and sends two requests: the
 * application header (reply type 0) and its attached files (type 3). Only after the header arrives
 * does it ask for the approval history (type 2), because that list is completed with an entry
 * built from the header. Every reply comes back through httpPostResult, told apart by the integer
 * passed to postNoMap. The approve and reject buttons send the decision (type 1), whose reply
 * broadcasts the outcome and closes the screen.
 */
package com.syvetra.app.business.cardboardopening;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.syvetra.entity.function.CustomRegestEntity;
import com.syvetra.entity.toexamine.ReportInfoEntity;
import com.syvetra.entity.toexamine.ToexamineEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.ResultUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.CustomRegestConfig;
import com.syvetra.view.dialog.ImageNetWorkDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own OkHttpPostResult listener, so every request result, including the decision
 * reply, arrives on this activity.
 */
public class CustomRegestInfoActivity extends Activity implements OkHttpPostResult {

    private OkHttpPresenter httpPresenter;
    private String SID;
    /**
     * Assigned in onCreate, cleared in onDestroy, and used as the Context for the presenter, image
     * dialog and map intent.
     */
    public static CustomRegestInfoActivity instance = null;
    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    @BindView(R.id.head_image_right)
    ImageButton mImageRight;
    @BindView(R.id.head_back)
    ImageButton imageBack;
    @BindView(R.id.ari_username)
    TextView tvUserName;//上报人姓名
    @BindView(R.id.aci_ed1)
    TextView tv1;
    @BindView(R.id.aci_ed2)
    TextView tv2;
    @BindView(R.id.aci_ed3)
    TextView tv3;
    @BindView(R.id.aci_ed4)
    TextView tvPhone;
    @BindView(R.id.aci_ed5)
    TextView tv5;
    @BindView(R.id.aci_ed6)
    TextView tv6;
    @BindView(R.id.aci_ed7)
    TextView tv7;
    @BindView(R.id.aci_ed8)
    TextView tv8;
    @BindView(R.id.aci_ed9)
    TextView tv9;
    @BindView(R.id.aci_ed10)
    TextView tv10;
    @BindView(R.id.aci_ed11)
    TextView tv11;
    @BindView(R.id.ari_gridview)
    MyGridView mGridView;
    @BindView(R.id.ari_file_lin)
    LinearLayout mFileLin;
    @BindView(R.id.ari_tvinfo)
    TextView tvInfo;
    @BindView(R.id.ari_listview)
    MyListView mListView;
    @BindView(R.id.ari_ed_bz)
    EditText edBz;
    @BindView(R.id.ari_btn_no)
    Button btnNo;
    @BindView(R.id.ari_btn_yes)
    Button btnYes;
    @BindView(R.id.aci_lin_bottom)
    LinearLayout mLinBottom;
    @BindView(R.id.aci_tv_bottom)
    TextView tvBottom;

    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * Header rows parsed from the type 0 reply; only element 0 is ever read, and the history, the
     * decision reply and the map button all read it.
     */
    private List<CustomRegestEntity> listEntity;
    private List<ToexamineEntity> listToexamine;
    private String isGone;
    private GridReimbursementAdapter gridReimbursementAdapter;
    private List<FileInfoEntity> listFileInfos;
    /**
     * Holds only the URLs of files with type "1", in reply order, so a grid position is also an
     * index into this list for the image dialog.
     */
    private List<String> imageUrl = new ArrayList<String>();
    /**
     * Trimmed remark text, captured when a decision button is pressed and sent as the Remark
     * parameter.
     */
    private String remork;
    private String approveName;
    /**
     * True for approval, false for rejection; read when the decision reply arrives to decide
     * whether ToexamineReceiver is notified.
     */
    private boolean isOk = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));        //底部导航栏
        }
        setContentView(R.layout.activity_customregest_info);
        ButterKnife.bind(this);
        // Stored before the presenter is built because the presenter receives this activity as its
        // result listener.
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(instance);
        // SID identifies the application in every request URL this screen sends.
        SID = getIntent().getStringExtra("SID");
        isGone = getIntent().getStringExtra("isGone");
        approveName = getIntent().getStringExtra("ApproveName");
        initview();
    }

    private void initview() {
        // Only the value "1" reveals the decision bar and its label; any other value leaves their
        // layout visibility unchanged.
        if (isGone.equals("1")) {
            mLinBottom.setVisibility(View.VISIBLE);
            tvBottom.setVisibility(View.VISIBLE);
        }
        mImageRight.setImageResource(R.mipmap.image_dw);
        tvHeadTitle.setText("纸板开户申请详情");

        // Header and file requests start together; their replies may arrive in either order
        // because cases 0 and 3 fill separate views.
        httpPresenter.postNoMap(CustomRegestConfig.USER_CustomRegest_TOP + SID, 0);
        httpPresenter.postNoMap(CustomRegestConfig.GET_CustomRegest_FILE + SID, 3);
        // A tapped cell's position is passed straight to ImageNetWorkDialog as the index of the
        // image to show first.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ImageNetWorkDialog imageNetWorkDialog = new ImageNetWorkDialog(instance, imageUrl, i);
                imageNetWorkDialog.show();
            }
        });
    }

    @Override
    public void httpPostResult(String str, int type) {
        switch (type) {
            case 0:
                try {
                    // The reply is a JSON object whose "ds" string holds a JSON array; Gson turns
                    // it into header entities and the first one's fields are copied into the text
                    // views.
                    JSONObject jsonObject = new JSONObject(str);
                    String ds = jsonObject.getString("ds");
                    Gson gson = new Gson();
                    listEntity = gson.fromJson(ds, new TypeToken<List<CustomRegestEntity>>() {
                    }.getType());
                    if (listEntity.isEmpty()) {
                        break;
                    }
                    tv1.setText(listEntity.get(0).getCustomName());
                    tv2.setText(listEntity.get(0).getAddress());
                    tv3.setText(listEntity.get(0).getLinkman());
                    tvPhone.setText(listEntity.get(0).getMobile());
                  /*
                   有无营业执照 0 无 1 有
                   有无环评报告 0 无 1 有*/
                    if (listEntity.get(0).getHasCertificate().equals("1")) {
                        tv5.setText("是");
                    } else {
                        tv5.setText("否");
                    }
                    if (listEntity.get(0).getHasEIA().equals("1")) {
                        tv6.setText("是");
                    } else {
                        tv6.setText("否");
                    }
                    // Money, output, asset and receipt values are shown exactly as the strings the
                    // server sent.
                    tv7.setText(listEntity.get(0).getExpectOrderMoney());
                    tv8.setText(listEntity.get(0).getOutputValue());
                    tv9.setText(listEntity.get(0).getFixedAssets());
                    tv10.setText(listEntity.get(0).getReceiptType());
                    tv11.setText(listEntity.get(0).getRemark());

                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
                tvUserName.setText("上报人：" + listEntity.get(0).getUserName());
                // A state of "审批中" shows who must approve next; any other state is shown as the
                // final result. Both show the first 10 characters of SetDate, so a "yyyy-MM-dd
                // HH:mm:ss" value appears as its yyyy-MM-dd part.
                if (listEntity.get(0).getState().equals("审批中")) {
                    tvInfo.setText("审批中   等待：   " + listEntity.get(0).getNextLeaderName() + "   审批   " + listEntity.get(0).getSetDate().substring(0, 10));
                } else {
                    tvInfo.setText("审批结果： " + listEntity.get(0).getState() + "   " + listEntity.get(0).getSetDate().substring(0, 10));

                }
                // The history is requested only from here so that case 2 can read
                // listEntity.get(0) when it appends the submitter's entry.
                httpPresenter.postNoMap(CustomRegestConfig.USER_CustomRegest_BOTTOM + SID, 2);

                break;

            case 1:
                //审批通过与否
                String re[] = ResultUtils.getResult(str);
                // ResultUtils.getResult splits the reply; any first element other than "0" is
                // treated as success.
                if (!re[0].equals("0")) {
                    TsUtils.Ts("审批成功");
                    // Only an approval notifies ToexamineReceiver, with the current user's name,
                    // code and CoID taken from SpUtils.
                    if (isOk) {
                        //批准的时候 发送广播
                        ReportInfoEntity entity = new ReportInfoEntity();
                        entity.setUserName(SpUtils.getSpUserValue("UserName"));
                        entity.setUserCode(SpUtils.getSpUserValue("UserCode"));
                        entity.setCoID(SpUtils.getSpUserValue("CoID"));
                        Intent intents = new Intent();
                        intents.setComponent(new ComponentName(this, ToexamineReceiver.class));
                        Bundle b = new Bundle();
                        b.putSerializable("entity", entity);
                        intents.setAction(CostUtils.T_RECEIVER);
                        intents.putExtras(b);
                        sendBroadcast(intents);
                    }
                    // Sent for both approval and rejection, carrying the application's SID and
                    // SetDate so a listener can find the matching row.
                    if (listEntity != null && !listEntity.isEmpty()) {
                        Intent intent2 = new Intent("com.xc.ecamineno");
                        intent2.putExtra("code", "0");
                        intent2.putExtra("SID", listEntity.get(0).getSID());
                        intent2.putExtra("SetDate", listEntity.get(0).getSetDate());
                        sendBroadcast(intent2);
                    }
                }
                // Runs whether or not the decision succeeded, so an unsuccessful reply also closes
                // the screen.
                finish();
                break;
            case 2:
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    String ds = jsonObject.getString("ds");
                    Gson gson = new Gson();
                    listToexamine = gson.fromJson(ds, new TypeToken<List<ToexamineEntity>>() {
                    }.getType());
                    // Appends a "上报" entry with the submitter's code, name and submission date
                    // after the server's steps, so the list ends with the original submission.
                    ToexamineEntity entity = new ToexamineEntity();
                    entity.setState("上报");
                    entity.setSetDate(listEntity.get(0).getSetDate());
                    entity.setLeaderCode(listEntity.get(0).getUserCode());
                    entity.setLeaderName(listEntity.get(0).getUserName());
                    entity.setFlowExplain("");
                    entity.setRemark("");
                    listToexamine.add(entity);
                    mListView.setAdapter(new ReportDetailListAdapter(this, listToexamine));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    String ds = jsonObject.getString("ds");
                    Gson gson = new Gson();
                    listFileInfos = gson.fromJson(ds, new TypeToken<List<FileInfoEntity>>() {
                    }.getType());
                    // An empty file list hides the whole attachment section; otherwise only type
                    // "1" files reach the grid. For example, types "1", "2", "1" put two URLs in
                    // imageUrl and show two cells.
                    if (listFileInfos.size() == 0) {
                        mFileLin.setVisibility(View.GONE);
                    } else {
                        for (int i = 0; i < listFileInfos.size(); i++) {
                            if (listFileInfos.get(i).getFileType().equals("1")) {
                                imageUrl.add(listFileInfos.get(i).getURL());
                            }
                        }
                        gridReimbursementAdapter = new GridReimbursementAdapter(imageUrl, this);
                        mGridView.setAdapter(gridReimbursementAdapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Request failures are ignored: no message is shown and no state changes.
     */
    @Override
    public void httpError(String str, int type) {

    }

    /**
     * aci_ed4 is the phone text view, so a tap on the number is routed through this same switch.
     */
    @OnClick({R.id.head_image_right, R.id.head_back, R.id.ari_btn_no, R.id.ari_btn_yes, R.id.aci_ed4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aci_ed4:
                // ACTION_DIAL only opens the dialer with the number filled in; nothing is launched
                // when the text is empty.
                if (!tvPhone.getText().toString().equals("")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + tvPhone.getText().toString()));
                    startActivity(intent);
                }
                break;
            case R.id.ari_btn_no:
                //no
                remork = edBz.getText().toString().trim();
                // isOk is set before the request so the reply handler knows which decision it is
                // answering.
                isOk = false;
                postState(2);
                break;
            case R.id.ari_btn_yes:
                //yes
                isOk = true;
                remork = edBz.getText().toString().trim();
                postState(1);
                break;
            case R.id.head_back:
                finish();
                break;
            case R.id.head_image_right:
                // Reads the header entity, so it relies on the type 0 reply; passes the
                // submitter's coordinates and name to ReportMapActivity.
                if (listEntity == null || listEntity.isEmpty()) {
                    break;
                }
                Intent intent2 = new Intent(instance, ReportMapActivity.class);
                intent2.putExtra("latitude", listEntity.get(0).getLatitude());
                intent2.putExtra("longitude", listEntity.get(0).getLongitude());
                intent2.putExtra("username", (listEntity.get(0).getUserName()));
                startActivity(intent2);
                break;
        }
    }

    /**
     * Sends the decision as query parameters: State 1 approves and 2 rejects, together with the
     * remark and the approver's UserCode and CoID from SpUtils. The reply returns as type 1.
     */
    private void postState(int type) {
        //审批
        httpPresenter.postNoMap(CustomRegestConfig.CustomRegest_STATE + "CustomRegestSID=" + SID + "&Remark="
                + Uri.encode(remork) + "&State=" + type + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

}

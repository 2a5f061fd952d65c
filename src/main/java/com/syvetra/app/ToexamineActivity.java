/*
 * Shows one submitted record that is waiting for approval and lets the current user approve or
 * reject it. The approveName extra picks one of seventeen record types, and each type has its own
 * endpoints for detail, file list, approval flow and state change, all keyed by the SID extra.
 * Requests go through OkHttpPresenter and come back to httpPostResult with a request code. Code 0
 * fills the header fields and then sends request 2, which fills the approval history list. Code 3
 * fills the image grid and downloads any audio, and code 1 handles the approve or reject answer. A
 * decision the server accepts sends a broadcast and closes the screen, and a failed request of any
 * kind also closes it.
 */
package com.syvetra.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xc.http.OkHttpGetFileResult;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.MyActivityManager;
import com.xc.utils.XcLog;
import com.xc.utils.audiorecoder.PopupWindowFactory;
import com.xc.view.LoadDialog;
import com.xc.view.MyGridView;
import com.xc.view.MyListView;
import com.syvetra.adapter.GridReimbursementAdapter;
import com.syvetra.adapter.ReportDetailListAdapter;
import com.syvetra.app.receiver.ToexamineReceiver;
import com.syvetra.entity.file.FileInfoEntity;
import com.syvetra.entity.toexamine.ReportInfoEntity;
import com.syvetra.entity.toexamine.ToexamineEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.ResultUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.UrlConfig;
import com.syvetra.utils.urlconfig.CustomCreditConfig;
import com.syvetra.utils.urlconfig.CustomVisitConfig;
import com.syvetra.utils.urlconfig.ImportantBusinessConfig;
import com.syvetra.utils.urlconfig.ImportantConfig;
import com.syvetra.utils.urlconfig.ImportantFinanceConfig;
import com.syvetra.utils.urlconfig.ImportantOfficeConfig;
import com.syvetra.utils.urlconfig.ImportantProduceConfig;
import com.syvetra.utils.urlconfig.LoanOfficialConfig;
import com.syvetra.utils.urlconfig.LoanPersonalConfig;
import com.syvetra.utils.urlconfig.PaymentBusinessConfig;
import com.syvetra.utils.urlconfig.PaymentConfig;
import com.syvetra.utils.urlconfig.ReceiptsBusinessConfig;
import com.syvetra.utils.urlconfig.ReceiptsFinanceConfig;
import com.syvetra.utils.urlconfig.ReimbursementConfig;
import com.syvetra.utils.urlconfig.ReimbursementOfficialConfig;
import com.syvetra.utils.urlconfig.SealConfig;
import com.syvetra.view.dialog.ImageNetWorkDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * Receives both the POST callbacks and the file-download callbacks from the presenter it creates,
 * and every UI update for the record happens inside those callbacks.
 */
public class ToexamineActivity extends Activity implements OkHttpPostResult, OkHttpGetFileResult {


    /**
     * View
     */
    public static ToexamineActivity instance;

    /**
     * Shared activity manager; onCreate pushes this screen onto it once per creation.
     */
    MyActivityManager mam = MyActivityManager.getInstance();

    @BindView(R.id.ari_username)
    TextView tvUserName;
    @BindView(R.id.ari_tvTitle)
    TextView tvTitle;
    @BindView(R.id.ari_listview)
    MyListView mListView;
    @BindView(R.id.ari_tvTime)
    TextView tvTime;
    @BindView(R.id.ari_tvContent)
    TextView tvContent;
    @BindView(R.id.ari_btn_no)
    Button btnNo;
    @BindView(R.id.ari_btn_yes)
    Button btnYes;
    @BindView(R.id.ari_ed_bz)
    EditText edBz;
    @BindView(R.id.head_image_right)
    ImageButton imageRight;
    @BindView(R.id.ari_gridview)
    MyGridView mGridView;
    @BindView(R.id.ari_scollview)
    ScrollView mScollview;
    @BindView(R.id.ari_tvinfo)
    TextView tvInfo;
    @BindView(R.id.ari_btn_play)
    Button btnPlay;
    @BindView(R.id.ari_file_lin)
    LinearLayout mFileLin;
    @BindView(R.id.head_back)
    ImageButton imageBack;
    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    @BindView(R.id.ati_mrel)
    LinearLayout mRel;
    @BindView(R.id.ari_tv_title1)
    TextView tvTitle1;
    @BindView(R.id.ari_tv_time1)
    TextView tvTime1;
    @BindView(R.id.ari_tv_Content1)
    TextView tvContent1;

    /**
     * Created in onCreate with this activity as both the context and the result listener, so every
     * request sent through it is answered in httpPostResult, httpError or the getFile callbacks.
     */
    private OkHttpPresenter httpPresenter;
    /**
     * Rows parsed from the request-0 response. Only the first row is ever read: the header labels,
     * map extras, broadcast extras and the extra history row all come from it. The field stays
     * null until that response arrives.
     */
    private List<ReportInfoEntity> listEntity;
    /**
     * Approval history parsed from the request-2 response, with one extra row for the submitter
     * added at the end before it is shown.
     */
    private List<ToexamineEntity> listToexamine;
    private GridReimbursementAdapter gridReimbursementAdapter;
    /**
     * Attachment descriptors from the request-3 response; they are split into image URLs and a
     * single audio entry.
     */
    private List<FileInfoEntity> listFileInfos;
    /**
     * Record id from the launching intent. It is appended to every detail, file and flow URL and
     * sent as the record key in the state-change query.
     */
    private String SID = "";
    /**
     * Record type label from the launching intent. It selects the endpoint family in initview,
     * httpPostResult and postState, and it forms the header title. A switch on a null String
     * throws NullPointerException, so the extra must be present.
     */
    private String approveName = "";
    /**
     * Trimmed text of the remark box, captured just before each approve or reject request.
     */
    private String remark = "";
    /**
     * True after approve and false after reject. When a state change succeeds, only an approval
     * sends the broadcast to ToexamineReceiver.
     */
    private boolean isOk = true;
    /**
     * Loading indicator shown while the first requests run and again while an approve or reject is
     * pending; any POST result or error dismisses it.
     */
    private Dialog loadDialog;

    /**
     * URL of the audio attachment. The empty string means none was found, and in that case the
     * play button is hidden.
     */
    private String musicUrl = "";
    /**
     * Taken from the audio entry's SetDate and used as the local file name, both for the download
     * and for playback.
     */
    private String musicName = "";
    /**
     * Image attachment URLs in response order. The same list backs the grid adapter and the
     * full-screen dialog, so a grid position indexes it directly.
     */
    private List<String> imageUrl = new ArrayList<>();
    /**
     * Popup built from the microphone layout and shown while audio plays.
     */
    private PopupWindowFactory mPop;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Binds the views, registers the screen and reads the two extras before initview sends any
        // request, because every URL depends on SID and approveName.
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);

        // The navigation bar colour can only be set from API 21 on; older devices keep the
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_toexamine_info);
        // Must follow setContentView so the @BindView fields resolve against the inflated layout.
        ButterKnife.bind(this);


        // Assigned before initview, which uses instance as the Context for the loading dialog and
        // the image dialog.
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(this, this);
        Intent intent = getIntent();
        SID = intent.getStringExtra("SID");
        approveName = intent.getStringExtra("ApproveName");

        initview();
    }

    /**
     * Starts loading. It shows the loading dialog, then sends the detail request (code 0) and the
     * attachment list request (code 3) for the record type. The two responses may arrive in either
     * order, and neither handler depends on the other. For a label that matches no case, nothing
     * is sent and no callback arrives to dismiss the dialog.
     */
    private void initview() {

        // The popup content is inflated with no parent because the popup window hosts it, not the
        // activity layout.
        View v = View.inflate(this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(this, v);

        imageRight.setImageResource(R.mipmap.image_dw);//定位
        // The title is the record type followed by a fixed suffix, so 付款审批 becomes 付款审批上报详情.
        tvHeadTitle.setText(approveName + "上报详情");
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        // Dismissed by the first POST response or error, which is whichever of request 0 or
        // request 3 returns first.
        loadDialog.show();
        // Each case appends SID directly to the type's TOP and FILE URLs. Codes 0 and 3 tell
        // httpPostResult which parser to use.
        switch (approveName) {
            case "工作日志":
                httpPresenter.postNoMap(UrlConfig.USER_REPORT_TOP + SID, 0);
                httpPresenter.postNoMap(UrlConfig.GET_REPORT_FILE + SID, 3);
                break;
            case "付款审批":
                httpPresenter.postNoMap(PaymentConfig.USER_Payment_TOP + SID, 0);
                httpPresenter.postNoMap(PaymentConfig.GET_Payment_FILE + SID, 3);
                break;
            case "财务收款审批":
                httpPresenter.postNoMap(ReceiptsFinanceConfig.USER_ReceiptsFinance_TOP + SID, 0);
                httpPresenter.postNoMap(ReceiptsFinanceConfig.GET_ReceiptsFinance_FILE + SID, 3);
                break;
            case "业务付款审批":
                httpPresenter.postNoMap(PaymentBusinessConfig.USER_PaymentBusiness_TOP + SID, 0);
                httpPresenter.postNoMap(PaymentBusinessConfig.GET_PaymentBusiness_FILE + SID, 3);
                break;
            case "业务收款审批":
                httpPresenter.postNoMap(ReceiptsBusinessConfig.USER_ReceiptsBusiness_TOP + SID, 0);
                httpPresenter.postNoMap(ReceiptsBusinessConfig.GET_ReceiptsBusiness_FILE + SID, 3);
                break;
            case "报帐审批":
                httpPresenter.postNoMap(ReimbursementConfig.USER_REIMBURSEMENT_TOP + SID, 0);
                httpPresenter.postNoMap(ReimbursementConfig.GET_REIMBURSEMENT_FILE + SID, 3);
                break;
            case "个人借款":
                httpPresenter.postNoMap(LoanPersonalConfig.USER_LoanPersonal_TOP + SID, 0);
                httpPresenter.postNoMap(LoanPersonalConfig.GET_LoanPersonal_FILE + SID, 3);
                break;
            case "公务借款":
                httpPresenter.postNoMap(LoanOfficialConfig.USER_LoanOfficial_TOP + SID, 0);
                httpPresenter.postNoMap(LoanOfficialConfig.GET_LoanOfficial_FILE + SID, 3);
                break;
            case "人事重要事项":
                httpPresenter.postNoMap(ImportantConfig.USER_Important_TOP + SID, 0);
                httpPresenter.postNoMap(ImportantConfig.GET_Important_FILE + SID, 3);
                break;
            case "财务重要事项":
                httpPresenter.postNoMap(ImportantFinanceConfig.USER_ImportantFinance_TOP + SID, 0);
                httpPresenter.postNoMap(ImportantFinanceConfig.GET_ImportantFinance_FILE + SID, 3);
                break;
            case "行政重要事项":
                httpPresenter.postNoMap(ImportantOfficeConfig.USER_ImportantOffice_TOP + SID, 0);
                httpPresenter.postNoMap(ImportantOfficeConfig.GET_ImportantOffice_FILE + SID, 3);
                break;
            case "生产重要事项":
                httpPresenter.postNoMap(ImportantProduceConfig.USER_ImportantProduce_TOP + SID, 0);
                httpPresenter.postNoMap(ImportantProduceConfig.GET_ImportantProduce_FILE + SID, 3);
                break;
            case "业务重要事项":
                httpPresenter.postNoMap(ImportantBusinessConfig.USER_ImportantBusiness_TOP + SID, 0);
                httpPresenter.postNoMap(ImportantBusinessConfig.GET_ImportantBusiness_FILE + SID, 3);
                break;
            case "盖章申请":
                httpPresenter.postNoMap(SealConfig.USER_Seal_TOP + SID, 0);
                httpPresenter.postNoMap(SealConfig.GET_Seal_FILE + SID, 3);
                break;
            case "客户拜访记录":
                httpPresenter.postNoMap(CustomVisitConfig.USER_CustomVisit_TOP + SID, 0);
                httpPresenter.postNoMap(CustomVisitConfig.GET_CustomVisit_FILE + SID, 3);
                break;

            case "客户信用额":
                httpPresenter.postNoMap(CustomCreditConfig.USER_CustomCredit_TOP + SID, 0);
                httpPresenter.postNoMap(CustomCreditConfig.GET_CustomCredit_FILE + SID, 3);
                break;
            case "公司报帐":
                httpPresenter.postNoMap(ReimbursementOfficialConfig.USER_ReimbursementOfficial_TOP + SID, 0);
                httpPresenter.postNoMap(ReimbursementOfficialConfig.GET_ReimbursementOfficial_FILE + SID, 3);
                break;
        }


        // Opens the full-screen image viewer at the tapped index. imageUrl is only filled by the
        // request-3 handler, so the grid is empty until then.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                new ImageNetWorkDialog(instance, imageUrl, position).show();
            }
        });


    }

    /**
     * Single dispatcher for every POST response, switching on the code given when the request was
     * sent: 0 is detail, 1 is state change, 2 is approval history and 3 is attachments. Codes 0, 2
     * and 3 expect a JSON object whose "ds" field holds a JSON array as a string, which Gson turns
     * into a typed list.
     */
    @Override
    public void httpPostResult(String json, int requestCode) {

        // Dismissed on every response, not only the last one, so the dialog can disappear while
        // request 2 or 3 is still pending.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }

        switch (requestCode) {
            case 0:
                try {
                    JSONObject object = new JSONObject(json);
                    // getString throws JSONException when ds is missing; that is caught below, and
                    // the header is left unfilled.
                    String ds = object.getString("ds");
                    // The anonymous TypeToken keeps the generic element type, so Gson builds
                    // ReportInfoEntity objects rather than maps.
                    listEntity = new Gson().fromJson(ds, new TypeToken<List<ReportInfoEntity>>() {
                    }.getType());
                    if (listEntity.isEmpty()) {
                        break;
                    }

                    // Each case first requests the approval history (code 2). That request is only
                    // sent from here, so listEntity is already set when case 2 copies the
                    // submitter from it. The case then labels the three detail rows for its type.
                    // Amount types show TotalMoney, the important-matter and seal types hide the
                    // first row, visits show Abbreviation and credit shows Credit.
                    switch (approveName) {
                        case "工作日志":
                            httpPresenter.postNoMap(UrlConfig.USER_REPORT_BOTTOM + SID, 2);
                            tvTitle1.setText("日志日期：");
                            tvTitle.setText(listEntity.get(0).getDate());
                            tvTime1.setText("上报时间：");
                            tvTime.setText(listEntity.get(0).getSetDate());
                            tvContent1.setText("日志内容：");
                            tvContent.setText(listEntity.get(0).getRemark());

                            break;
                        case "付款审批":
                            httpPresenter.postNoMap(PaymentConfig.USER_Payment_BOTTOM + SID, 2);
                            tvTitle1.setText("申请金额：");
                            tvTitle.setText(listEntity.get(0).getTotalMoney());
                            tvTime1.setText("申请时间：");
                            tvTime.setText(listEntity.get(0).getSetDate());
                            tvContent1.setText("申请内容：");
                            tvContent.setText(listEntity.get(0).getRemark());
                            break;

                        case "财务收款审批":
                            httpPresenter.postNoMap(ReceiptsFinanceConfig.USER_ReceiptsFinance_BOTTOM + SID, 2);
                            tvTitle1.setText("申请金额：");
                            tvTitle.setText(listEntity.get(0).getTotalMoney());
                            tvTime1.setText("申请时间：");
                            tvTime.setText(listEntity.get(0).getSetDate());
                            tvContent1.setText("申请内容：");
                            tvContent.setText(listEntity.get(0).getRemark());
                            break;
                        case "业务付款审批":
                            httpPresenter.postNoMap(PaymentBusinessConfig.USER_PaymentBusiness_BOTTOM + SID, 2);
                            tvTitle1.setText("申请金额：");
                            tvTitle.setText(listEntity.get(0).getTotalMoney());
                            tvTime1.setText("申请时间：");
                            tvTime.setText(listEntity.get(0).getSetDate());
                            tvContent1.setText("申请内容：");
                            tvContent.setText(listEntity.get(0).getRemark());
                            break;
                        case "业务收款审批":
                            httpPresenter.postNoMap(ReceiptsBusinessConfig.USER_ReceiptsBusiness_BOTTOM + SID, 2);
                            tvTitle1.setText("申请金额：");
                            tvTitle.setText(listEntity.get(0).getTotalMoney());
                            tvTime1.setText("申请时间：");
                            tvTime.setText(listEntity.get(0).getSetDate());
                            tvContent1.setText("申请内容：");
                            tvContent.setText(listEntity.get(0).getRemark());
                            break;
                        case "报帐审批":
                            // Both reimbursement types share the same labels and values through
                            // setInfo.
                            httpPresenter.postNoMap(ReimbursementConfig.USER_REIMBURSEMENT_BOTTOM + SID, 2);
                            setInfo();
                            break;
                        case "个人借款":
                            httpPresenter.postNoMap(LoanPersonalConfig.USER_LoanPersonal_BOTTOM + SID, 2);
                            tvTitle1.setText("借款金额：");
                            tvTitle.setText(listEntity.get(0).getTotalMoney());
                            tvTime1.setText("申请时间：");
                            tvTime.setText(listEntity.get(0).getSetDate());
                            tvContent1.setText("申请备注：");
                            tvContent.setText(listEntity.get(0).getRemark());
                            break;
                        case "公务借款":
                            httpPresenter.postNoMap(LoanOfficialConfig.USER_LoanOfficial_BOTTOM + SID, 2);
                            tvTitle1.setText("借款金额：");
                            tvTitle.setText(listEntity.get(0).getTotalMoney());
                            tvTime1.setText("申请时间：");
                            tvTime.setText(listEntity.get(0).getSetDate());
                            tvContent1.setText("申请备注：");
                            tvContent.setText(listEntity.get(0).getRemark());
                            break;
                        case "财务重要事项":
                            httpPresenter.postNoMap(ImportantFinanceConfig.USER_ImportantFinance_BOTTOM + SID, 2);
                            // The label and the value are both hidden with GONE, so the row takes
                            // no space and the time row moves up.
                            tvTitle1.setVisibility(View.GONE);
                            tvTitle.setVisibility(View.GONE);
                            tvTime1.setText("上报时间：");
                            tvTime.setText(listEntity.get(0).getSetDate());
                            tvContent1.setText("具体内容：");
                            tvContent.setText(listEntity.get(0).getRemark());
                            break;
                        case "人事重要事项":
                            httpPresenter.postNoMap(ImportantConfig.USER_Important_BOTTOM + SID, 2);
                            tvTitle1.setVisibility(View.GONE);
                            tvTitle.setVisibility(View.GONE);
                            tvTime1.setText("上报时间：");
                            tvTime.setText(listEntity.get(0).getSetDate());
                            tvContent1.setText("具体内容：");
                            tvContent.setText(listEntity.get(0).getRemark());
                            break;
                        case "行政重要事项":
                            httpPresenter.postNoMap(ImportantOfficeConfig.USER_ImportantOffice_BOTTOM + SID, 2);
                            tvTitle1.setVisibility(View.GONE);
                            tvTitle.setVisibility(View.GONE);
                            tvTime1.setText("上报时间：");
                            tvTime.setText(listEntity.get(0).getSetDate());
                            tvContent1.setText("具体内容：");
                            tvContent.setText(listEntity.get(0).getRemark());
                            break;
                        case "生产重要事项":
                            httpPresenter.postNoMap(ImportantProduceConfig.USER_ImportantProduce_BOTTOM + SID, 2);
                            tvTitle1.setVisibility(View.GONE);
                            tvTitle.setVisibility(View.GONE);
                            tvTime1.setText("上报时间：");
                            tvTime.setText(listEntity.get(0).getSetDate());
                            tvContent1.setText("具体内容：");
                            tvContent.setText(listEntity.get(0).getRemark());
                            break;
                        case "业务重要事项":
                            httpPresenter.postNoMap(ImportantBusinessConfig.USER_ImportantBusiness_BOTTOM + SID, 2);
                            tvTitle1.setVisibility(View.GONE);
                            tvTitle.setVisibility(View.GONE);
                            tvTime1.setText("上报时间：");
                            tvTime.setText(listEntity.get(0).getSetDate());
                            tvContent1.setText("具体内容：");
                            tvContent.setText(listEntity.get(0).getRemark());
                            break;
                        case "盖章申请":
                            httpPresenter.postNoMap(SealConfig.USER_Seal_BOTTOM + SID, 2);
                            tvTitle1.setVisibility(View.GONE);
                            tvTitle.setVisibility(View.GONE);
                            tvTime1.setText("上报时间：");
                            tvTime.setText(listEntity.get(0).getSetDate());
                            tvContent1.setText("具体内容：");
                            tvContent.setText(listEntity.get(0).getRemark());
                            break;

                        case "客户拜访记录":
                            httpPresenter.postNoMap(CustomVisitConfig.USER_CustomVisit_BOTTOM + SID, 2);
                            tvTitle1.setText("客户名称：");
                            tvTitle.setText(listEntity.get(0).getAbbreviation());
                            tvTime1.setText("上报时间：");
                            tvTime.setText(listEntity.get(0).getSetDate());
                            tvContent1.setText("备注内容：");
                            tvContent.setText(listEntity.get(0).getRemark());
                            break;

                        case "客户信用额":
                            httpPresenter.postNoMap(CustomCreditConfig.USER_CustomCredit_BOTTOM + SID, 2);
                            tvTitle1.setText("申请金额：");
                            tvTitle.setText(listEntity.get(0).getCredit());
                            tvTime1.setText("申请时间：");
                            tvTime.setText(listEntity.get(0).getSetDate());
                            tvContent1.setText("备注说明：");
                            tvContent.setText(listEntity.get(0).getRemark());
                            break;

                        case "公司报帐":
                            httpPresenter.postNoMap(ReimbursementOfficialConfig.USER_ReimbursementOfficial_BOTTOM + SID, 2);
                            setInfo();
                            break;
                    }
                    // These lines run for every type, including a label that has no case above,
                    // and they read the first row. An empty ds array makes get(0) throw.
                    tvUserName.setText("上报人：" + listEntity.get(0).getUserName());
                    // Only the in-progress state names the next approver; any other state text is
                    // shown as the result. In both branches the date is the first ten characters
                    // of SetDate, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd". SetDate must
                    // therefore be at least ten characters long.
                    if (listEntity.get(0).getState().equals("审批中")) {
                        tvInfo.setText("审批中   等待：   " + listEntity.get(0).getNextLeaderName() + "   审批   " + listEntity.get(0).getSetDate().substring(0, 10));
                    } else {
                        tvInfo.setText("审批结果： " + listEntity.get(0).getState() + "   " + listEntity.get(0).getSetDate().substring(0, 10));
                    }
                } catch (JSONException e) {
                    // A malformed response is logged and the screen closes, as for a failed
                    // request.
                    e.printStackTrace();
                    finish();
                }
                break;
            case 1:
                // The first element from getResult is the status code. Any value other than "0" is
                // handled as success. "0" shows the failure toast and leaves the screen open, so
                // the user can press a button again.
                String[] result = ResultUtils.getResult(json);
                String code = result[0];
                if (!code.equals("0")) {
                    // Only an approval sends the record to ToexamineReceiver; a rejection goes
                    // straight to upList.
                    if (isOk) {
                        Intent inte = new Intent();
                        // Setting the component makes the broadcast explicit, so it is delivered
                        // to ToexamineReceiver; the T_RECEIVER action is set on it as well.
                        inte.setComponent(new ComponentName(instance, ToexamineReceiver.class));
                        Bundle bundle = new Bundle();
                        // The whole first detail row travels as a Serializable extra under the key
                        // "entity".
                        bundle.putSerializable("entity", listEntity.get(0));
                        inte.setAction(CostUtils.T_RECEIVER);
                        inte.putExtras(bundle);
                        sendBroadcast(inte);
                    }
                    // Runs after the optional broadcast, because upList finishes the activity.
                    upList();
                } else {
                    TsUtils.Ts("审批失败");
                }

                break;
            case 2:
                try {
                    JSONObject object1 = new JSONObject(json);
                    String ds = object1.getString("ds");
                    // History rows keep the server's order, and the submitter row is added last,
                    // so the list ends with the original submission.
                    listToexamine = new Gson().fromJson(ds, new TypeToken<List<ToexamineEntity>>() {
                    }.getType());
                    // Extra row for the submission itself. It carries the state 上报 and the
                    // submission time, with the submitter's code and name placed in the leader
                    // fields so the adapter can show it like an approval step. The explanation and
                    // remark are empty strings.
                    ToexamineEntity entity = new ToexamineEntity();
                    entity.setState("上报");
                    entity.setSetDate(listEntity.get(0).getSetDate());
                    entity.setLeaderCode(listEntity.get(0).getUserCode());
                    entity.setLeaderName(listEntity.get(0).getUserName());
                    entity.setFlowExplain("");
                    entity.setRemark("");
                    listToexamine.add(entity);
                    // A new adapter is set each time, replacing any earlier list.
                    mListView.setAdapter(new ReportDetailListAdapter(instance, listToexamine));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    JSONObject object2 = new JSONObject(json);
                    String ds = object2.getString("ds");
                    listFileInfos = new Gson().fromJson(ds, new TypeToken<List<FileInfoEntity>>() {
                    }.getType());
                    // With no attachments, the whole file section is hidden, including the grid
                    // and the play button.
                    if (listFileInfos.size() == 0) {
                        mFileLin.setVisibility(View.GONE);
                    } else {
                        // FileType "1" marks an image, and every other type is treated as audio.
                        // If there are several audio entries, the last one wins. For example,
                        // entries of types 1, 2, 1, 3 give two images and take the audio from the
                        // fourth entry.
                        for (int i = 0; i < listFileInfos.size(); i++) {
                            if (listFileInfos.get(i).getFileType().equals("1")) {
                                //图片
                                imageUrl.add(listFileInfos.get(i).getURL());
                            } else {
                                //音频
                                musicUrl = listFileInfos.get(i).getURL();
                                musicName = listFileInfos.get(i).getSetDate();
                            }
                        }

                        // The adapter holds the imageUrl list itself, so its positions match the
                        // ones the grid click listener passes to the dialog.
                        gridReimbursementAdapter = new GridReimbursementAdapter(imageUrl, instance);
                        mGridView.setAdapter(gridReimbursementAdapter);

                        // Starts the audio download into CostUtils.FILEPATH under musicName with
                        // code 0; its result goes to getFileSuccess, not httpPostResult. Without
                        // audio, the play button is hidden.
                        if (!musicUrl.equals("")) {
                            httpPresenter.getFileNoMap(CostUtils.FILEPATH, musicName, musicUrl, 0);
                        } else {
                            btnPlay.setVisibility(View.GONE);
                        }
                    }

                } catch (JSONException e) {
                    // On malformed attachment data, the file section keeps its default visibility.
                    e.printStackTrace();
                }
                break;
        }


    }

    /**
     * 填充详情内容
     */
    private void setInfo() {
        // Labels and values shared by the two reimbursement types. It reads the first detail row,
        // so it may only run after case 0 has set listEntity.
        tvTitle1.setText("报销金额：");
        tvTitle.setText(listEntity.get(0).getTotalMoney());
        tvTime1.setText("报销时间：");
        tvTime.setText(listEntity.get(0).getSetDate());
        tvContent1.setText("报销内容：");
        tvContent.setText(listEntity.get(0).getRemark());
    }


    /**
     * Any failed request, whatever its code, dismisses the loader, shows the error text and closes
     * the screen. A failure of the attachment list alone therefore also closes a record whose
     * details have loaded.
     */
    @Override
    public void httpError(String error, int requestCode) {

        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        TsUtils.Ts(error);
        finish();
    }


    /**
     * One ButterKnife handler for the five bound buttons. The map button reads listEntity
     * directly, and an approval reads it again in the code-1 handler, so both depend on request 0
     * having been answered.
     */
    @OnClick({R.id.head_back, R.id.head_image_right, R.id.ari_btn_no, R.id.ari_btn_yes, R.id.ari_btn_play})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.head_image_right:

                // Passes the submitter's coordinates and name from the first detail row to
                // ReportMapActivity.
                if (listEntity == null || listEntity.isEmpty()) {
                    break;
                }
                Intent intentMap = new Intent(instance, ReportMapActivity.class);
                intentMap.putExtra("latitude", listEntity.get(0).getLatitude());
                intentMap.putExtra("longitude", listEntity.get(0).getLongitude());
                intentMap.putExtra("username", listEntity.get(0).getUserName());
                startActivity(intentMap);


                break;
            case R.id.ari_btn_no:

                // The same loader is reused here, and it is dismissed when the state-change
                // response or error arrives.
                loadDialog.show();
                remark = edBz.getText().toString().trim();
                // isOk must be set before postState, because the code-1 handler reads it to decide
                // on the broadcast. State 2 is sent for a rejection.
                isOk = false;
                postState(2);

                break;
            case R.id.ari_btn_yes:
                loadDialog.show();
                remark = edBz.getText().toString().trim();
                // State 1 is sent for an approval.
                isOk = true;
                postState(1);

                break;
            case R.id.ari_btn_play:
                playRecording();
                break;
        }
    }

    /**
     * 上报审批
     */
    private void postState(int state) {
        // the remark is free text placed in a query string
        String remark = Uri.encode(this.remark);

        // Builds the type's STATE URL as a query string with five parts. These are the record key
        // (named per type, with the four important-matter types sharing ImportantSID), the encoded
        // remark, the given state, and the current user's UserCode and CoID from SpUtils. For
        // example, the remark "ok & done" becomes "ok%20%26%20done", so the ampersand cannot split
        // the query. The response returns with code 1.
        switch (approveName) {
            case "工作日志":
                httpPresenter.postNoMap(UrlConfig.REPORT_STATE + "ReportSID=" + SID
                        + "&Remark=" + remark
                        + "&State=" + state
                        + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "付款审批":
                httpPresenter.postNoMap(PaymentConfig.Payment_STATE + "PaymentSID=" + SID
                        + "&Remark=" + remark
                        + "&State=" + state
                        + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "财务收款审批":
                httpPresenter.postNoMap(ReceiptsFinanceConfig.ReceiptsFinance_STATE + "ReceiptsFinanceSID=" + SID
                        + "&Remark=" + remark
                        + "&State=" + state
                        + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "业务付款审批":
                httpPresenter.postNoMap(PaymentBusinessConfig.PaymentBusiness_STATE + "PaymentBusinessSID=" + SID
                        + "&Remark=" + remark
                        + "&State=" + state
                        + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "业务收款审批":
                httpPresenter.postNoMap(ReceiptsBusinessConfig.ReceiptsBusiness_STATE + "ReceiptsBusinessSID=" + SID
                        + "&Remark=" + remark
                        + "&State=" + state
                        + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "报帐审批":
                httpPresenter.postNoMap(ReimbursementConfig.REIMBURSEMENT_STATE + "ReimbursementSID=" + SID
                        + "&Remark=" + remark
                        + "&State=" + state
                        + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "个人借款":
                httpPresenter.postNoMap(LoanPersonalConfig.LoanPersonal_STATE + "LoanPersonalSID=" + SID
                        + "&Remark=" + remark
                        + "&State=" + state
                        + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "公务借款":
                httpPresenter.postNoMap(LoanOfficialConfig.LoanOfficial_STATE + "LoanOfficialSID=" + SID
                        + "&Remark=" + remark
                        + "&State=" + state
                        + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "财务重要事项":
                httpPresenter.postNoMap(ImportantFinanceConfig.ImportantFinance_STATE + "ImportantSID=" + SID
                        + "&Remark=" + remark
                        + "&State=" + state
                        + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "人事重要事项":
                httpPresenter.postNoMap(ImportantConfig.Important_STATE + "ImportantSID=" + SID
                        + "&Remark=" + remark
                        + "&State=" + state
                        + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "行政重要事项":
                httpPresenter.postNoMap(ImportantOfficeConfig.ImportantOffice_STATE + "ImportantSID=" + SID
                        + "&Remark=" + remark
                        + "&State=" + state
                        + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "生产重要事项":
                httpPresenter.postNoMap(ImportantProduceConfig.ImportantProduce_STATE + "ImportantSID=" + SID
                        + "&Remark=" + remark
                        + "&State=" + state
                        + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "业务重要事项":
                httpPresenter.postNoMap(ImportantBusinessConfig.ImportantBusiness_STATE + "ImportantSID=" + SID
                        + "&Remark=" + remark
                        + "&State=" + state
                        + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "盖章申请":
                httpPresenter.postNoMap(SealConfig.Seal_STATE + "SealSID=" + SID
                        + "&Remark=" + remark
                        + "&State=" + state
                        + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
            case "客户拜访记录":
                httpPresenter.postNoMap(CustomVisitConfig.CustomVisit_STATE + "CustomVisitSID=" + SID
                        + "&Remark=" + remark
                        + "&State=" + state
                        + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;

            case "客户信用额":
                httpPresenter.postNoMap(CustomCreditConfig.CustomCredit_STATE + "CustomCreditSID=" + SID
                        + "&Remark=" + remark
                        + "&State=" + state
                        + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;

            case "公司报帐":
                httpPresenter.postNoMap(ReimbursementOfficialConfig.ReimbursementOfficial_STATE + "ReimbursementOfficialSID=" + SID
                        + "&Remark=" + remark
                        + "&State=" + state
                        + "&LeaderCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                break;
        }

    }


    /**
     * 播放音乐
     */
    private void playRecording() {

        //设置当前音量。
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Sets the music stream to volume index 50, an absolute index rather than a percentage,
        // with the flag that plays a feedback sound.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 50, AudioManager.FLAG_PLAY_SOUND);

        // The popup stays up until playback completes or fails.
        mPop.showAtLocation(mRel, Gravity.CENTER, 0, 0);

        // Reads musicName from a fixed directory, so playback only works once a file with that
        // name exists there.
        Uri myUri = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", musicName));
        MediaPlayer player = new MediaPlayer();
        try {
            // prepare runs synchronously and throws IOException for a missing or unreadable file,
            // which is caught below.
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(instance, myUri);
            player.prepare();
            player.start();
            // When playback finishes, a toast reports the end and the popup is dismissed.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    TsUtils.Ts("播放完毕");
                    mPop.dismiss();
                    mp.release();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
            mPop.dismiss();
            TsUtils.Ts("播放失败");
        }
    }

    /**
     * Receives the code-0 audio download result and only logs it; playback reads the file from
     * disk rather than using this result.
     */
    @Override
    public void getFileSuccess(String json, int requestCode) {
        XcLog.e(json);
    }

    /**
     * Download failures produce no message, and the play button stays visible.
     */
    @Override
    public void getFileError(String error, int requestCode) {

    }

    /**
     * Download progress is not shown.
     */
    @Override
    public void getFileProgess(int sum, int size) {

    }

    /**
     * 审批结束刷新
     */
    private void upList() {
        // Stores isExamine = "1" in the user preferences before listeners are notified.
        SpUtils.setSpUserValue("isExamine","1");
        // Sends an implicit broadcast on the action com.xc.ecamineno carrying code "0", the
        // record's SID from the detail row and its SetDate, then closes the screen. It runs for
        // both approval and rejection.
        if (listEntity != null && !listEntity.isEmpty()) {
            Intent intent = new Intent("com.xc.ecamineno");
            intent.putExtra("code", "0");
            intent.putExtra("SID", listEntity.get(0).getSID());
            intent.putExtra("SetDate", listEntity.get(0).getSetDate());
            sendBroadcast(intent);
        }
        finish();
    }
}

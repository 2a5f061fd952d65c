/*
 * Lets the user draft and submit one approval record whose kind comes from the numeric "mType"
 * intent extra: an amount where the money row is shown, a required remark, optional images and an
 * optional voice recording. Submitting is a chain of requests. postInfo sends the main record with
 * flag -1, and httpPostResult reads the new record id into reportSID, broadcasts a notice and
 * uploads each file. postFileSuccess then links each uploaded file to reportSID with a request
 * carrying that file's flag, and the response whose flag equals lastPostCode closes the screen.
 * listPaths and listFiles are index-aligned shared state for the grid and the uploads, and the
 * recording path held in tvLyName marks whether a recording exists.
 */
package com.syvetra.app.list;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xc.http.OkHttpPostFileResult;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.DateHelp;
import com.xc.utils.MyActivityManager;
import com.xc.utils.XcLog;
import com.xc.utils.audiorecoder.AudioRecoderUtils;
import com.xc.utils.audiorecoder.PopupWindowFactory;
import com.xc.utils.audiorecoder.TimeUtils;
import com.xc.view.LoadDialog;
import com.syvetra.adapter.imageupload.ImageUploadGridAdapter;
import com.syvetra.app.R;
import com.syvetra.app.receiver.ToexamineReceiver;
import com.syvetra.entity.toexamine.ReportInfoEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.ResultUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.UrlConfig;
import com.syvetra.utils.urlconfig.CustomCreditConfig;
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
import com.syvetra.view.dialog.ImageLocalDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类型报告的详情界面
 */
public class TypeReportActivity extends Activity implements OkHttpPostResult, OkHttpPostFileResult {

    //引用当前页面的对象
    public static TypeReportActivity instance;

    /**
     * Receives this screen in onCreate through pushOneActivity.
     */
    MyActivityManager mam = MyActivityManager.getInstance();

    @BindView(R.id.head_back)
    ImageButton imageBack;

    /**
     * Text is chosen per module in initTitle; an mIndex with no case there leaves it unchanged.
     */
    @BindView(R.id.head_title)
    TextView tvTitle;

    /**
     * 标题或者金额 根据type来判断需要显示什么
     */
    @BindView(R.id.afi_ed_title)
    EditText edTitle;

    /**
     * Required for every module; postInfo sends it URI-encoded as the Remark parameter.
     */
    @BindView(R.id.afi_ed_bz)
    EditText edRemark;

    /**
     * 附件列表
     */
    @BindView(R.id.afi_gridview)
    GridView mGridView;

    @BindView(R.id.afi_btn_post)
    Button btnPost;

    private ImageUploadGridAdapter mGridAdapter;
    private OkHttpPresenter httpPresenter;
    /**
     * Id of the main record returned by the flag -1 response; it stays empty until then and is
     * appended to every file-link URL in postFileSuccess.
     */
    private String reportSID = "";
    /**
     * Flag of the response that completes a submission: the last image index, or
     * CostUtils.IMAGE_MAX when a recording is attached; httpPostResult compares every flag against
     * it.
     */
    private int lastPostCode = 0;
    /**
     * Holds compressed image paths and is shared with the grid adapter; entry i always describes
     * the same image as listFiles entry i.
     */
    private List<String> listPaths = new ArrayList<>();
    /**
     * Files actually uploaded; it is added to and removed from only together with listPaths, so
     * indexes stay aligned.
     */
    private List<File> listFiles = new ArrayList<>();
    /**
     * 判断是哪个模块
     */
    private int mIndex = 0;
    /**
     * 提交详情的地址
     */
    private String mPostInfoUrl = "";
    /**
     * 添加文件的地址
     */
    private String mPostFileUrl = "";

    /**
     * 根据不同的标识来显示金额
     */
    @BindView(R.id.afi_lin_money)
    LinearLayout mLinMoney;
    /**
     * 录音相关
     */
    @BindView(R.id.afi_gridview_btnluyin)
    TextView btnLuyin;
    /**
     * Created only in postInfo after validation passes, so it can still be null when dissDialog
     * runs.
     */
    private Dialog loadDialog;
    /**
     * Ties the permission request in requestPermissions to its answer in
     * onRequestPermissionsResult.
     */
    static final int VOICE_REQUEST_CODE = 66;
    @BindView(R.id.afi_linpaly)
    LinearLayout mLinpaly;
    /**
     * Anchor view over which the recording popup is centered.
     */
    private RelativeLayout rl;
    /**
     * Holds the saved recording path set in onStop; empty text means no recording, and both the
     * submit flow and playback read it.
     */
    @BindView(R.id.tvMusicName)
    TextView tvLyName;
    private PopupWindowFactory mPop;//录音框
    private ImageView mImageView;       //音量图片
    private TextView mTextView;         //录音时间
    private AudioRecoderUtils mAudioRecoderUtils;       //录音工具类
    @BindView(R.id.btnMusicPlay)
    TextView tvPlay;
    //录音相关 ↑

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        // setNavigationBarColor exists only from API 21, so older devices skip it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            //设置虚拟按键
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_type_report);

        // Must follow setContentView because the bound views are looked up in the inflated layout;
        // every @BindView field is null before this.
        ButterKnife.bind(this);

        // Set before initView and initluyin, which pass instance as the Context for the adapter,
        // dialogs and permission checks.
        instance = this;
        mam.pushOneActivity(instance);


        //初始化
        httpPresenter = new OkHttpPresenter(this, this);

        //判断是哪个模块的详情
        mIndex = Integer.parseInt(getIntent().getStringExtra("mType"));

        // The parse above throws NumberFormatException when "mType" is missing or not numeric.
        // initTitle needs mIndex to pick both URLs, and postInfo reuses it to choose parameters.
        initTitle();
        initView();
        //录音初始化
        initluyin();
    }

    /**
     * 根据传过来的type值来判断是哪个模块的详情
     */
    private void initTitle() {
        // Modules 8, 17 and 101 to 105 hide the money row, which also turns off the amount check
        // in postInfo. Any value without a case keeps both URLs empty.
        switch (mIndex) {
            case 1:
                tvTitle.setText("报账审批");
                mPostInfoUrl = ReimbursementConfig.NEW_REIMBURSEMENT_POST;
                // The file URL ends with the id key name, so appending reportSID later gives a
                // query such as ...ReimbursementSID=123.
                mPostFileUrl = ReimbursementConfig.ADD_FILE_BYREIMBURSEMENTID + "ReimbursementSID=";
                break;
            case 2:
                tvTitle.setText("个人借款");
                mPostInfoUrl = LoanPersonalConfig.NEW_LoanPersonal_POST;
                mPostFileUrl = LoanPersonalConfig.ADD_FILE_BYLoanPersonalID + "LoanPersonalSID=";
                break;
            case 3:
                mPostInfoUrl = LoanOfficialConfig.NEW_LoanOfficial_POST;
                tvTitle.setText("公务借款");
                mPostFileUrl = LoanOfficialConfig.ADD_FILE_BYLoanOfficialID + "LoanOfficialSID=";
                break;
            case 4:
                mPostInfoUrl = ReimbursementOfficialConfig.NEW_ReimbursementOfficial_POST;
                tvTitle.setText("公司报账");
                mPostFileUrl = ReimbursementOfficialConfig.ADD_FILE_BYReimbursementOfficialID + "ReimbursementOfficialSID=";
                break;
            case 5:
                mPostInfoUrl = PaymentConfig.NEW_Payment_POST;
                tvTitle.setText("付款申请");
                mPostFileUrl = PaymentConfig.ADD_FILE_BYPaymentID + "PaymentSID=";
                break;
            case 6:
                mPostInfoUrl = ReceiptsFinanceConfig.NEW_ReceiptsFinance_POST;
                tvTitle.setText("收款申请");
                //附件上传的地址
                mPostFileUrl = ReceiptsFinanceConfig.ADD_FILE_BYReceiptsFinanceID + "ReceiptsFinanceSID=";
                break;
            case 8:
                tvTitle.setText("盖章申请");
                mPostInfoUrl = SealConfig.NEW_Seal_POST;
                mPostFileUrl = SealConfig.ADD_FILE_BYSealID + "SealSID=";
                // Sealing requests carry no amount, so the row is hidden.
                mLinMoney.setVisibility(View.GONE);
                break;
            case 15:
                tvTitle.setText("客户信用额");
                // Only this module replaces the remark hint.
                edRemark.setHint("请输入备注，例如：宏远商贸，周一打款");
                mPostInfoUrl = CustomCreditConfig.NEW_CustomCredit_POST;
                mPostFileUrl = CustomCreditConfig.ADD_FILE_BYCustomCreditID + "CustomCreditSID=";
                break;
            case 17:
                mLinMoney.setVisibility(View.GONE);
                tvTitle.setText("工作日志");
                // Work logs use the general UrlConfig endpoints instead of a module config.
                mPostInfoUrl = UrlConfig.NEW_POST;
                mPostFileUrl = UrlConfig.ADD_FILE_BYREPORTID + "ReportSID=";
                break;
            case 18:
                tvTitle.setText("业务收款");
                mPostInfoUrl = ReceiptsBusinessConfig.NEW_ReceiptsBusiness_POST;
                mPostFileUrl = ReceiptsBusinessConfig.ADD_FILE_BYReceiptsBusinessID + "ReceiptsBusinessSID=";
                break;
            case 19:
                tvTitle.setText("业务付款");
                mPostInfoUrl = PaymentBusinessConfig.NEW_PaymentBusiness_POST;
                mPostFileUrl = PaymentBusinessConfig.ADD_FILE_BYPaymentBusinessID + "PaymentBusinessSID=";
                break;
            case 101:
                mLinMoney.setVisibility(View.GONE);
                tvTitle.setText("财务重要事项");
                mPostInfoUrl = ImportantFinanceConfig.NEW_ImportantFinance_POST;
                // Modules 101 to 105 take the config value as it is, with no key name appended, so
                // reportSID follows it directly.
                mPostFileUrl = ImportantFinanceConfig.ADD_FILE_BYImportantFinanceID;
                break;
            case 102:
                mLinMoney.setVisibility(View.GONE);
                tvTitle.setText("人事重要事项");
                mPostInfoUrl = ImportantConfig.NEW_Important_POST;
                mPostFileUrl = ImportantConfig.ADD_FILE_BYImportantID;
                break;
            case 103:
                mLinMoney.setVisibility(View.GONE);
                tvTitle.setText("行政重要事项");
                mPostInfoUrl = ImportantOfficeConfig.NEW_ImportantOffice_POST;
                mPostFileUrl = ImportantOfficeConfig.ADD_FILE_BYImportantOfficeID;
                break;
            case 104:
                mLinMoney.setVisibility(View.GONE);
                tvTitle.setText("生产重要事项");
                mPostInfoUrl = ImportantProduceConfig.NEW_ImportantProduce_POST;
                mPostFileUrl = ImportantProduceConfig.ADD_FILE_BYImportantProduceID;
                break;
            case 105:
                mLinMoney.setVisibility(View.GONE);
                tvTitle.setText("业务重要事项");
                mPostInfoUrl = ImportantBusinessConfig.NEW_ImportantBusiness_POST;
                mPostFileUrl = ImportantBusinessConfig.ADD_FILE_BYImportantBusinessID;
                break;
        }
    }

    private void initView() {

        //附件的初始化
        mGridAdapter = new ImageUploadGridAdapter(listPaths, instance);
        // The adapter is built on the same listPaths list, so changing that list and then calling
        // notifyDataSetChanged refreshes the grid.
        mGridView.setAdapter(mGridAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // With no images yet, a tap at any position opens the picker.
                if (listPaths.size() == 0) {
                    //表示还没有选图片，因为列表是空的
                    photo();
                } else {
                    // The last child is treated as the add button; any other position opens a
                    // preview of all images starting at that index.
                    if (position == parent.getChildCount() - 1) {
                        //表示点到了图片添加的按钮
                        photo();
                    } else {
                        //点到其他的图片，加载所有的图片预览
                        new ImageLocalDialog(instance, listPaths, position).show();
                    }
                }
            }
        });

        mGridAdapter.setOnDeleteItemClickListener(new ImageUploadGridAdapter.DeleteItemClickListener() {
            @Override
            public void onDeleteItemClick(int position) {
                // Both lists drop the same index so paths and files stay paired for upload.
                listPaths.remove(position);
                listFiles.remove(position);
                mGridAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * ButterKnife routes these three view ids here; each id maps to one action.
     */
    @OnClick({R.id.head_back, R.id.afi_btn_post, R.id.btnMusicPlay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.afi_btn_post:
                postInfo();
                break;
            case R.id.btnMusicPlay:
                playRecording();
                break;
        }
    }

    /**
     * 发起网络请求，提交主体-详情
     */
    private void postInfo() {
        // Builds the default query with the amount as TotalMoney. It is built before validation
        // and replaced below for modules 15, 17 and 101 to 105; the amount text is not encoded.
        String UrlParams = "";
        UrlParams = mPostInfoUrl + "TotalMoney=" + edTitle.getText().toString().trim() + "&Remark=" + Uri.encode(edRemark.getText().toString().trim())
                + "&UserCode=" + SpUtils.getSpUserValue("UserCode")
                + "&CoID=" + SpUtils.getSpUserValue("CoID")
                + "&Latitude=" + SpUtils.getSpUserValue("latitude")
                + "&Longitude=" + SpUtils.getSpUserValue("longitude");

        //判断摘要 和金额是否为空
        if (mLinMoney.getVisibility() == View.VISIBLE && edTitle.getText().toString().trim().equals("")) {
            TsUtils.Ts("请输入金额");
            return;
        }
        if (edRemark.getText().toString().trim().equals("")) {
            TsUtils.Ts("请输入摘要");
            return;
        }
        // Shown only after both checks pass. The main request sent after the switch uses flag -1,
        // which httpPostResult treats as the main-record response; dissDialog closes this dialog
        // on error or completion.
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        loadDialog.show();
        //确定需要传的参数
        switch (mIndex) {
            // The customer credit module sends the amount as Credit instead of TotalMoney.
            case 15:
                UrlParams = mPostInfoUrl + "Credit=" + edTitle.getText().toString().trim() + "&Remark=" + Uri.encode(edRemark.getText().toString().trim())
                        + "&UserCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID")
                        + "&Latitude=" + SpUtils.getSpUserValue("latitude")
                        + "&Longitude=" + SpUtils.getSpUserValue("longitude");
                break;
            case 17:
                // Work logs send today's date in yyyy-MM-dd format instead of an amount.
                UrlParams = mPostInfoUrl + "Date=" + DateHelp.getNowDate("yyyy-MM-dd") + "&Remark=" + Uri.encode(edRemark.getText().toString().trim())
                        + "&UserCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID")
                        + "&Latitude=" + SpUtils.getSpUserValue("latitude")
                        + "&Longitude=" + SpUtils.getSpUserValue("longitude");
                break;
            case 101:
                // Modules 101 to 105 send only the remark, user, company and location values.
                UrlParams = mPostInfoUrl + "Remark=" + Uri.encode(edRemark.getText().toString().trim())
                        + "&UserCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID")
                        + "&Latitude=" + SpUtils.getSpUserValue("latitude")
                        + "&Longitude=" + SpUtils.getSpUserValue("longitude");
                break;
            case 102:
                UrlParams = mPostInfoUrl + "Remark=" + Uri.encode(edRemark.getText().toString().trim())
                        + "&UserCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID")
                        + "&Latitude=" + SpUtils.getSpUserValue("latitude")
                        + "&Longitude=" + SpUtils.getSpUserValue("longitude");
                break;
            case 103:
                UrlParams = mPostInfoUrl + "Remark=" + Uri.encode(edRemark.getText().toString().trim())
                        + "&UserCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID")
                        + "&Latitude=" + SpUtils.getSpUserValue("latitude")
                        + "&Longitude=" + SpUtils.getSpUserValue("longitude");
                break;
            case 104:
                UrlParams = mPostInfoUrl + "Remark=" + Uri.encode(edRemark.getText().toString().trim())
                        + "&UserCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID")
                        + "&Latitude=" + SpUtils.getSpUserValue("latitude")
                        + "&Longitude=" + SpUtils.getSpUserValue("longitude");
                break;
            case 105:
                UrlParams = mPostInfoUrl + "Remark=" + Uri.encode(edRemark.getText().toString().trim())
                        + "&UserCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&CoID=" + SpUtils.getSpUserValue("CoID")
                        + "&Latitude=" + SpUtils.getSpUserValue("latitude")
                        + "&Longitude=" + SpUtils.getSpUserValue("longitude");
                break;
        }
        //开始请求
        httpPresenter.postNoMap(UrlParams, -1);
    }

    /**
     * 贴图用
     */
    private void photo() {
        // Opens a multi-select gallery with a camera option, up to CostUtils.IMAGE_MAX images. The
        // choice returns to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(instance)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style2)
                .maxSelectNum(CostUtils.IMAGE_MAX)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
                .setOutputCameraPath("/CustomPath")
                .isZoomAnim(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 表示从图库返回
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {

            // A null result adds nothing.
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                for (int i = 0; i < selectList.size(); i++) {
                    File oldFile = null;
                    try {
                        // Each picked image is compressed first, and the compressed file, not the
                        // original, is what gets stored and uploaded.
                        oldFile = new Compressor(this).compressToFile(new File(selectList.get(i).getPath()));
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed compression drops only that image; the rest of the selection is
                        // still added.
                        continue;
                    }
                    // Images that failed to compress were skipped, so oldFile is set here.
                    listPaths.add(oldFile.getPath());
                    // Appended right after its path so both lists keep the same order.
                    listFiles.add(oldFile);
                    mGridAdapter.notifyDataSetChanged();
                    XcLog.e(oldFile.getPath());
                }
            }
        }
    }

    @Override
    public void httpPostResult(String result, int flag) {
        // Completion check. Because lastPostCode starts at 0 and the main response uses flag -1,
        // the main response alone never matches. For example, with three images and no recording,
        // lastPostCode is 2 and the link response with flag 2 triggers this.
        if (flag == lastPostCode) {
            // Waits 2000 ms, then shows the success toast, closes the dialog and finishes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TsUtils.Ts("提交成功");
                    dissDialog();
                    finish();
                }
            }, 2000);
        }

        // The main-record response: its reply gives the id that every later file link needs.
        if (flag == -1) {
            try {
                JSONObject object = new JSONObject(result);
                // "ds" holds a JSON array stored as a string, so it is parsed a second time; the
                // first element's Result is the new id.
                JSONArray array = new JSONArray(object.getString("ds"));
                reportSID = "" + array.getJSONObject(0).getString("Result");
                // A Result of "0" means the record was not created; that element's Message is
                // shown and no files are uploaded.
                if (!reportSID.equals("0")) {
                    //添加一个推送

                    ReportInfoEntity mEntity = new ReportInfoEntity();
                    // The notice carries the current user's name, code and company from SpUtils.
                    mEntity.setUserName(SpUtils.getSpUserValue("UserName"));
                    mEntity.setUserCode(SpUtils.getSpUserValue("UserCode"));
                    mEntity.setCoID(SpUtils.getSpUserValue("CoID"));


                    // Explicit broadcast to ToexamineReceiver with action CostUtils.T_RECEIVER and
                    // the entity under the "entity" key.
                    Intent myintent = new Intent();
                    ComponentName componentName = new ComponentName(instance, ToexamineReceiver.class);
                    myintent.setComponent(componentName);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("entity", mEntity);
                    myintent.setAction(CostUtils.T_RECEIVER);
                    myintent.putExtras(bundle);
                    sendBroadcast(myintent);

                    //如果没有图片，也没有录音，就结束了
                    if (listPaths.size() == 0 && tvLyName.getText().toString().trim().equals("")) {
                        dissDialog();
                        finish();
                        return;
                    }

                    //如果有图片/附件
                    if (listPaths.size() > 0) {
                        // Example: three files give lastPostCode 2, matching the flag of the last
                        // image group.
                        lastPostCode = listFiles.size() - 1;
                        // Files are split into groups by ResultUtils.averageAssign, and each group
                        // is uploaded with its group index as the flag; postFileSuccess gets that
                        // flag back.
                        List<List<File>> mListss = ResultUtils.averageAssign(listFiles, listFiles.size());
                        for (int i = 0; i < mListss.size(); i++) {
                            httpPresenter.postFileNoMap(mListss.get(i), PaymentConfig.UPLOAD_IMAGE, i);
                        }
                    }

                    //如果有录音文件
                    if (!tvLyName.getText().toString().trim().equals("")) {
                        // When a recording exists, this overrides the image value, so completion
                        // waits for the audio link response with flag CostUtils.IMAGE_MAX instead.
                        lastPostCode = CostUtils.IMAGE_MAX;
                        List<File> listMusics = new ArrayList<>();
                        listMusics.add(new File(tvLyName.getText().toString().trim()));
                        httpPresenter.postFileNoMap(listMusics, PaymentConfig.UPLOAD_MUSIC, CostUtils.IMAGE_MAX);
                    }
                } else {
                    dissDialog();
                    TsUtils.Ts(array.getJSONObject(0).getString("Message"));
                }
            } catch (JSONException e) {
                // A malformed reply closes the dialog but keeps the screen open with its input.
                dissDialog();
                e.printStackTrace();
            }
        }
    }

    @Override
    public void httpError(String errorResult, int flag) {
        // Used for every flag, whether main record, image link or audio link, and the screen stays
        // open.
        TsUtils.Ts("服务器连接失败");
        dissDialog();
    }


    /**
     * Handles each finished file upload by sending a second request that links the stored file to
     * reportSID. The response carries the same flag, so httpPostResult can match it against
     * lastPostCode. The flag counts as an image when its decimal text appears inside "01234567";
     * for example, 0 to 7 qualify. Any other flag is treated as audio. The FilePath and FileName
     * from the upload reply are passed on without encoding.
     */
    @Override
    public void postFileSuccess(String result, int postO) {
        //判断 是录音还是图片
        if ("01234567".contains(postO + "")) {
            //图片
            try {

                JSONObject object = new JSONObject(result);
                // FileType=1 marks the linked file as an image.
                httpPresenter.postNoMap(mPostFileUrl + reportSID + "&FileType=1&FilePath=" + object.getString("FilePath")
                        + "&FileName=" + object.getString("FileName"), postO);

            } catch (JSONException e) {
                // A bad upload reply skips linking that file; the dialog stays open.
                e.printStackTrace();
            }
        } else {
            //音频
            try {
                JSONObject object = new JSONObject(result);
                // FileType=2 marks the linked file as audio.
                httpPresenter.postNoMap(mPostFileUrl + reportSID + "&FileType=2&FilePath=" + object.getString("FilePath")
                        + "&FileName=" + object.getString("FileName"), postO);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void postFileError(String result, int postO) {
        // Only the dialog is closed; nothing is retried, and the screen stays open.
        dissDialog();
        XcLog.e(result);
    }

    /**
     * 关闭加载框
     */
    public void dissDialog() {
        // Guards against a dialog that was never created when postInfo stopped at validation.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    /**
     * 录音相关
     */
    private void initluyin() {
        // The amount field takes only numbers with an optional decimal point.
        edTitle.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        rl = (RelativeLayout) findViewById(R.id.rl);
        View v = View.inflate(this, R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(this, v);
        mImageView = (ImageView) v.findViewById(R.id.iv_recording_icon);
        mTextView = (TextView) v.findViewById(R.id.tv_recording_time);
        //录音工具类
        mAudioRecoderUtils = new AudioRecoderUtils(CostUtils.FILEPATH + "/");
        // While recording, onUpdate sets the microphone icon level to 3000 + 6000 * db / 100, so 0
        // db gives 3000, 50 db gives 6000 and 100 db gives 9000. It also shows the elapsed time.
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {

            //录音中....db为声音分贝，time为录音时长
            @Override
            public void onUpdate(double db, long time) {
                //根据分贝值来设置录音时的麦克风状态
                mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
                mTextView.setText(TimeUtils.long2String(time));
            }

            //录音结束，filePath为保存路径
            @Override
            public void onStop(String filePath) {
                // Storing the path here is what makes the submit flow attach audio and makes
                // playback possible.
                tvLyName.setText(filePath);
                Toast.makeText(instance, "录音保存在：" + filePath, Toast.LENGTH_SHORT).show();
                mTextView.setText(TimeUtils.long2String(0));
                // The play row appears only after a recording has been saved.
                mLinpaly.setVisibility(View.VISIBLE);
            }
        });
        // Runs after the listener is wired, so StartListener can bind the button as soon as
        // permissions are confirmed.
        requestPermissions();
    }

    /**
     * 录音权限
     */
    private void requestPermissions() {
        // Recording needs both storage and microphone access; if either is missing, both are
        // requested together.
        if (ContextCompat.checkSelfPermission(instance,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(instance,
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            // Permissions are already available, start listening for recording
            StartListener();
        } else {
            // Permissions are missing and must be requested.
            ActivityCompat.requestPermissions(instance, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO},
                    VOICE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == VOICE_REQUEST_CODE) {
            // Result of the storage and audio permission request.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                StartListener();
            } else {
                // Without both grants, StartListener is never called and the record button does
                // nothing.
                Toast.makeText(instance, "已拒绝权限！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 设置录音按钮的按压监听：按下开始录音，松开保存
     */
    public void StartListener() {
        // Press-and-hold: touching down starts recording and lifting ends it and saves.
        btnLuyin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Popup centered over rl shows volume and time while recording.
                        mPop.showAtLocation(rl, Gravity.CENTER, 0, 0);
                        btnLuyin.setText("松开保存");
                        mAudioRecoderUtils.startRecord();//开始录音
                        btnLuyin.setBackgroundResource(R.drawable.btn_music_bg_gray);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture is handled like a release, so recording still stops and
                    // saves.
                    case MotionEvent.ACTION_UP:
                        mAudioRecoderUtils.stopRecord();//结束录音（保存录音文件）
                        mPop.dismiss();
                        btnLuyin.setText("长按录音");
                        btnLuyin.setBackgroundResource(R.drawable.btn_music_bg);
                        break;
                    default:
                        break;
                }

                // Returning true consumes the down event, which is needed to receive the later up
                // or cancel events.
                return true;
            }
        });
    }


    /**
     * 播放
     */
    private void playRecording() {
        // Uses the fifth "/"-separated part of the saved path as the file name inside a fixed
        // directory. For example, "/a/b/c/x.amr" splits into "", "a", "b", "c", "x.amr", and index
        // 4 is "x.amr".
        Uri uri = Uri.fromFile(new File("/mnt/sdcard/xcxoa/", tvLyName.getText().toString().split("/")[4]));
        // A new player is made on each tap and is released when playback completes or fails.
        MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(instance, uri);
            // prepare blocks until the source is ready, so start can follow right away.
            player.prepare();
            player.start();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    TsUtils.Ts("播放完毕");
                    // Frees this tap's player once playback ends.
                    mediaPlayer.release();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // Frees the player when the source cannot be opened.
            player.release();
        }
    }
}

/*
 * Shows one special-price report and lets the signed-in user approve or reject it. onCreate reads
 * the report key SID and a visibility flag from the launching intent, and initview posts request 0
 * for the report header. The reply to that request in httpPostResult fills the text views and the
 * layer grid, and only then posts request 1 for the approval history, because the history handler
 * reuses the header list mEntity. The two decision buttons post request 2; a successful reply
 * broadcasts a refresh and closes the screen. The isOk flag carries the chosen decision from the
 * click to that reply.
 */
package com.syvetra.app.business.specialprice;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.MyActivityManager;
import com.xc.view.MyGridView;
import com.xc.view.MyListView;
import com.syvetra.adapter.GridLXInfoAdapter;
import com.syvetra.adapter.ReportDetailListAdapter;
import com.syvetra.app.R;
import com.syvetra.app.ReportMapActivity;
import com.syvetra.app.receiver.ToexamineReceiver;
import com.syvetra.entity.function.SpecialPriceEntity;
import com.syvetra.entity.toexamine.ReportInfoEntity;
import com.syvetra.entity.toexamine.ToexamineEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.ResultUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.power.PowerConfig;
import com.syvetra.utils.share.ShareScreenshotUtils;
import com.syvetra.utils.urlconfig.SpecialOfferConfig;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：特价上报审批详情页
 */
public class SpecialOfferInfoActivity extends Activity implements OkHttpPostResult{

    /**
     * The view fields are filled by ButterKnife.bind in onCreate through
     * SpecialOfferInfoActivity_ViewBinding, so they are null before that call and after that
     * binding's unbind.
     */
    @BindView(R.id.head_back)
    ImageButton imageBack;
    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    @BindView(R.id.head_image_right)
    ImageButton imageRight;
    @BindView(R.id.head_image_print)
    ImageButton mImageShare;
    @BindView(R.id.asi_username)
    TextView tvUserName;
    @BindView(R.id.asi_tv1)
    TextView tv1;
    @BindView(R.id.asi_tv2)
    TextView tv2;
    @BindView(R.id.asi_tv3)
    TextView tv3;
    @BindView(R.id.asi_tv4)
    TextView tv4;
    @BindView(R.id.ari_tvAbbreviation)
    TextView tvAbbreviation;
    @BindView(R.id.ari_tvlengxing)
    TextView tvLx;
    @BindView(R.id.ari_tvsetdate)
    TextView tvSetDate;
    @BindView(R.id.ari_tvenddate)
    TextView tvEndDate;
    @BindView(R.id.ari_tvremork)
    TextView tvRemork;
    @BindView(R.id.asi_gridview)
    MyGridView mGridView;
    @BindView(R.id.asi_tvprice)
    TextView tvPrice;
    @BindView(R.id.asi_tvprice2)
    TextView tvPrice2;
    @BindView(R.id.asi_tvjindu)
    TextView tvJindu;
    @BindView(R.id.asi_listview)
    MyListView mListView;
    @BindView(R.id.asi_edremork)
    EditText edRemork;
    @BindView(R.id.asi_btnNo)
    Button btnNo;
    @BindView(R.id.asi_btnYes)
    Button btnYes;
    @BindView(R.id.asi_linBottom)
    LinearLayout mLinBottom;
    @BindView(R.id.asi_scrllview)
    ScrollView mScrollView;

    /**
     * Shared activity stack; onCreate pushes this screen onto it.
     */
    MyActivityManager mam = MyActivityManager.getInstance();


    /**
     * Static handle to the most recently created instance, set in onCreate and cleared in
     * onDestroy.
     */
    public static SpecialOfferInfoActivity instance;

    /**
     * Sends all three requests; the int passed with each URL comes back as the code argument of
     * httpPostResult (0 header, 1 history, 2 decision).
     */
    private OkHttpPresenter httpPresenter;
    /**
     * Report key from the "SID" intent extra, appended to every request URL.
     */
    private String SID;
    /**
     * The "isgone" intent extra; initview compares it with "0" to decide whether the decision bar
     * is shown.
     */
    private String isGone;

    /**
     * Parsed header reply. Only element 0 is read, by the map button, the history handler and
     * upList.
     */
    private List<SpecialPriceEntity> mEntity;
    /**
     * Approval history for the list, with a submission row added at the end.
     */
    private List<ToexamineEntity> listEntity;

    /**
     * pits, images and czs are the label, icon and material arrays handed to GridLXInfoAdapter,
     * one entry per paper layer; setGridInfo fills all three.
     */
    private String[] pits = null;
    private int[] images = null;
    private String[] czs = null;
    /**
     * Icon sequences by layer count, each as long as the matching label array in setGridInfo,
     * which also uses this length as the grid's column count.
     */
    private int[] layer2 = new int[]{R.mipmap.image_cz_leng, R.mipmap.image_cz_li};
    private int[] layer3 = new int[]{R.mipmap.image_cz_mian, R.mipmap.image_cz_leng, R.mipmap.image_cz_li};
    private int[] layer4 = new int[]{R.mipmap.image_cz_leng, R.mipmap.image_cz_xin, R.mipmap.image_cz_leng, R.mipmap.image_cz_li};
    private int[] layer5 = new int[]{R.mipmap.image_cz_mian, R.mipmap.image_cz_leng, R.mipmap.image_cz_xin, R.mipmap.image_cz_leng, R.mipmap.image_cz_li};
    private int[] layer7 = new int[]{R.mipmap.image_cz_mian, R.mipmap.image_cz_leng, R.mipmap.image_cz_xin, R.mipmap.image_cz_leng, R.mipmap.image_cz_xin, R.mipmap.image_cz_leng, R.mipmap.image_cz_li};

    /**
     * True when approve was the button pressed; the request-2 reply reads it to decide whether to
     * notify ToexamineReceiver.
     */
    private boolean isOk = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        // setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_specialoffer_info);
        // Binding must come before initview, which touches the bound views.
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(this);

        SID = getIntent().getStringExtra("SID");
        isGone = getIntent().getStringExtra("isgone");
        initview();
    }

    private void initview() {
        // A value of "0" hides the approve/reject bar so the report can only be viewed; any other
        // value keeps the bar.
        if (isGone.equals("0")) {
            mLinBottom.setVisibility(View.GONE);

        }
        // Shows the map-pin button and the share button in the header.
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setImageResource(R.mipmap.image_dw);
        mImageShare.setImageResource(R.mipmap.xc_image_share);
        mImageShare.setVisibility(View.VISIBLE);

        tvHeadTitle.setText("特价审批详情");

        //上报信息
        httpPresenter.postNoMap(SpecialOfferConfig.PRICE_TOP_INFO + SID, 0);
    }

    @OnClick({R.id.head_back, R.id.head_image_right, R.id.head_image_print, R.id.asi_btnNo, R.id.asi_btnYes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            // Opens the map at the reporter's coordinates, so it needs mEntity to have been filled
            // by the header reply.
            case R.id.head_image_right:
                if (mEntity == null || mEntity.isEmpty()) {
                    break;
                }
                Intent mintent = new Intent(this, ReportMapActivity.class);
                mintent.putExtra("latitude", mEntity.get(0).getLatitude());
                mintent.putExtra("longitude", mEntity.get(0).getLongitude());
                mintent.putExtra("username", mEntity.get(0).getUserName());
                startActivity(mintent);
                break;
            case R.id.head_image_print:
                ShareScreenshotUtils.mShareImageWx(this);
                break;
            // Both decision buttons post the same PRICE_ZHIXING query: the trimmed remark, State=2
            // for reject or State=1 for approve, and UserCode and CoID from SpUtils. For example,
            // approving SID 42 with remark "ok" sends OfferSID=42&Remark=ok&State=1&LeaderCode=...
            // .
            case R.id.asi_btnNo:
                //不同意
                httpPresenter.postNoMap(SpecialOfferConfig.PRICE_ZHIXING + "OfferSID=" + SID + "&Remark="
                        + Uri.encode(edRemork.getText().toString().trim()) + "&State=2&LeaderCode="
                        + SpUtils.getSpUserValue("UserCode")+"&CoID="+SpUtils.getSpUserValue("CoID"), 2);
                // Marks a reject, so the request-2 reply skips the ToexamineReceiver broadcast.
                isOk = false;
                break;
            case R.id.asi_btnYes:
                isOk = true;
                httpPresenter.postNoMap(SpecialOfferConfig.PRICE_ZHIXING + "OfferSID=" + SID + "&Remark="
                        + Uri.encode(edRemork.getText().toString().trim()) + "&State=1&LeaderCode="
                        + SpUtils.getSpUserValue("UserCode")+"&CoID="+SpUtils.getSpUserValue("CoID"), 2);
                break;
        }
    }

    @Override
    public void httpPostResult(String result, int code) {

        //返回值
        switch (code) {
            // Header reply: the "ds" string of the JSON object holds a JSON array that Gson parses
            // into SpecialPriceEntity items, and only the first one is shown.
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String mString = jsonObject.getString("ds");
                    mEntity = new Gson().fromJson(mString, new TypeToken<List<SpecialPriceEntity>>() {
                    }.getType());
                    if (mEntity.isEmpty()) {
                        break;
                    }

                    tvUserName.setText("上报人： " + mEntity.get(0).getUserName());

                    // An empty end date means no expiry and is shown as "永远".
                    if (mEntity.get(0).getEndDate().equals("")) {
                        tvEndDate.setText("永远");
                    } else {
                        tvEndDate.setText(mEntity.get(0).getEndDate());
                    }
                    tvAbbreviation.setText(mEntity.get(0).getAbbreviation());
                    // Joins the layer count and the flute letters, so layer "5" with pit code "BC"
                    // shows "5层BC楞".
                    tvLx.setText(mEntity.get(0).getLayer() + "层" + mEntity.get(0).getPitCode() + "楞");
                    tvSetDate.setText(mEntity.get(0).getSetDate());
                    // An empty remark hides both the remark text and its label tv4.
                    if (mEntity.get(0).getRemark().equals("")) {
                        tvRemork.setVisibility(View.GONE);
                        tv4.setVisibility(View.GONE);
                    } else {
                        tvRemork.setText(mEntity.get(0).getRemark());
                    }
                    // The layer string is parsed to an int to pick the grid layout; the paper code
                    // is split on commas inside setGridInfo.
                    setGridInfo(Integer.parseInt(mEntity.get(0).getLayer()), mEntity.get(0).getPitCode(), mEntity.get(0).getCodePaperEquip());

                    tvPrice.setText("上报价：" + mEntity.get(0).getPriceOffer());
                    tvPrice2.setText("参考价：" + mEntity.get(0).getPriceRefer());

                    // A pending report names the next approver, and any other state shows the
                    // final result. Both show the first 10 characters of SetDate.
                    if (mEntity.get(0).getState().equals("审批中")) {
                        tvJindu.setText("审批中" + "   " + "等待" + "   " + mEntity.get(0).getNextLeaderName() + "   " + "审批" + "   " + mEntity.get(0).getSetDate().substring(0, 10));
                    } else {
                        tvJindu.setText("审批结果：" + " " + mEntity.get(0).getState() + "   " + mEntity.get(0).getSetDate().substring(0, 10));
                    }

                    // The history is requested only here, after mEntity is set, because the code 1
                    // handler reads mEntity.
                    httpPresenter.postNoMap(SpecialOfferConfig.PRICE_BOTTOM_INFO + SID, 1);

                    char[] opt = mEntity.get(0).getCodePaperEquip().toCharArray();
                    String str = "";
                    for (int i = 0; i < opt.length; i++) {
                        str = str + opt[i];
                    }

                    // Users whose stored power string contains PowerConfig.CBJ also see the cost
                    // price and the processing fee, each on a new line.
                    if (SpUtils.getSpUserValue("powerstr").contains(PowerConfig.CBJ)) {
                        tvPrice.append("\n"+"成本价："+mEntity.get(0).getPriceCost());
                        tvPrice2.append("\n"+"加工费："+mEntity.get(0).getPriceProcess());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    TsUtils.Ts("数据加载失败");
                }
                break;
            // History reply: parsed the same way as the header. Then a row built from the header's
            // reporter and SetDate, with state "上报" and empty remark and explanation, goes at the
            // end, so the list closes with the submission step.
            case 1:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String mString = jsonObject.getString("ds");
                    listEntity = new Gson().fromJson(mString, new TypeToken<List<ToexamineEntity>>() {
                    }.getType());
                    ToexamineEntity mmEntity=new ToexamineEntity();
                    mmEntity.setLeaderName(mEntity.get(0).getUserName());
                    mmEntity.setState("上报");
                    mmEntity.setSetDate(mEntity.get(0).getSetDate());
                    mmEntity.setRemark("");
                    mmEntity.setFlowExplain("");
                    listEntity.add(mmEntity);
                    mListView.setAdapter(new ReportDetailListAdapter(this, listEntity));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Decision reply: if ResultUtils.getResult(result)[0] is "0", a failure toast appears
            // and the screen stays open; any other value counts as success.
            case 2:
                if (ResultUtils.getResult(result)[0].equals("0")) {
                    TsUtils.Ts("审核失败，网络错误");
                } else {
                    // Only on approval, the current user's name, code and CoID from SpUtils go to
                    // ToexamineReceiver as a serialized ReportInfoEntity, in an explicit broadcast
                    // with action CostUtils.T_RECEIVER.
                    if (isOk) {
                        ReportInfoEntity reportinfo = new ReportInfoEntity();
                        reportinfo.setUserName(SpUtils.getSpUserValue("UserName"));
                        reportinfo.setUserCode(SpUtils.getSpUserValue("UserCode"));
                        reportinfo.setCoID(SpUtils.getSpUserValue("CoID"));
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName(this, ToexamineReceiver.class));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("entity", reportinfo);
                        intent.setAction(CostUtils.T_RECEIVER);
                        intent.putExtras(bundle);
                        sendBroadcast(intent);
                    }
                    // Approve and reject both refresh the list and close the screen.
                    upList();

                }
                break;
        }

    }

    /**
     * Request errors leave the screen unchanged and show no message.
     */
    @Override
    public void httpError(String error, int code) {
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    //发送广播，刷新列表
    private void upList() {
        // Broadcasts action "com.xc.ecamineno" with code "0" and the report's SID and SetDate so a
        // listening list can update that entry, then finishes this activity.
        if (mEntity != null && !mEntity.isEmpty()) {
            Intent intent = new Intent("com.xc.ecamineno");
            intent.putExtra("code", "0");
            intent.putExtra("SID", mEntity.get(0).getSID());
            intent.putExtra("SetDate", mEntity.get(0).getSetDate());
            sendBroadcast(intent);
        }
        finish();
    }

    //设置Gridview内容
    private void setGridInfo(int layer, String pitCode, String czype) {
        // Layer counts 2, 3, 4, 5 and 7 are handled; for any other count pits and images keep
        // their previous values.
        switch (layer) {
            case 2:
                pits = new String[]{"楞", "里"};
                images = layer2;
                break;
            case 3:
                pits = new String[]{"面", "楞", "里"};
                images = layer3;
                break;
            case 4:
                pits = new String[]{"楞", "芯", "楞", "里"};
                images = layer4;
                break;
            case 5:
                pits = new String[]{"面", "楞", "芯", "楞", "里"};
                images = layer5;
                break;
            case 7:
                pits = new String[]{"面", "楞", "芯", "楞", "芯", "楞", "里"};
                images = layer7;
                break;
        }
        // 每个楞型字母依次加到下一个尚未标注的"楞"前
        char[] opt = pitCode.toCharArray();
        // Example: with 5 layers, pits is 面,楞,芯,楞,里 and code "BC" gives B楞 and then C楞, because
        // the labelled slot no longer equals "楞". Letters beyond the number of 楞 slots are
        // dropped, and slots left without a letter stay plain "楞".
        for (int i = 0; i < opt.length; i++) {
            for (int j = 0; j < pits.length; j++) {
                if (pits[j].equals("楞")) {
                    pits[j] = opt[i] + pits[j];
                    break;
                }
            }
        }
        // czs gets one entry per comma-separated piece of czype, so "A,B,C" gives three entries.
        // Java's split drops trailing empty pieces, so "A,B," gives two.
        czs = new String[czype.split(",").length];
        for (int i=0;i<czype.split(",").length;i++){
            czs[i]=czype.split(",")[i]+"";
        }
        mGridView.setVisibility(View.VISIBLE);
        // One column per layer, so each layer fills one grid cell.
        mGridView.setNumColumns(images.length);
        mGridView.setAdapter(new GridLXInfoAdapter(this, pits, images, czs));
    }
}

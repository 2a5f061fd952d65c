/*
 * Shows one of the current user's approval lists: pending, approved or rejected, chosen by the
 * "mIndex" extra. initview sets the title and posts a request whose request code equals mIndex.
 * httpPostResult parses the reply into listEntity, filters it for the approved and rejected lists,
 * and hands it to the list adapter. Tapping a row opens the detail screen that matches the row's
 * approval name. The filter icon opens SxRightDialog and passes the chosen criteria on to
 * UserSelectApprovalActivity.
 */
package com.syvetra.app.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.MyActivityManager;
import com.syvetra.adapter.user.UserNoApprovalListAdapter;
import com.syvetra.app.R;
import com.syvetra.app.ReportInfoActivity;
import com.syvetra.app.administration.seal.SealInfoActivity;
import com.syvetra.app.administration.stock.StockInfoActivity;
import com.syvetra.app.business.cardboardopening.CustomRegestInfoActivity;
import com.syvetra.app.business.customcredit.CustomCreditInfoActivity;
import com.syvetra.app.business.customvisit.CustomVisitInfoActivity;
import com.syvetra.app.business.specialprice.SpecialOfferInfoActivity;
import com.syvetra.app.money.loanofficial.LoanOfficialInfoActivity;
import com.syvetra.app.money.loanpersonal.LoanPersonalInfoActivity;
import com.syvetra.app.money.payment.PaymentInfoActivity;
import com.syvetra.app.money.reimbursement.ReimbursementInfoActivity;
import com.syvetra.app.money.reimbursementofficial.ReimbursementOfficialInfoActivity;
import com.syvetra.app.personnelmatters.important.ImportantInfoActivity;
import com.syvetra.entity.user.UserApprovalEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.UserConfig;
import com.syvetra.view.dialog.SxRightDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserNoApprovalActivity extends Activity implements OkHttpPostResult{
    /**
     * Set in onCreate and cleared in onDestroy. The dialog, the intents and the adapter use it as
     * their context.
     */
    public static UserNoApprovalActivity instance;
    @BindView(R.id.ahb_back_rel)
    RelativeLayout mBackRel;
    @BindView(R.id.ahb_right_image)
    ImageView mRightImage;
    @BindView(R.id.ahb_tv_back_title)
    TextView tvBackTitle;
    @BindView(R.id.ahb_tv_title)
    TextView tvTitle;
    @BindView(R.id.aual_listview)
    ListView mListView;
    MyActivityManager mam = MyActivityManager.getInstance();

    private OkHttpPresenter httpPresenter;
    /**
     * Stays null until the first reply arrives, and is replaced by each reply. It is the same list
     * the adapter shows, so a row position can index it directly.
     */
    private List<UserApprovalEntity> listEntity = null;
    /**
     * Approval type names from CostUtils. The filter dialog lists them, and the chosen position
     * selects the name sent on.
     */
    private List<String> listTitles = null;
    /**
     * Starts empty and is passed to SxRightDialog as it is.
     */
    private List<String> listUser = new ArrayList<>();

    /**
     * 1 means pending, 2 approved, 3 rejected. It is also used as the request code, so each reply
     * comes back under the same number.
     */
    private int mIndex;//标记判断接口
    /**
     * Stays 1 in this class and is sent as PageIndex for lists 2 and 3, so only the first page is
     * asked for.
     */
    private int mPageIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        ActivityHeadUtils.initWindow(instance);
        // setNavigationBarColor exists only from Lollipop (API 21) on, so older devices keep their
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_user_approval_list);
        ButterKnife.bind(this);
        httpPresenter = new OkHttpPresenter(this);

        // The caller must put "mIndex" as a decimal string such as "2". Integer.parseInt throws on
        // a missing or non-numeric value.
        mIndex = Integer.parseInt(getIntent().getStringExtra("mIndex"));
        mPageIndex = 1;
        listTitles = CostUtils.getListType();
        initview();
    }

    /**
     * Sends the request for the chosen list, then attaches the row click handler. The handler
     * reads listEntity only when a row is tapped, so it works once the reply has filled the list.
     */
    private void initview(){
        switch (mIndex){
            case 1:
                //待审核列表
                tvTitle.setText("个人未审核");
                httpPresenter.postNoMap(UserConfig.USER_NO_APPROVAL + "CoID=" + SpUtils.getSpUserValue("CoID") + "&UserCode=" + SpUtils.getSpUserValue("UserCode"), mIndex);
                break;
            case 2:
                //已同意列表
                mRightImage.setImageResource(R.mipmap.image_shenhe_sx);
                tvTitle.setText("个人已同意");
                httpPresenter.postNoMap(UserConfig.USER_YES_APPROVAL + "CoID=" + SpUtils.getSpUserValue("CoID") + "&UserCode=" + SpUtils.getSpUserValue("UserCode") + "&PageIndex=" + mPageIndex, mIndex);
                break;
            case 3:
                //已驳回列表
                tvTitle.setText("个人被驳回");
                // The rejected list uses the same approved-list endpoint as case 2. httpPostResult
                // keeps only rejected entries for it.
                httpPresenter.postNoMap(UserConfig.USER_YES_APPROVAL + "CoID=" + SpUtils.getSpUserValue("CoID") + "&UserCode=" + SpUtils.getSpUserValue("UserCode") + "&PageIndex=" + mPageIndex, mIndex);
            default:
                break;
        }
        itemClick();
    }

    /**
     * Each case reads the "ds" field of the reply, which holds a JSON array as a string, and turns
     * it into UserApprovalEntity objects with Gson. A JSONException, for example a missing "ds",
     * shows a load-failure toast and leaves the previous list in place.
     */
    @Override
    public void httpPostResult(String result, int requestCode) {
        switch (requestCode){
            case 1:
                try {
                    JSONObject object = new JSONObject(result);
                    String ds = object.getString("ds");
                    Gson gson = new Gson();
                    // The TypeToken subclass keeps the generic element type, which a plain
                    // List.class would lose to erasure.
                    listEntity = gson.fromJson(ds, new TypeToken<List<UserApprovalEntity>>() {
                    }.getType());
                    mListView.setAdapter(new UserNoApprovalListAdapter(instance, listEntity, mIndex));
                } catch (JSONException e) {
                    e.printStackTrace();
                    TsUtils.Ts("数据加载失败");
                }
                break;
            case 2:
                try {
                    JSONObject object = new JSONObject(result);
                    String ds = object.getString("ds");
                    Gson gson = new Gson();
                    listEntity = gson.fromJson(ds, new TypeToken<List<UserApprovalEntity>>() {
                    }.getType());
                    // Removes rejected ("驳回") entries in place. After a removal the later items
                    // shift left, so i-- checks the same index again. For example, with states
                    // [驳回, 驳回, 同意], i=0 removes twice, then keeps 同意, leaving one row.
                    for (int i = 0; i < listEntity.size(); i++) {
                        // getState() must not be null here, or equals throws.
                        if (listEntity.get(i).getState().equals("驳回")) {
                            listEntity.remove(i);
                            i--;
                        }
                    }
                    mListView.setAdapter(new UserNoApprovalListAdapter(instance, listEntity, mIndex));
                } catch (JSONException e) {
                    e.printStackTrace();
                    TsUtils.Ts("数据加载失败");
                }
                break;
            case 3:
                try {
                    JSONObject object = new JSONObject(result);
                    String ds = object.getString("ds");
                    Gson gson = new Gson();
                    listEntity = gson.fromJson(ds, new TypeToken<List<UserApprovalEntity>>() {
                    }.getType());
                    // The opposite filter: every entry whose state is not "驳回" is removed, so only
                    // rejected items remain.
                    for (int i = 0; i < listEntity.size(); i++) {
                        if (!listEntity.get(i).getState().equals("驳回")) {
                            listEntity.remove(i);
                            i--;
                        }
                    }
                    mListView.setAdapter(new UserNoApprovalListAdapter(instance, listEntity, mIndex));
                    // Breaking inside the try skips nothing, because the break after the catch
                    // does the same.
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                    TsUtils.Ts("数据加载失败");
                }
                break;
        }
    }

    /**
     * Network failures are not handled, so the list keeps its last contents and no message
     * appears.
     */
    @Override
    public void httpError(String result, int code) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points to this activity, so a newer instance that has already
        // replaced it is not wiped.
        if (instance == this) {
            instance = null;
        }
    }

    @OnClick({R.id.ahb_back_rel, R.id.ahb_right_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ahb_right_image:
                //手动输入筛选
                new SxRightDialog(false, instance, listUser, listTitles, new SxRightDialog.OnSxClick() {
                    @Override
                    public void sxInfo(int position, String beginTime, String endTime, String username, String remark) {
                        if (beginTime.contains("时间")) {
                            beginTime = "";
                        }
                        if (endTime.contains("时间")) {
                            endTime = "";
                        }
                        CostUtils.getListType().get(position).equals("全部审核");
                        if (username.equals("所有申请人")) {
                            username = "";
                        }
                        //筛选获取条件后执行
                        Intent intent = new Intent(instance, UserSelectApprovalActivity.class);
                        intent.putExtra("endTime", endTime);
                        intent.putExtra("beginTime", beginTime);
                        intent.putExtra("mRemark", remark);
                        intent.putExtra("username", username);
                        intent.putExtra("mAppovalName", listTitles.get(position));
                        intent.putExtra("mIndex", "5");
                        startActivity(intent);
                    }
                }, new SxRightDialog.OnPiLiangClick() {
                    @Override
                    public void pl(int position, String beginTime, String endTime, String username, String remark) {
                        TsUtils.Ts("已审核列表无法使用该功能");
                    }
                }).show();
                break;
            case R.id.ahb_back_rel:
                finish();
                break;
        }
    }

    /**
     * listView的点击事件
     */
    private void itemClick(){
        // Chooses the detail activity by the row's trimmed approval name and passes its SID. A
        // name that matches no case does nothing when tapped.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // position lines up with listEntity because the adapter was built from this same
                // list after filtering.
                switch (listEntity.get(position).getApproveName().toString().trim()) {
                    case "付款审批":
                        intent = new Intent(instance, PaymentInfoActivity.class);
                        intent.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent);
                        break;
                    case "特价审批":
                        intent = new Intent(instance, SpecialOfferInfoActivity.class);
                        intent.putExtra("SID",listEntity.get(position).getSID());
                        // Besides SID, the special-price screen gets "isgone" set to "0" and
                        // "isprice" set to "1".
                        intent.putExtra("isgone","0");
                        intent.putExtra("isprice","1");
                        startActivity(intent);
                        break;
                    case "报帐审批":
                        intent = new Intent(instance, ReimbursementInfoActivity.class);
                        intent.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent);
                        break;
                    case "采购申请":
                        intent = new Intent(instance, StockInfoActivity.class);
                        intent.putExtra("SID",listEntity.get(position).getSID());
                        // The stock screen also gets its approval name and "isGone" set to "0".
                        intent.putExtra("ApproveName","采购申请");
                        intent.putExtra("isGone","0");
                        startActivity(intent);
                        break;
                    case "个人借款":
                        intent = new Intent(instance, LoanPersonalInfoActivity.class);
                        intent.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent);
                        break;
                    case "公司报帐":
                        intent = new Intent(instance, ReimbursementOfficialInfoActivity.class);
                        intent.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent);
                        break;
                    case "公务借款":
                        intent = new Intent(instance, LoanOfficialInfoActivity.class);
                        intent.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent);
                        break;
                    case "工作日志":
                        intent = new Intent(instance, ReportInfoActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent);
                        break;
                    case "人事重要事项":
                        // The five important-matter types share ImportantInfoActivity. Each one
                        // first writes its own type to "mImportantType" in SpUtils, which is
                        // stored before the activity starts.
                        SpUtils.setSpUserValue("mImportantType", "Important");
                        intent = new Intent(instance, ImportantInfoActivity.class);
                        intent.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent);
                        break;
                    case "财务重要事项":
                        SpUtils.setSpUserValue("mImportantType", "ImportantFinance");
                        intent = new Intent(instance, ImportantInfoActivity.class);
                        intent.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent);
                        break;
                    case "行政重要事项":
                        SpUtils.setSpUserValue("mImportantType", "ImportantOffice");
                        intent = new Intent(instance, ImportantInfoActivity.class);
                        intent.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent);
                        break;
                    case "生产重要事项":
                        SpUtils.setSpUserValue("mImportantType", "ImportantProduce");
                        intent = new Intent(instance, ImportantInfoActivity.class);
                        intent.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent);
                        break;
                    case "业务重要事项":
                        SpUtils.setSpUserValue("mImportantType", "ImportantBusiness");
                        intent = new Intent(instance, ImportantInfoActivity.class);
                        intent.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent);

                        break;
                    case "纸板开户":
                        intent = new Intent(instance, CustomRegestInfoActivity.class);
                        intent.putExtra("SID",listEntity.get(position).getSID());
                        // Passes the approval name and "isGone" set to "0", in the same way as the
                        // purchase request case.
                        intent.putExtra("ApproveName", "纸板开户");
                        intent.putExtra("isGone", "0");
                        startActivity(intent);
                        break;
                    case "客户信用额":
                        intent = new Intent(instance, CustomCreditInfoActivity.class);
                        intent.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent);
                        break;
                    case "客户拜访记录":
                        intent = new Intent(instance, CustomVisitInfoActivity.class);
                        intent.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent);
                        break;
                    case "盖章申请":
                        intent = new Intent(instance, SealInfoActivity.class);
                        intent.putExtra("SID",listEntity.get(position).getSID());
                        startActivity(intent);
                        break;
                }
            }
        });
    }
}

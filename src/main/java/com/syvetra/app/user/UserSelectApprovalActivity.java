/*
 * Lists approval records for the current user in one of two modes chosen by the "mIndex" extra: 4
 * queries approved records and 5 queries personal approval results. onCreate copies the filter
 * extras into fields. initview then shows a loading dialog and posts two requests through
 * OkHttpPresenter. httpPostResult routes each reply by its request code, either filling the
 * applicant-name list or rebuilding the list adapter. The right-hand image opens SxRightDialog,
 * whose callback rewrites the same filter fields and posts the query again. Tapping a row opens a
 * detail screen chosen by that record's approval name.
 */
package com.syvetra.app.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import com.xc.view.LoadDialog;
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
import com.syvetra.entity.user.UserInfoAllEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.UrlConfig;
import com.syvetra.utils.urlconfig.UserConfig;
import com.syvetra.view.dialog.SxRightDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSelectApprovalActivity extends Activity implements OkHttpPostResult {
    /**
     * Set in onCreate and used as the Context for the dialogs, the adapter and the intents,
     * including inside the anonymous listeners; cleared in onDestroy when it still refers to this
     * activity.
     */
    public static UserSelectApprovalActivity instance;
    MyActivityManager mam = MyActivityManager.getInstance();

    //head_bar
    @BindView(R.id.ahb_tv_back_title)
    TextView tvBackTitle;
    /**
     * These view fields are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.ahb_back_rel)
    RelativeLayout mBackRel;
    @BindView(R.id.ahb_tv_title)
    TextView tvTitle;
    @BindView(R.id.ahb_right_image)
    ImageView mRightImage;

    //content
    @BindView(R.id.aual_listview)
    ListView mListView;

    /**
     * Replaced as a whole by each list reply and handed to a new adapter, so a row position in the
     * click listener indexes this same list; null until the first reply for code 4 or 5.
     */
    private List<UserApprovalEntity> listEntity = null;//审核列表
    private OkHttpPresenter httpPresenter;
    private Dialog loadDialog = null;
    /**
     * Approval type names from CostUtils.getListType; the filter callback maps its typeIndex
     * through a fresh call to the same method, so both lists must keep the same order.
     */
    private List<String> listTitles = null;

    /**
     * Selects the mode and also serves as the request code of the list query, so its reply lands
     * in the matching case of httpPostResult.
     */
    private int mIndex;
    /**
     * Filter values other than the remark are appended to the query string as they stand, and the
     * filter callback overwrites them.
     */
    private String mDateFrom;
    private String mDateEnd;
    private String mRemark;
    private String mAppovalName;
    private String mUsername;
    private List<UserInfoAllEntity> listUserAllEntity = new ArrayList<>();//申请人
    /**
     * Filled by the -1 reply with "所有申请人" first, followed by names in reply order, and passed to
     * the filter dialog.
     */
    private List<String> listUser = new ArrayList<>();//申请人名

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        ActivityHeadUtils.initWindow(instance);
        setContentView(R.layout.activity_user_approval_list);
        // setNavigationBarColor exists only from API 21, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        // Must come after setContentView so the bound views exist, and before initview, which sets
        // mRightImage and tvTitle.
        ButterKnife.bind(this);
        httpPresenter = new OkHttpPresenter(this);
        listTitles = CostUtils.getListType();
        // The extra must be a numeric string: "4" gives 4, while a missing or non-numeric value
        // makes Integer.parseInt throw.
        mIndex = Integer.parseInt(getIntent().getStringExtra("mIndex"));
        // Dates are kept as received here; only the filter callback clears placeholder text.
        mDateFrom = getIntent().getStringExtra("beginTime");
        mDateEnd = getIntent().getStringExtra("endTime");
        mRemark = getIntent().getStringExtra("mRemark");
        mAppovalName = getIntent().getStringExtra("mAppovalName");

        initview();//初始化
    }

    private void initview() {
        // Shown once here; a list reply or any error reply dismisses it, but the -1 reply does
        // not.
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在查询");
        loadDialog.show();
        // The applicant list uses code -1, so its reply fills listUser and leaves the loading
        // dialog alone.
        httpPresenter.postNoMap(UrlConfig.USER_LIST + SpUtils.getSpUserValue("CoID"), -1);
        switch (mIndex) {
            case 4://已审批查询
                // Only mode 4 reads the username extra, because only its query carries a UserName
                // parameter.
                mUsername = getIntent().getStringExtra("username");
                mRightImage.setImageResource(R.mipmap.image_shenhe_sx);
                tvTitle.setText("已审批查询");
                httpPresenter.postNoMap(UrlConfig.ECAMINE_BYINFO + "CoID=" + SpUtils.getSpUserValue("CoID") + "&UserCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&Remark=" + Uri.encode(mRemark) + "&ApproveName=" + mAppovalName + "&DateFrom=" + mDateFrom + "&DateEnd=" + mDateEnd
                        + "&UserName=" + mUsername, mIndex);
                break;
            case 5://个人审批结果
                mRightImage.setImageResource(R.mipmap.image_shenhe_sx);
                tvTitle.setText("个人审批结果查询");
                // Mode 5 turns the "全部审核" selection into an empty ApproveName, and calling equals
                // on it requires the extra to be present; mode 4 sends the value unchanged.
                if (mAppovalName.equals("全部审核")) {
                    mAppovalName = "";
                }
                httpPresenter.postNoMap(UserConfig.USER_SELECT_LIST + "CoID=" + SpUtils.getSpUserValue("CoID") + "&UserCode=" + SpUtils.getSpUserValue("UserCode")
                        + "&Remark=" + Uri.encode(mRemark) + "&ApproveName=" + mAppovalName + "&DateFrom=" + mDateFrom + "&DateEnd=" + mDateEnd, mIndex);
                break;

            // Any other mode sends no list request, and because the -1 reply skips the dismissal,
            // only an error reply hides the loading dialog.
            default:
                break;
        }
        // The listener reads listEntity at click time, so registering it before any reply arrives
        // is fine.
        itemClick();
    }

    @Override
    public void httpPostResult(String result, int requestCode) {

        switch (requestCode) {
            case -1://申请人列表
                try {
                    // The header entry is added before parsing, so it stays even when the JSON
                    // fails to parse, and a repeated -1 reply appends another header and another
                    // set of names.
                    listUser.add("所有申请人");
                    JSONObject jsonObject = new JSONObject(result);
                    // The reply must be a JSON object whose "ds" field holds the JSON array text;
                    // a missing field throws JSONException, which is caught below.
                    String ds = jsonObject.getString("ds");
                    listUserAllEntity = new Gson().fromJson(ds, new TypeToken<List<UserInfoAllEntity>>() {
                    }.getType());
                    // For example, a "ds" with users A and B gives listUser = [所有申请人, A, B].
                    for (int i = 0; i < listUserAllEntity.size(); i++) {
                        listUser.add(listUserAllEntity.get(i).getUserName());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Cases 4 and 5 parse the same way and differ only in the mIndex passed to the
            // adapter.
            case 4://已审批查询
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String ds = jsonObject.getString("ds");
                    listEntity = new Gson().fromJson(ds, new TypeToken<List<UserApprovalEntity>>() {
                    }.getType());
                    // A new adapter per reply keeps the adapter's data identical to listEntity,
                    // which the item click listener indexes.
                    UserNoApprovalListAdapter adapert = new UserNoApprovalListAdapter(instance, listEntity, mIndex);
                    mListView.setAdapter(adapert);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String ds = jsonObject.getString("ds");
                    listEntity = new Gson().fromJson(ds, new TypeToken<List<UserApprovalEntity>>() {
                    }.getType());
                    UserNoApprovalListAdapter adapert = new UserNoApprovalListAdapter(instance, listEntity, mIndex);
                    mListView.setAdapter(adapert);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        // The -1 reply is excluded because it may arrive before the list reply, and dismissing
        // then would hide the dialog while the list is still loading.
        if (requestCode != -1) {
            if (loadDialog != null) {
                loadDialog.dismiss();
            }
        }
    }

    @Override
    public void httpError(String result, int requestCode) {
        // Dismisses for any request code, so a failed applicant request hides the dialog even
        // while the list request may still be pending.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Reached through the listeners set up by the view binding; the two views are told apart by
     * id.
     */
    @OnClick({R.id.ahb_back_rel, R.id.ahb_right_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ahb_back_rel://返回键
                finish();
                break;
            case R.id.ahb_right_image://筛选
                // The filter dialog and the query it posts depend on the mode.
                switch (mIndex) {
                    case 4://已审批查询
                        new SxRightDialog(false, instance, listUser, listTitles, new SxRightDialog.OnSxClick() {
                            @Override
                            public void sxInfo(int typeIndex, String beginTime, String endTime, String username, String remark) {
                                mDateEnd = endTime;
                                mDateFrom = beginTime;
                                mRemark = remark;
                                // typeIndex indexes the same type list that listTitles was built
                                // from.
                                mAppovalName = CostUtils.getListType().get(typeIndex);
                                mUsername = username;
                                // A date containing "时间" is treated as unset and cleared.
                                if (mDateFrom.contains("时间")) {
                                    mDateFrom = "";
                                }
                                if (mDateEnd.contains("时间")) {
                                    mDateEnd = "";
                                }
                                if (mAppovalName.equals("全部审核")) {
                                    mAppovalName = "";
                                }
                                // The check runs backwards: it is true whenever username is a
                                // substring of the literal. For example, "所有申请人", the first entry
                                // in listUser, clears mUsername, while a real name such as "A" is
                                // sent as it is.
                                if ("所有申请人点击选择".contains(username)) {
                                    mUsername = "";
                                }
                                // Reposts with mIndex as the code, so the reply replaces the list
                                // through case 4; no loading dialog is shown again, though the
                                // reply still calls dismiss on it.
                                httpPresenter.postNoMap(UrlConfig.ECAMINE_BYINFO + "CoID=" + SpUtils.getSpUserValue("CoID") + "&UserCode=" + SpUtils.getSpUserValue("UserCode")
                                        + "&Remark=" + Uri.encode(mRemark) + "&ApproveName=" + mAppovalName + "&DateFrom=" + mDateFrom + "&DateEnd=" + mDateEnd
                                        + "&UserName=" + mUsername, mIndex);
                            }
                        }, new SxRightDialog.OnPiLiangClick() {
                            // The parameters mIndex and mRemark shadow the fields of the same
                            // names; the callback only shows a toast.
                            @Override
                            public void pl(int mIndex, String beginTime, String endTime, String username, String mRemark) {
                                TsUtils.Ts("已审核列表无法使用该功能");
                            }
                        }).show();
                        break;
                    case 5://个人审批结果查询
                        // Clearing before the dialog opens means mode 5 offers no applicant names.
                        // The list stays empty for the rest of this activity unless another -1
                        // reply refills it.
                        listUser.clear();
                        new SxRightDialog(false, instance, listUser, listTitles, new SxRightDialog.OnSxClick() {
                            @Override
                            public void sxInfo(int typeIndex, String beginTime, String endTime, String username, String remark) {
                                mDateEnd = endTime;
                                mDateFrom = beginTime;
                                mRemark = remark;
                                mAppovalName = CostUtils.getListType().get(typeIndex);
                                mUsername = username;
                                if (mDateFrom.contains("时间")) {
                                    mDateFrom = "";
                                }
                                if (mDateEnd.contains("时间")) {
                                    mDateEnd = "";
                                }
                                if (mAppovalName.equals("全部审核")) {
                                    mAppovalName = "";
                                }
                                if ("所有申请人点击选择".contains(username)) {
                                    mUsername = "";
                                }
                                // Mode 5 omits UserName, so the mUsername set above is not sent.
                                httpPresenter.postNoMap(UserConfig.USER_SELECT_LIST + "CoID=" + SpUtils.getSpUserValue("CoID") + "&UserCode=" + SpUtils.getSpUserValue("UserCode")
                                        + "&Remark=" + Uri.encode(mRemark) + "&ApproveName=" + mAppovalName + "&DateFrom=" + mDateFrom + "&DateEnd=" + mDateEnd, mIndex);
                            }
                        }, new SxRightDialog.OnPiLiangClick() {
                            @Override
                            public void pl(int mIndex, String beginTime, String endTime, String username, String mRemark) {
                                TsUtils.Ts("已审核列表无法使用该功能");
                            }
                        }).show();
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Registers the row tap handler that maps each record's approval name to a detail screen and
     * passes the record's SID.
     */
    private void itemClick() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The switch uses the trimmed approval name of the tapped record; a name that
                // matches no case opens nothing.
                switch (listEntity.get(position).getApproveName().toString().trim()) {
                    case "公司报帐"://公司报帐
                        Intent intent = new Intent(instance, ReimbursementOfficialInfoActivity.class);
                        intent.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent);
                        break;
                    case "个人借款"://个人借款
                        Intent intent1 = new Intent(instance, LoanPersonalInfoActivity.class);
                        intent1.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent1);
                        break;
                    case "公务借款"://公务借款
                        Intent intentOfficial = new Intent(instance, LoanOfficialInfoActivity.class);
                        intentOfficial.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intentOfficial);
                        break;
                    case "盖章申请"://盖章申请
                        Intent intent2 = new Intent(instance, SealInfoActivity.class);
                        intent2.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent2);
                        break;
                    // Purchase and cardboard records also pass "ApproveName" and "isGone" = "0".
                    case "采购申请"://采购申请
                        Intent intent8 = new Intent(instance, StockInfoActivity.class);
                        intent8.putExtra("SID", listEntity.get(position).getSID());
                        intent8.putExtra("ApproveName", "采购申请");
                        intent8.putExtra("isGone", "0");
                        startActivity(intent8);
                        break;
                    case "纸板开户"://纸板开户
                        Intent intent3 = new Intent(instance, CustomRegestInfoActivity.class);
                        intent3.putExtra("SID", listEntity.get(position).getSID());
                        intent3.putExtra("ApproveName", "纸板开户");
                        intent3.putExtra("isGone", "0");
                        startActivity(intent3);
                        break;
                    case "特价审批"://特价审批
                        Intent intent4 = new Intent(instance, SpecialOfferInfoActivity.class);
                        intent4.putExtra("SID", listEntity.get(position).getSID());
                        // These keys use the lowercase spelling "isgone", plus "isprice", and the
                        // detail screen must read exactly these keys.
                        intent4.putExtra("isgone", "0");
                        intent4.putExtra("isprice", "1");
                        startActivity(intent4);
                        break;
                    case "报帐审批"://报帐审批
                        Intent intent5 = new Intent(instance, ReimbursementInfoActivity.class);
                        intent5.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent5);
                        break;
                    case "付款审批"://付款审批
                        Intent intent6 = new Intent(instance, PaymentInfoActivity.class);
                        intent6.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent6);
                        break;
                    case "客户信用额"://客户信用额
                        Intent intent7 = new Intent(instance, CustomCreditInfoActivity.class);
                        intent7.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent7);
                        break;
                    case "客户拜访记录"://客户拜访记录
                        Intent intent9 = new Intent(instance, CustomVisitInfoActivity.class);
                        intent9.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent9);
                        break;
                    case "工作日志"://工作日志
                        Intent intent10 = new Intent(instance, ReportInfoActivity.class);
                        intent10.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent10);
                        break;
                    case "财务重要事项"://财务重要事项
                        // Five kinds of record share ImportantInfoActivity and differ only in the
                        // stored "mImportantType" value, which is written before startActivity.
                        SpUtils.setSpUserValue("mImportantType", "ImportantFinance");
                        Intent intent11 = new Intent(instance, ImportantInfoActivity.class);
                        intent11.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent11);
                        break;
                    case "行政重要事项"://行政重要事项
                        SpUtils.setSpUserValue("mImportantType", "ImportantOffice");
                        Intent intent12 = new Intent(instance, ImportantInfoActivity.class);
                        intent12.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent12);
                        break;
                    case "生产重要事项"://生产重要事项
                        SpUtils.setSpUserValue("mImportantType", "ImportantProduce");
                        Intent intent13 = new Intent(instance, ImportantInfoActivity.class);
                        intent13.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent13);
                        break;
                    case "人事重要事项"://人事重要事项
                        SpUtils.setSpUserValue("mImportantType", "Important");
                        Intent intent14 = new Intent(instance, ImportantInfoActivity.class);
                        intent14.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent14);
                        break;
                    case "业务重要事项"://业务重要事项
                        SpUtils.setSpUserValue("mImportantType", "ImportantBusiness");
                        Intent intent15 = new Intent(instance, ImportantInfoActivity.class);
                        intent15.putExtra("SID", listEntity.get(position).getSID());
                        startActivity(intent15);
                        break;
                    // Approval names outside the listed cases are ignored.
                    default:
                        break;
                }
            }
        });
    }

}

/*
 * Lets the signed-in user add or update a contact entry: a mobile number typed twice, plus a
 * department and an administrative rank picked from bottom dialogs. onViewClicked checks the form
 * and builds a query string from the inputs and the stored UserName, UserCode and CoID values. It
 * posts that string through OkHttpPresenter with request code 0 for add or 1 for update.
 * httpPostResult uses that code to pick the message and closes the screen on success. initview
 * fills both choice lists and must run before any dialog opens.
 */
package com.syvetra.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.MyActivityManager;
import com.xc.view.BottomDialog;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.ResultUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.LinkManConfig;

import java.util.ArrayList;
import java.util.List;

public class SettingPhoneActivity extends Activity implements OkHttpPostResult {
    private OkHttpPresenter httpPresenter;
    /**
     * Set in onCreate to the most recently created instance and cleared in onDestroy. It is
     * registered with MyActivityManager.
     */
    public static SettingPhoneActivity instance = null;
    MyActivityManager mam = MyActivityManager.getInstance();
    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    @BindView(R.id.head_back)
    ImageButton mImageBack;
    @BindView(R.id.asi_tvusername)
    TextView tvUserName;
    @BindView(R.id.asi_newphone)
    EditText edPhone;
    @BindView(R.id.asi_newphone2)
    EditText edPhoneYz;
    @BindView(R.id.aui_btn_update)
    Button btnUpdate;
    @BindView(R.id.asi_btn_add)
    Button btnAdd;
    @BindView(R.id.asi_duty)
    Button btnDuty;
    @BindView(R.id.asi_department)
    Button btnDepartment;
    /**
     * Choices for the department and rank dialogs. The selected entry's text is copied onto the
     * matching button and later sent unchanged in the request.
     */
    private List<String> listDepartment = new ArrayList<String>();
    private List<String> listDuty = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        setContentView(R.layout.activity_settingphone_info);
        // Binding must come before initview, which writes to the bound title and user-name views.
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(this);
        initview();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void initview() {
        tvHeadTitle.setText("联系方式");
        tvUserName.setText(SpUtils.getSpUserValue("UserName"));
        listDepartment.add("科技部");
        listDepartment.add("财务部");
        listDepartment.add("生产部");
        listDepartment.add("人事部");
        listDepartment.add("业务部");
        listDepartment.add("其他部");
        listDuty.add("普通员工");
        listDuty.add("副总经理");
        listDuty.add("总经理");
        listDuty.add("董事长");
    }

    @Override
    public void httpPostResult(String result, int reqCode) {
        // Only the first element of the parsed result is read. Any value other than "0" counts as
        // success, so a reply whose status is "0" shows the failure toast and leaves the screen
        // open.
        String[] strInfo = ResultUtils.getResult(result);
        // Code 0 is the add request and 1 the update request, as sent from onViewClicked. Any
        // other code is ignored.
        switch (reqCode){
            case 0:
                if(!strInfo[0].equals("0")){
                    TsUtils.Ts("添加联系方式成功");
                    finish();
                }else {
                    TsUtils.Ts("添加失败");
                }
                break;
            case 1:
                if(!strInfo[0].equals("0")){
                    TsUtils.Ts("修改联系方式成功");
                    finish();
                }else {
                    TsUtils.Ts("修改失败");
                }
                break;
        }
    }

    @Override
    public void httpError(String result, int reqCode) {
        TsUtils.Ts("网络错误，请稍后重试");
    }


    @OnClick({R.id.head_back, R.id.aui_btn_update, R.id.asi_btn_add, R.id.asi_duty, R.id.asi_department,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.aui_btn_update:
                // Checks run in a fixed order and stop at the first failure with a single toast:
                // empty number, empty confirmation, department still showing its prompt, rank
                // still showing its prompt, then the two trimmed numbers differing.
                if (edPhone.getText().toString().trim().equals("")) {
                    TsUtils.Ts("请输入联系方式");
                    return;
                }
                if (edPhoneYz.getText().toString().trim().equals("")) {
                    TsUtils.Ts("请输入联系方式");
                    return;
                }
                // No separate flag records a choice. The check compares the button's text with the
                // prompt string, so this string must match the button's starting text.
                if (btnDepartment.getText().toString().trim().equals("选择所属部门")) {
                    TsUtils.Ts("请选择所属部门");
                    return;
                }
                if (btnDuty.getText().toString().trim().equals("选择行政级别")) {
                    TsUtils.Ts("请选择行政级别");
                    return;
                }
                if(!edPhoneYz.getText().toString().trim().equals(edPhone.getText().toString().trim())){
                    TsUtils.Ts("联系方式不一致");
                    return;
                }
                // Values are joined as raw text. For example, number 123 with 科技部 and 普通员工 gives
                // Mobile=123&Department=科技部&Duty=普通员工&UserCode=…&CoID=…, appended directly to the
                // update address. No LinkMan value is sent here.
                String linManUpdate = "Mobile=" + edPhone.getText().toString().trim() +
                        "&Department=" + btnDepartment.getText().toString() +
                        "&Duty=" + btnDuty.getText().toString() +
                        "&UserCode=" + SpUtils.getSpUserValue("UserCode") +
                        "&CoID=" + SpUtils.getSpUserValue("CoID");
                // Request code 1 sends the reply to the update branch of httpPostResult.
                httpPresenter.postNoMap(LinkManConfig.LINMAN_UPDATE +linManUpdate, 1);
                break;
            case R.id.asi_btn_add:
                if (edPhone.getText().toString().trim().equals("")) {
                    TsUtils.Ts("请输入联系方式");
                    return;
                }
                if (edPhoneYz.getText().toString().trim().equals("")) {
                    TsUtils.Ts("请输入联系方式");
                    return;
                }
                if (btnDepartment.getText().toString().trim().equals("选择所属部门")) {
                    TsUtils.Ts("请选择所属部门");
                    return;
                }
                if (btnDuty.getText().toString().trim().equals("选择行政级别")) {
                    TsUtils.Ts("请选择行政级别");
                    return;
                }
                if(!edPhoneYz.getText().toString().trim().equals(edPhone.getText().toString().trim())){
                    TsUtils.Ts("联系方式不一致");
                    return;
                }
                // Same fields as the update string, prefixed with LinkMan set to the stored user
                // name.
                String linManAdd = "LinkMan=" + SpUtils.getSpUserValue("UserName") +
                        "&Mobile=" + edPhone.getText().toString().trim() +
                        "&Department=" + btnDepartment.getText().toString() +
                        "&Duty=" + btnDuty.getText().toString() +
                        "&UserCode=" + SpUtils.getSpUserValue("UserCode") +
                        "&CoID=" + SpUtils.getSpUserValue("CoID");
                // Request code 0 sends the reply to the add branch of httpPostResult.
                httpPresenter.postNoMap(LinkManConfig.LINMAN_ADD +linManAdd, 0);
                break;
            case R.id.asi_duty:
                BottomDialog bottomDialog_duty = new BottomDialog(SettingPhoneActivity.this, listDuty, new BottomDialog.OnClickItem() {
                    @Override
                    public void itemClick(int i) {
                        // An index of -1 is ignored, so the button keeps its current text. Any
                        // other index selects that entry of listDuty.
                        if (i == -1) {
                            return;
                        }
                        btnDuty.setText(listDuty.get(i).toString());
                    }
                });
                bottomDialog_duty.show();
                break;
            case R.id.asi_department:
                BottomDialog bottomDialog = new BottomDialog(SettingPhoneActivity.this, listDepartment, new BottomDialog.OnClickItem() {
                    @Override
                    public void itemClick(int i) {
                        // Same handling as the rank dialog, applied to listDepartment.
                        if (i == -1) {
                            return;
                        }
                        btnDepartment.setText(listDepartment.get(i).toString());
                    }
                });
                bottomDialog.show();
                break;
            default:
                break;
        }
    }


}

/*
 * Lets a signed-in user change their password. onViewClicked checks the two new-password fields
 * and compares the old one with the password stored locally under "PassWord", then posts the
 * change through OkHttpPresenter. httpPostResult shows a dialog that leads the user to
 * LoginActivity. On creation the activity registers itself with MyActivityManager and keeps a
 * static reference in instance, which the dialog uses as its context.
 */
package com.syvetra.app.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import com.xc.view.XcBasicDialog;
import com.syvetra.app.R;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.ResultUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.UrlConfig;

public class UpdatePassActivity extends Activity implements OkHttpPostResult {
    MyActivityManager mam = MyActivityManager.getInstance();
    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    @BindView(R.id.aui_btn_update)
    Button btnUpdate;
    @BindView(R.id.aui_edoldpass)
    EditText oldPass;
    @BindView(R.id.aui_ednewpass)
    EditText newPass;
    @BindView(R.id.aui_ednewpasstwo)
    EditText newPassTwo;
    @BindView(R.id.head_back)
    ImageButton imageBack;
    private OkHttpPresenter httpPresenter;
    public static UpdatePassActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        setContentView(R.layout.activity_updatepass_info);
        ButterKnife.bind(this);
        instance = this;
        //将创建的对象添加到Activity管理类中
        mam.pushOneActivity(instance);
        // The presenter reports back to this activity through httpPostResult or httpError, so it
        // is given this as its listener.
        httpPresenter = new OkHttpPresenter(this);
        tvHeadTitle.setText("修改密码");
    }

    @Override
    public void httpPostResult(String result, int requestCode) {
        // Any first element other than "0" from ResultUtils.getResult shows the success dialog.
        // requestCode is not checked because this activity only sends request 0.
        if (!ResultUtils.getResult(result)[0].equals("0")) {
            TsUtils.Ts("");
            new XcBasicDialog(instance, new XcBasicDialog.OnItemClick() {
                @Override
                public void itemClick(int position) {
                    Intent intent = new Intent(instance, LoginActivity.class);
                    startActivity(intent);
                }
            }).setTitleStr("通知")
                    .setContentStr("修改成功，请重新登录！")
                    .setLeftStr("确定")
                    .setRightStr("登录")
                    .show();
        }
    }

    @Override
    public void httpError(String result, int code) {
        TsUtils.Ts("修改失败，请重试");
    }

    @OnClick({R.id.head_back,R.id.aui_btn_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aui_btn_update:
                String mOldPass = oldPass.getText().toString();
                String mNewPass = newPass.getText().toString();
                String mNewPassTwo = newPassTwo.getText().toString();

                // The checks run in order and stop at the first failure, so "ab c" is rejected for
                // its space before its length is looked at.
                if (mNewPass.equals("") || mNewPassTwo.equals("")){
                    TsUtils.Ts("请正确输入");
                    return;
                }else if (mNewPass.contains(" ") || mNewPassTwo.contains(" ")){
                    TsUtils.Ts("禁止使用空格");
                    return;
                }else if (mNewPass.length() < 6 || mNewPassTwo.length() < 6){
                    TsUtils.Ts("密码至少6位");
                    return;
                }else if (!mNewPass.equals(mNewPassTwo)){
                    TsUtils.Ts("两次输入不一致");
                    return;
                }
                // The old password is compared only with the stored copy, so a mismatch never
                // reaches the server.
                if (mOldPass.equals(SpUtils.getSpUserValue("PassWord"))){
                    // The stored password is sent in place of the typed one, which are equal at
                    // this point. Both passwords go through Uri.encode so that characters such as
                    // & or = cannot split the query. UserCode and CoID are appended as stored.
                    httpPresenter.postNoMap(UrlConfig.UPDATE_PASSWORD + "UserCode=" + SpUtils.getSpUserValue("UserCode") + "&OldPassword=" + Uri.encode(SpUtils.getSpUserValue("PassWord")) + "&NewPassword=" + Uri.encode(mNewPass) + "&CoID=" + SpUtils.getSpUserValue("CoID"), 0);
                }else {
                    TsUtils.Ts("原密码错误");
                }
                break;
            case R.id.head_back:
                finish();
                break;
        }
    }
}

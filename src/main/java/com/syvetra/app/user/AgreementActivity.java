/*
 * Shows the privacy and usage agreement screen with a fixed title, and tapping the title, the back
 * button or the OK button all just close it. On creation the instance is stored in a static field
 * and pushed onto the shared activity manager.
 */
package com.syvetra.app.user;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xc.utils.MyActivityManager;
import com.syvetra.app.R;
import com.syvetra.utils.ActivityHeadUtils;

public class AgreementActivity extends Activity {
    /**
     * Every new instance overwrites this, and it is cleared when that screen is destroyed, so it
     * refers to the most recently created screen that is still alive.
     */
    public static AgreementActivity instance;
    MyActivityManager activityManager = MyActivityManager.getInstance();
    @BindView(R.id.head_title)
    TextView tvTitle;
    @BindView(R.id.head_back)
    ImageButton mImageBack;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.head_image_print)
    ImageButton headImagePrint;
    @BindView(R.id.btnOK)
    Button btnOK;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        setContentView(R.layout.activity_agreement_info);
        // Binding has to follow setContentView so the bound views exist; the tvTitle call below
        // depends on it.
        ButterKnife.bind(this);
        //推入栈中进行管理
        instance = this;
        activityManager.pushOneActivity(instance);
        tvTitle.setText("隐私及使用协议");
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.head_title, R.id.head_back, R.id.btnOK})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_title: //标题
                finish();
                break;
            case R.id.head_back: //返回
                finish();
                break;
            case R.id.btnOK:
                finish();
                break;
        }
    }
}

/*
 * Screen for entering a notice title and content and sending both to the server in one request.
 * onCreate binds the views, registers the activity with MyActivityManager, and creates the
 * OkHttpPresenter with this activity as its result callback. The Post click validates both fields
 * and then posts with tag 0. httpPostResult closes the screen on success.
 */
package com.syvetra.app;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.ResultUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.NoticeConfig;

public class NoticeAddActivity extends Activity implements OkHttpPostResult {
    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    @BindView(R.id.head_back)
    ImageButton mImageBack;
    @BindView(R.id.ana_tvtitle)
    EditText tvTitle;
    @BindView(R.id.ana_tvremark)
    EditText tvRemark;
    @BindView(R.id.ana_btn_post)
    Button btnPost;
    private OkHttpPresenter httpPresenter;
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * Set in onCreate to the most recently created instance and never cleared here.
     */
    public static NoticeAddActivity instance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        setContentView(R.layout.activity_notice_add);
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(this);
        initview();
    }

    private void initview() {
        tvHeadTitle.setText("添加公告");

    }


    @Override
    public void httpPostResult(String result, int tag) {
        if (tag == 0) {
            // Any first result value other than "0" counts as success. Only "0" shows the failure
            // message and keeps the screen open.
            String res = ResultUtils.getResult(result)[0];
            if (!res.equals("0")) {
                TsUtils.Ts("添加新公告成功");
                finish();
            } else {
                TsUtils.Ts("添加失败");
            }
        }
    }

    @Override
    public void httpError(String result, int tag) {
        // Errors show the given text and leave the screen open so the user can post again.
        TsUtils.Ts(result);
    }

    @OnClick({R.id.head_back, R.id.ana_btn_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.ana_btn_post:
                //提交公告信息
                if (tvTitle.getText().toString().trim().equals("")) {
                    TsUtils.Ts("请输入标题");
                    return;
                } else if (tvRemark.getText().toString().trim().equals("")) {
                    TsUtils.Ts("请输入内容");
                    return;
                }
                // Title and content are joined into one Remark parameter with "_-_" between them,
                // followed by the stored UserCode and CoID. For example, title "A" and content "B"
                // send Remark=A_-_B.
                httpPresenter.postNoMap(NoticeConfig.NOTICE_INSERT + "Remark=" + Uri.encode(tvTitle.getText().toString().trim()) + "_-_" + Uri.encode(tvRemark.getText().toString().trim()) + "&UserCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 0);
                break;
        }
    }
}

/*
 * Shows the text of one fixed remote text file. initview starts a download through OkHttpPresenter
 * into CostUtils.FILEPATH with request code 0. When getFileSuccess is called back, it reads the
 * saved file from that same directory and name and puts the contents in tvInfo. httpPresenter must
 * be created before initview, since initview starts the download. The progress, error and post
 * callbacks do nothing, so after a failed download the info text is left unchanged.
 */
package com.syvetra.app.error;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xc.http.OkHttpGetFileResult;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.MyActivityManager;
import com.xc.utils.XcFileUtils;
import com.syvetra.app.R;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;

public class ErrorInfoActivity extends Activity implements OkHttpGetFileResult, OkHttpPostResult {
    @BindView(R.id.head_back)
    ImageButton mImageBack;
    @BindView(R.id.aei_tvinfo)
    TextView tvInfo;
    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    public static ErrorInfoActivity instance;
    MyActivityManager mam = MyActivityManager.getInstance();
    private OkHttpPresenter httpPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(ErrorInfoActivity.this);
        setContentView(R.layout.activity_error_info);
        ButterKnife.bind(this);
        instance = ErrorInfoActivity.this;
        mam.pushOneActivity(instance);
        httpPresenter=new OkHttpPresenter(this,this);
        initview();
    }

    private void initview() {
        tvHeadTitle.setText("详细信息");
        httpPresenter.getFileNoMap(CostUtils.FILEPATH, "81B607CCD1A0F38C62A341F53D55504A.txt", "http://oa.example/Picture/3/20180525/81B607CCD1A0F38C62A341F53D55504A.txt",0);
    }

    @Override
    public void getFileProgess(int progress, int tag) {

    }

    @Override
    public void getFileError(String error, int request_code) {

    }

    @Override
    public void getFileSuccess(String fileName, int request_code) {
        // The path is rebuilt from the same directory and file name given to the download; the
        // fileName argument is not used, so the two literals must stay identical.
        tvInfo.setText(XcFileUtils.getTxtString(CostUtils.FILEPATH + "/" + "81B607CCD1A0F38C62A341F53D55504A.txt"));
    }

    @Override
    public void httpPostResult(String result, int request_code) {

    }

    @Override
    public void httpError(String error, int request_code) {

    }

    @OnClick({R.id.head_title, R.id.head_back})
    public void onViewClicked(View view) {
        // Only head_back has a case, so a tap on the title, which is also bound to this method,
        // does nothing.
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
        }
    }
}

/*
 * Screen with a fixed error-log-list title: the back button finishes it, and tapping the title
 * opens ErrorInfoActivity. onCreate sets up the window, binds the views and registers this
 * instance with the shared MyActivityManager before initview. That order matters because initview
 * writes to a bound field. The OkHttpPostResult callbacks are empty.
 */
package com.syvetra.app.error;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xc.http.OkHttpPostResult;
import com.xc.utils.MyActivityManager;
import com.syvetra.app.R;
import com.syvetra.utils.ActivityHeadUtils;

public class ErrorListActivity extends Activity implements OkHttpPostResult {
    @BindView(R.id.ael_listview)
    ListView mListView;
    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    @BindView(R.id.head_back)
    ImageButton mImageBack;

    /**
     * Holds the most recently created instance; it also serves as the context for the Intent built
     * in onViewClicked.
     */
    public static ErrorListActivity instance;
    MyActivityManager mam = MyActivityManager.getInstance();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(ErrorListActivity.this);
        setContentView(R.layout.activity_error_list);
        ButterKnife.bind(this);
        instance = ErrorListActivity.this;
        mam.pushOneActivity(instance);
        initview();
    }

    private void initview() {
        tvHeadTitle.setText("错误日志列表");
    }

    @Override
    public void httpPostResult(String result, int request_code) {

    }

    @Override
    public void httpError(String error, int request_code) {

    }

    @OnClick({R.id.head_title, R.id.head_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_title:
                // The Intent carries no extras, because ErrorInfoActivity always loads the same
                // fixed file.
                Intent intent = new Intent(instance, ErrorInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.head_back:
                finish();
                break;
        }
    }
}

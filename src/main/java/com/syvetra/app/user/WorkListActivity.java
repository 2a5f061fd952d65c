/*
 * "设置首页功能显示": one row per home module with an on/off switch. Names and states are the
 * underscore-joined "workstrs" and "workstates" preferences that LoginActivity seeds and
 * FragmentWorkbench reads, matched by index with CostUtils.workImages. ListWorkAdapter saves every
 * switch change itself and tells FragmentWorkbench to rebuild its grid.
 */
package com.syvetra.app.user;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.xc.utils.MyActivityManager;
import com.syvetra.adapter.work.ListWorkAdapter;
import com.syvetra.app.R;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.SpUtils;

public class WorkListActivity extends Activity {
    public static WorkListActivity instance;
    MyActivityManager mam = MyActivityManager.getInstance();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        ActivityHeadUtils.initWindow(instance);
        setContentView(R.layout.activity_user_approval_list);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        mam.pushOneActivity(instance);
        ((TextView) findViewById(R.id.ahb_tv_title)).setText("设置首页功能显示");
        findViewById(R.id.ahb_right_image).setVisibility(View.GONE);
        findViewById(R.id.ahb_back_rel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((ListView) findViewById(R.id.aual_listview)).setAdapter(new ListWorkAdapter(instance,
                SpUtils.getSpUserValue("workstrs").split("_"), CostUtils.workImages,
                SpUtils.getSpUserValue("workstates").split("_")));
    }
}

/*
 * Splash screen shown before login. It makes the status and navigation bars translucent and white,
 * then after a 1.8 second delay either opens the login screen directly or first shows an agreement
 * dialog if the agreement has not been accepted. Accepting stores a flag so later launches skip
 * the dialog, while declining only closes the splash.
 */
package com.syvetra.app.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import com.xc.utils.StatusBarUtil;
import com.xc.utils.SystemBarTintManager;
import com.syvetra.app.R;
import com.syvetra.utils.SpUtils;
import com.syvetra.view.AgreementDialog;

/**登陆前的闪屏页面*/
public class IndexActivity extends Activity {

    /** Runs the splash's delayed step; it is dropped when the splash is closed before it runs. */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //给状态栏设置颜色
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            // 设置一个颜色给系统栏
            tintManager.setStatusBarTintColor(Color.parseColor("#FFFFFF"));
            // 激活状态栏设置
            tintManager.setStatusBarTintEnabled(true);
        }
        StatusBarUtil.transparencyBar(this);
        //设置NavigationBar背景颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_index);

        // 如果是被带到前台启动的（FLAG_ACTIVITY_BROUGHT_TO_FRONT），直接结束
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        initUserInfo();

    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



    //跳转代码!!
    private void initUserInfo() {
        // An empty stored value means the agreement was never accepted and leads to the dialog
        // branch.
        if (!SpUtils.getSpUserValue("useragreement").equals("")) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(IndexActivity.this, LoginActivity.class));
                    // Finishing after starting login takes the splash off the back stack, so Back
                    // from login does not return here.
                    finish();
                }
            }, 1800);
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new AgreementDialog(IndexActivity.this,new AgreementDialog.OnClickItem() {
                        @Override
                        public void itemClick(int postion) {
                            // Item 0 is the refusal and closes the splash with nothing saved, so
                            // the dialog appears again on the next launch; item 1 saves the
                            // acceptance before moving on, and any other value does nothing.
                            switch (postion){
                                case 0:
                                    finish();
                                    break;
                                case 1:
                                    SpUtils.setSpUserValue("useragreement","1");
                                    startActivity(new Intent(IndexActivity.this, LoginActivity.class));
                                    finish();
                                    break;
                            }
                        }
                    }).show();
                }
            }, 1800);
        }
    }
}

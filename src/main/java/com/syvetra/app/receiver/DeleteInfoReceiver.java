package com.syvetra.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.syvetra.utils.ResultUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;

public class DeleteInfoReceiver extends BroadcastReceiver implements OkHttpPostResult {

    private OkHttpPresenter httpPresenter;

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String SID = intent.getStringExtra("SID");
        httpPresenter = new OkHttpPresenter(this);
        httpPresenter.postNoMap("http://app.example/api/" + title + "/App" + title + "Delete?" + title + "SID=" + SID +
                "&UserCode=" + SpUtils.getSpUserValue("UserCode"), 0);
    }

    @Override
    public void httpPostResult(String result, int tag) {
        switch (tag) {
            case 0:
                String code = ResultUtils.getResult(result)[0];
                String msg = ResultUtils.getResult(result)[1];
                if (code.equals("0")) {
                    TsUtils.Ts(msg);
                } else {
                    TsUtils.Ts("删除成功");
                }
                break;
        }
    }

    @Override
    public void httpError(String error, int tag) {
        TsUtils.Ts("网络连接失败");
    }
}

/*
 * Requests the current user's sign-in records as soon as the screen opens. The request covers a
 * fixed start date up to today, for the UserCode and CoID values stored in SpUtils. The reply is
 * parsed into listEntity only when it carries request code 0. onCreate also stores the activity in
 * the static instance and pushes it onto MyActivityManager.
 */
package com.syvetra.app.sign;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.DateHelp;
import com.xc.utils.MyActivityManager;
import com.syvetra.app.R;
import com.syvetra.entity.user.UserSignEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.urlconfig.SignConfig;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**签到记录*/
public class SignListActivity extends Activity implements OkHttpPostResult {

    @BindView(R.id.mListView)
    ListView            mListView;

    /**
     * Set in onCreate and not cleared anywhere in this class.
     */
    public static SignListActivity instance=null;
    private OkHttpPresenter httpPresenter;
    /**
     * Replaced only when a code-0 reply parses without a JSONException; a failure leaves the
     * previous list in place.
     */
    private List<UserSignEntity> listEntity;

    MyActivityManager mam= MyActivityManager.getInstance();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHeadUtils.initWindow(this);
        setContentView(R.layout.activity_sign_list);
        ButterKnife.bind(this);
        instance=this;
        mam.pushOneActivity(instance);
        httpPresenter=new OkHttpPresenter(this);

        StringBuffer sb=new StringBuffer();
        sb.append("DateFrom=2018-07-01");
        // The end date is today, formatted as yyyy-MM-dd, so each run asks for everything up to
        // the current day.
        sb.append("&DateEnd="+ DateHelp.getNowDate("yyyy-MM-dd"));
        sb.append("&UserCode="+SpUtils.getSpUserValue("UserCode"));
        sb.append("&CoID="+SpUtils.getSpUserValue("CoID"));
        // The parameters are joined with '&' and appended straight onto SIGN_LIST_DAY. Request
        // code 0 is the value httpPostResult checks for.
        httpPresenter.postNoMap(SignConfig.SIGN_LIST_DAY+sb.toString(),0);

    }

    @Override
    public void httpPostResult(String result, int code) {
        // Replies carrying any other code are ignored.
        if (code==0){
            List<UserSignEntity> list = null;
            try {
                list=new Gson().fromJson(new JSONObject(result).getString("ds"),
                        new TypeToken<List<UserSignEntity>>(){}.getType());
                listEntity=list;


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Tapping either the back arrow or the title finishes the activity.
     */
    @OnClick({R.id.head_title, R.id.head_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                // falls through: both close the screen
            case R.id.head_title:
                finish();
                break;
        }
    }

    @Override
    public void httpError(String error, int code) {

    }

}

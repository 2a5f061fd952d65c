/*
 * Drives a test screen for a vehicle-location web API. The token button signs a login request and
 * posts it, and on success the returned token is written into tvToken. The location and
 * bind-device buttons read that text back as the access token for their own GET and POST calls.
 * Each call passes a request code that the callbacks switch on: -1 for the location query, 1 for
 * device binding and 2 for the token. tvToken is the only place the token is held, so the other
 * two calls only carry a token after a successful token request.
 */
package com.syvetra.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.xc.http.OkHttpGetResult;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.DateHelp;
import com.syvetra.entity.carlocation.AccessToken;
import com.syvetra.entity.carlocation.BindingDeviceEntity;
import com.syvetra.entity.carlocation.DeviceInfo;
import com.syvetra.utils.MD5;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TestTwoActivity extends Activity implements OkHttpGetResult, OkHttpPostResult {
    /**
     * Created in onCreate with this activity as both the GET and POST listener, and used for all
     * three requests.
     */
    private OkHttpPresenter httpPresenter;

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.test_btnGetToken)
    Button btnGetToken;
    @BindView(R.id.test_tvToken)
    TextView tvToken;
    @BindView(R.id.test_btnGetAddress)
    Button btnGetAddress;
    @BindView(R.id.test_tvAddress)
    TextView tvAddress;
    @BindView(R.id.test_btnBindDevice)
    Button btnBindDevice;
    @BindView(R.id.test_tvJson)
    TextView tvJson;
    @BindView(R.id.test_tvResult)
    TextView tvResult;
    @BindView(R.id.test_edSIM)
    EditText edSIM;
    @BindView(R.id.test_edDeviceCode)
    EditText edDeviceCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_two);
        // Binding must come after setContentView, because the views are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);
        httpPresenter = new OkHttpPresenter(this,this);

    }

    @Override
    public void httpError(String e, int requestCode) {

    }

    @Override
    public void httpGetResult(String result, int requestCode) {
        // Only request code -1, the location query, is handled, and its response is shown as raw
        // text without parsing.
        switch (requestCode){
            case -1:
                tvAddress.setText(result);
                break;
        }
    }

    @Override
    public void httpPostResult(String result,int requestCode){
        // Codes 1 (bind) and 2 (token) both expect a JSON object whose string field code is "0" on
        // success; otherwise its result field holds the message to show.
        switch (requestCode){
            case 1:
                try {
                    String code = new JSONObject(result).getString("code");
                    if(code.equals("0")){
                        tvResult.setText("提示：绑定成功");
                    }else {
                        String s = new JSONObject(result).getString("result");
                        tvResult.setText("提示："+s);
                    }

                } catch (JSONException e) {
                    // A body that is not JSON, or that lacks code (or result on failure), ends
                    // here and leaves the views unchanged.
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    String code = new JSONObject(result).getString("code");
                    // optString does not throw when accessToken is absent, so only the code and
                    // result lookups can reach the catch.
                    String accessToken = new JSONObject(result).optString("accessToken");

                    if(code.equals("0")){
                        tvToken.setText(accessToken);
                    }else {
                        String s = new JSONObject(result).getString("result");
                        // The failure text joins the returned code and result message, so the
                        // token view shows why no token came back instead of a token.
                        tvToken.setText("提示: "+code+"，"+s);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @OnClick({R.id.test_btnGetToken, R.id.test_btnGetAddress,R.id.test_btnBindDevice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.test_btnGetToken:
                getToken();
                break;
            case R.id.test_btnGetAddress:
                // The token is taken from tvToken's current text and appended as is to the query,
                // together with a fixed device number.
                String getUrl = "http://open.gumigps.com/api/device/location?accessToken="+tvToken.getText().toString()+"&imei=866551032412475";
                httpPresenter.getNoMap(getUrl,-1);
                break;
            case R.id.test_btnBindDevice:
                // The device entry uses the trimmed SIM and device-code inputs, and its name is
                // suffixed with the current time as MMddHHmmss, so binds made in different seconds
                // get different names.
                DeviceInfo deviceInfo = new DeviceInfo("测试设备"+ DateHelp.getNowDate("MMddHHmmss"),edSIM.getText().toString().trim(), edDeviceCode.getText().toString().trim(), DateHelp.getNowDate("yyyy-MM-ddHH-mm-ss"));
                Gson gson = new Gson();
                // This single-device JSON is only displayed; the body actually posted is the
                // wrapper serialized below.
                String deviceInfoJson = gson.toJson(deviceInfo);
                List<DeviceInfo> deviceInfoList = new ArrayList<>();
                deviceInfoList.add(deviceInfo);
                BindingDeviceEntity bindingDeviceEntity = new BindingDeviceEntity();
                bindingDeviceEntity.setData(deviceInfoList);
                bindingDeviceEntity.setVin("U9CWJ5X05KDTUT1X1");
                bindingDeviceEntity.setCarOwner("车主姓名1");
                bindingDeviceEntity.setContactUser("联系人1");
                bindingDeviceEntity.setLicenseNumber("京N00001");
                // The contract number is the current time as yyyyMMddHHmmss, so it changes every
                // second.
                bindingDeviceEntity.setContractNumber(DateHelp.getNowDate("yyyyMMddHHmmss"));
                bindingDeviceEntity.setContactTel("13800000000");

                Gson gson1 = new Gson();
                String bindingDeviceJson = gson1.toJson(bindingDeviceEntity);
                tvJson.setText(deviceInfoJson+"\n"+bindingDeviceJson.toString());
                String bindUrl = "http://open.gumigps.com/api/vehicle?accessToken="+tvToken.getText().toString();
                // Posted with code 1, so httpPostResult writes the outcome into tvResult.
                httpPresenter.postBody(bindingDeviceJson,bindUrl,1);
                break;
        }
    }

    /**
     * Builds and posts the signed auth request. Milliseconds are divided by 1000 and truncated, so
     * 1700000000123 ms becomes "1700000000".
     */
    private void getToken(){
        String loginName ="13800000000";
        String curTime = String.valueOf(System.currentTimeMillis()/1000);
        // signature: MD5(MD5(appSecret) + unix time in seconds)
        String key= MD5.toStr("YOUR_APP_SECRET");
        String secret= MD5.toStr(key+curTime);
        // The same curTime string used in the hash is also sent in the request body.
        AccessToken accessToken = new AccessToken(loginName,curTime,secret);
        Gson gson = new Gson();
        String tokenJson = gson.toJson(accessToken);
        String tokenUrl="http://open.gumigps.com/api/auth";
        // Request code 2 routes the reply to the token branch of httpPostResult.
        httpPresenter.postBody(tokenJson,tokenUrl,2);

    }
}

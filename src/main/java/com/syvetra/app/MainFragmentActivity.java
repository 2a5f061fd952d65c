/*
 * The main screen: three fragment tabs picked through a radio group under a title bar that shows
 * "UserName-CompanyName". Every HTTP request goes through one OkHttpPresenter tagged with an
 * integer id, and httpPostResult sends each reply down the branch for that id. Id 3 stores
 * permission names, 2 builds the company-switch list, -100 applies a company switch, and the
 * replies for 0 and 1 change no state. A broadcast on "com.xc.indexrightreciever" triggers the
 * id-2 request. The static instance field refers to the live activity from onCreate until its own
 * onDestroy.
 */
package com.syvetra.app;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xc.http.OkHttpGetFileResult;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.MyActivityManager;
import com.xc.utils.SpHelp;
import com.xc.utils.XcLog;
import com.syvetra.app.fragment.FragmentMyInfo;
import com.syvetra.app.fragment.FragmentSetting;
import com.syvetra.app.fragment.FragmentWorkbench;
import com.syvetra.entity.user.UserChildEntity;
import com.syvetra.entity.user.UserPowerEntity;
import com.syvetra.map.GetLocationInfo;
import com.syvetra.mface.LocationFace;
import com.syvetra.mface.MainTitleFace;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.UrlConfig;
import com.syvetra.utils.urlconfig.PushConfig;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainFragmentActivity extends FragmentActivity implements MainTitleFace,OkHttpPostResult, OkHttpGetFileResult,LocationFace {
  /**
   * Cleared in onDestroy only while it still refers to that activity, so destroying an older
   * instance does not wipe a newer one.
   */
  public static MainFragmentActivity instance;
  private FragmentTabHost mTabHost;
  private RadioGroup mTabRg;
  private RadioButton rbWork;
  private OkHttpPresenter httpPresenter;
  MyActivityManager mam = MyActivityManager.getInstance();
  /**
   * Filled from the id-2 reply in the same order as mCompanyNames, so a dialog position indexes
   * straight into this list.
   */
  private List<UserChildEntity> listUserChildEntity;
  /**
   * The position here is the tab index that onCheckedChanged maps rb_work, rb_myinfo and
   * rb_setting to (0, 1, 2); reordering this array needs that switch changed too.
   */
  private final Class[] fragments = {FragmentWorkbench.class, FragmentMyInfo.class, FragmentSetting.class};
  /**
   * Stays null until an id-2 reply with a long enough "ds" arrives; while null the switch button
   * shows a toast instead of the dialog.
   */
  private String[] mCompanyNames = null;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    instance = this;
    ActivityHeadUtils.initWindow(instance);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
    }
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);
    mam.pushOneActivity(instance);
    httpPresenter = new OkHttpPresenter(this, this);
    initview();
    // Registered here and unregistered in onDestroy; these two calls must stay paired.
    reciever = new IndexRightReceiver();
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.xc.indexrightreciever");
    registerReceiver(reciever, intentFilter);
    // Empties "powerstr" until the id-3 reply below stores the new value.
    SpUtils.setSpUserValue("powerstr", "");
    GetLocationInfo.getInstance(instance).startDw();
    // Posts the device ID with an "_android" suffix 2000 ms after creation; httpPostResult ignores
    // the id-1 reply.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        httpPresenter.postNoMap(PushConfig.UPDATE_DEVICEID + "CoID=" + SpUtils.getSpUserValue("CoID") +
            "&UserCode=" + SpUtils.getSpUserValue("UserCode") + "&DeviceID=" + SpUtils.getSpUserValue("DeviceID") +
            "_android", 1);
      }
    }, 2000);
    // Id 3: the reply is turned into the "powerstr" value.
    httpPresenter.postNoMap(UrlConfig.USER_POWER + "UserCode=" + SpUtils.getSpUserValue("UserCode") +
        "&CoID=" + SpUtils.getSpUserValue("CoID"), 3);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
    }
  }

  @BindView(R.id.main_lin_title)
  RelativeLayout mLinTitle;

  @BindView(R.id.main_tv_title)
  TextView tvTitle;

  @BindView(R.id.main_tv_qiehuan)
  TextView tvQieHuan;

  private void initview() {
    // Built from stored values; the -100 branch rewrites it after a successful company switch.
    tvTitle.setText(SpUtils.getSpUserValue("UserName") + "-" + SpUtils.getSpUserValue("CompanyName"));
    rbWork = (RadioButton) findViewById(R.id.rb_work);
    rbWork.setChecked(true);
    mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);// TabHost也要换成support包。
    mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
    // Each tab's tag and indicator are its index as a string: "0", "1", "2".
    for (int i = 0, len = fragments.length; i < len; i++) {
      TabHost.TabSpec spec = mTabHost.newTabSpec("" + i).setIndicator("" + i);
      mTabHost.addTab(spec, fragments[i], null);
    }
    mTabRg = (RadioGroup) findViewById(R.id.tab_rg_menu);
    mTabRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
          case R.id.rb_work:
            mTabHost.setCurrentTab(0);
            break;
          case R.id.rb_myinfo:
            mTabHost.setCurrentTab(1);
            break;
          case R.id.rb_setting:
            mTabHost.setCurrentTab(2);
            break;
        }
      }
    });
    // Starts on tab 0, which matches rb_work being checked above.
    mTabHost.setCurrentTab(0);
    tvQieHuan.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mCompanyNames == null) {
          TsUtils.Ts("您无需切换公司");
        } else {
          AlertDialog.Builder builder = new AlertDialog.Builder(instance);
          builder.setIcon(R.mipmap.app_image);
          builder.setTitle("选择一个公司");
          builder.setItems(mCompanyNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // which indexes listUserChildEntity because mCompanyNames was built in the same
              // order; the password is Uri-encoded but the alias is not, and the reply goes to
              // case -100.
              httpPresenter.postNoMap(UrlConfig.LOGIN + "&Alias=" + listUserChildEntity.get(which).getAlias() +
                  "&PassWord=" + Uri.encode(listUserChildEntity.get(which).getPassWord()), -100);
            }
          });
          builder.show();
        }
      }
    });
  }

  @Override
  public void setTitle(boolean hide) {
    if (hide) {
      ActivityHeadUtils.initWindow(instance);
      mLinTitle.setVisibility(View.GONE);
    } else {
      mLinTitle.setVisibility(View.VISIBLE);
      ActivityHeadUtils.initWindow(instance);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
    }
  }

  /**
   * Dispatches on the id that the matching postNoMap call passed.
   */
  @Override
  public void httpPostResult(String data, int id) {
    switch (id) {
      case 0:
        try {
          JSONObject jb = new JSONObject(data);
          JSONArray ja = new JSONArray(jb.getString("ds"));
          if (("" + ja.getJSONObject(0).getString("Result")).equals("0")) {
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        break;
      case 1:
        break;
      case 2:
        try {
          JSONObject jb = new JSONObject(data);
          String userChildEntityStr = jb.getString("ds");
          // A "ds" shorter than 12 characters counts as no companies: for example "[]" (length 2)
          // hides the switch button and leaves mCompanyNames as it was.
          if (userChildEntityStr.length() < 12) {
            tvQieHuan.setVisibility(View.GONE);
          } else {
            Gson mGson = new Gson();
            listUserChildEntity = mGson.fromJson(userChildEntityStr, new TypeToken<List<UserChildEntity>>() {
            }.getType());
            mCompanyNames = new String[listUserChildEntity.size()];
            int waitnums = 0;
            for (int i = 0; i < listUserChildEntity.size(); i++) {
              // Each entry reads like "1.Name（3 条未审批）"; waitnums sums every WaitingAmount, so
              // amounts "3" and "2" give the button text "公司切换（5）".
              mCompanyNames[i] = (i + 1) + "." + listUserChildEntity.get(i).getCompanyName() + "（" + listUserChildEntity.get(i).getWaitingAmount() + " 条未审批）";
              waitnums += Integer.parseInt(listUserChildEntity.get(i).getWaitingAmount());
            }
            tvQieHuan.setText("公司切换（" + waitnums + "）");
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        break;
      case 3:
        try {
          JSONObject jb = new JSONObject(data);
          String userPowerEntityStr = jb.getString("ds");
          Gson mGson = new Gson();
          List<UserPowerEntity> listUserPowerEntity = mGson.fromJson(userPowerEntityStr, new TypeToken<List<UserPowerEntity>>() {
          }.getType());
          String powerstr = "";
          // FunName values are joined with no separator, so "A" then "B" stores "AB".
          for (int i = 0; i < listUserPowerEntity.size(); i++) {
            powerstr += listUserPowerEntity.get(i).getFunName();
          }
          SpUtils.setSpUserValue("powerstr", powerstr);
        } catch (JSONException e) {
          e.printStackTrace();
        }
        break;
      case -100:
        try {
          JSONObject jb = new JSONObject(data);
          JSONArray ja = new JSONArray(jb.getString("ds"));
          // On Result "1", the new account's fields are stored, a "com.xc.workreciever" broadcast
          // with code "1" is sent, and then the permission (3) and device-ID (1) requests are
          // posted again after the store; any other Result shows Message as a toast.
          if (("" + ja.getJSONObject(0).getString("Result")).equals("1")) {
            SpUtils.setSpUserValue("isAnimation", "0");
            tvTitle.setText(ja.getJSONObject(0).getString("UserName") + "-" + ja.getJSONObject(0).getString("CompanyName"));
            SpHelp.setSpValue(MainFragmentActivity.this, "user",
                new String[]{"QueryDays", "Alias", "UserCode", "UserName", "CoID", "CompanyName", "PassWord", "ShowCostPrice"},
                new String[]{ja.getJSONObject(0).getString("QueryDays"), ja.getJSONObject(0).getString("Alias"), ja.getJSONObject(0).getString("UserCode"), ja.getJSONObject(0).getString("UserName"),
                    ja.getJSONObject(0).getString("CoID") + "", ja.getJSONObject(0).getString("CompanyName"), ja.getJSONObject(0).getString("PassWord"), ja.getJSONObject(0).getString("ShowCostPrice")});
            Intent intent = new Intent("com.xc.workreciever");
            intent.putExtra("code", "1");
            sendBroadcast(intent);
            httpPresenter.postNoMap(UrlConfig.USER_POWER + "UserCode=" + SpUtils.getSpUserValue("UserCode") +
                "&CoID=" + SpUtils.getSpUserValue("CoID"), 3);
            httpPresenter.postNoMap(PushConfig.UPDATE_DEVICEID + "CoID=" + SpUtils.getSpUserValue("CoID") +
                "&UserCode=" + SpUtils.getSpUserValue("UserCode") + "&DeviceID=" + SpUtils.getSpUserValue("DeviceID") +
                "_android", 1);
          } else {
            TsUtils.Ts(ja.getJSONObject(0).getString("Message"));
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        break;
    }
  }

  @Override
  public void httpError(String data, int id) {
    TsUtils.Ts(data);
  }

  @Override
  public void setNowLatLng(LatLng latLng, String addressName) {
    SpHelp.setSpValue(MainFragmentActivity.this, "user",
        new String[]{"latitude", "longitude", "address"},
        new String[]{latLng.latitude + "", latLng.longitude + "", addressName});
    httpPresenter.postNoMap(UrlConfig.MAP_USER_ADD + "UserCode=" + SpUtils.getSpUserValue("UserCode") +
        "&UserName=" + SpUtils.getSpUserValue("UserName") + "&Latitude=" + latLng.latitude + "&Longitude=" + latLng.longitude + "&CoID=" + SpUtils.getSpUserValue("CoID") +
        "&AddressName=" + addressName, 0);
  }

  /**
   * Rounds half up (away from zero): 2.5 gives 3 and -2.5 gives -3; a result outside int range
   * makes Integer.parseInt throw NumberFormatException.
   */
  public static int getInt(double dbValue) {
    BigDecimal big = new BigDecimal(dbValue);
    big = big.setScale(0, BigDecimal.ROUND_HALF_UP);
    String strValue = big.toString();
    return Integer.parseInt(strValue);
  }

  @Override
  public void getFileSuccess(String filename, int id) {
    XcLog.e(filename + "   " + id);
  }

  @Override
  public void getFileProgess(int proess, int id) {
    XcLog.e(proess + "   0");
  }

  @Override
  public void getFileError(String data, int id) {
    XcLog.e(data + "   " + id);
  }

  private long mExitTime;

  /**
   * 重写onKeyDown方法
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // The first press, or any press more than 2000 ms after the last recorded one, shows a toast
      // and records the time. A second press within 2000 ms opens the home screen without
      // finishing this activity. For example: t=0 toast, t=1500 home, t=3600 toast again. The
      // event is consumed either way.
      if ((System.currentTimeMillis() - mExitTime) > 2000) {
        Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        mExitTime = System.currentTimeMillis();
      } else {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
      }
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * On each matching broadcast, requests the company list again with id 2.
   */
  private class IndexRightReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      httpPresenter.postNoMap(UrlConfig.USER_CHILD + "UserCode=" + SpUtils.getSpUserValue("UserCode"), 2);
    }
  }

  private IndexRightReceiver reciever;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    unregisterReceiver(reciever);
    if (instance == this) {
      instance = null;
    }
  }
}

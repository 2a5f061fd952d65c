/*
 * Builds a stock entry form with rows of title, unit, amount and remark fields that can be added
 * or removed, plus a grid of picked and compressed images. On submit, printData checks the first
 * row and posts it with the stored user code, company and location under request code -1.
 * httpPostResult then keeps the returned ID in stockSID, broadcasts a notice to ToexamineReceiver,
 * and uploads each image group with its index as request code. Each upload reply reaches
 * postFileSuccess, which posts a file record tied to stockSID under the same code. The loading
 * dialog closes on any error, or after lastPostCode + 1 file record replies have arrived.
 */
package com.syvetra.app.administration.stock;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.xc.http.OkHttpPostFileResult;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.MyActivityManager;
import com.xc.utils.XcLog;
import com.xc.view.LoadDialog;
import com.xc.view.MyGridView;
import com.syvetra.adapter.GridReportAdapter;
import com.syvetra.app.R;
import com.syvetra.app.receiver.ToexamineReceiver;
import com.syvetra.entity.function.StockEntity;
import com.syvetra.entity.toexamine.ReportInfoEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.ResultUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.StockConfig;
import com.syvetra.view.dialog.ImageLocalDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//新增采购信息
public class StockAddInfoActivity extends Activity  implements OkHttpPostResult, OkHttpPostFileResult, View.OnClickListener {
    @BindView(R.id.head_title)
    TextView tvHeadTitle;
    @BindView(R.id.head_image_right)
    ImageButton mImageRight;
    @BindView(R.id.head_back)
    ImageButton mImageBack;
    @BindView(R.id.asai_photo)
    TextView btnPhoto;
    @BindView(R.id.asai_report)
    TextView btnReport;
    @BindView(R.id.asai_gridview)
    MyGridView mGridView;

    /**
     * Created in onCreate with this activity as listener; every post and upload goes through it
     * and reports back by request code.
     */
    private OkHttpPresenter httpPresenter;
    @BindView(R.id.asai_addView)
    LinearLayout addHotelNameView;
    /**
     * Replaced with a new adapter every time images are picked.
     */
    private   GridReportAdapter mGridAdapter;
    /**
     * Null until the first submit, which is why dissDialog checks it.
     */
    private Dialog loadDialog;
    /**
     * Set in onCreate and used as the Context for the presenter, dialogs and the picture picker.
     */
    public static  StockAddInfoActivity  instance;
    MyActivityManager mam = MyActivityManager.getInstance();
    private  String    imagePath="";
    /**
     * Filled in step with listPaths, so the same index names the same compressed file; both lists
     * are replaced on each new selection.
     */
    private List<File> listFiles=new ArrayList<>();
    private List<String>  listPaths=new ArrayList<>();
    /**
     * Rebuilt from every form row on each submit.
     */
    private List<StockEntity>  listAddEntity=new ArrayList<>();
    /**
     * The ID returned by the insert request; each file record post appends it.
     */
    private String  stockSID="";
    /**
     * Index of the last upload request. With three images the uploads use codes 0, 1, 2, so this
     * becomes 2 and the third record reply, whatever its code, ends the screen.
     */
    private int  lastPostCode=0;
    private int  finishedPostCount=0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        setContentView(R.layout.activity_stock_add_info);
        // Binding must come before initview and addViewItem, which use the bound views.
        ButterKnife.bind(this);
        // Assigned before the presenter is built, because the presenter takes it.
        instance=this;
        mam.pushOneActivity(instance);
        httpPresenter = new OkHttpPresenter(this, instance);
         initview();
        // The container is empty here, so the first branch of addViewItem runs and the null view
        // is never read.
        addViewItem(null);
        initQx();
    }
    /**
     * Asks for the camera permission; the result is only logged or toasted and does not block the
     * picker.
     */
    private void initQx() {
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CAMERA)
                        .setDeniedMessage("请您去设置开启拍照权限")
                        .setDeniedCloseBtn("取消")
                        .setDeniedSettingBtn("设置")
                        .setRationalMessage("请您开启拍照权限")
                        .setRationalBtn("确定")
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        XcLog.e("已经获取权限");
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        TsUtils.Ts("拍照权限被拒绝");
                    }
                });
    }
    private void initview(){
        tvHeadTitle.setText("采购申请");
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // listPaths is read when the click happens, so the dialog sees the latest
                // selection.
                new ImageLocalDialog(instance,listPaths, position).show();
            }
        });
    }
    @Override
    public void httpPostResult(String Result, int requestDode) {
        // Once every file record has replied, the upload chain is over; after
        // two seconds it toasts, closes the dialog and finishes.
        if(requestDode>=0 && ++finishedPostCount>lastPostCode){
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    TsUtils.Ts("提交成功");
                    dissDialog();
                    finish();
                }
            }, 2000);
        }
        // -1 is the code printData uses for the insert request.
        if (requestDode == -1) {
            String[] arrs = ResultUtils.getResult(Result);
            String result=arrs[0];
            // A first element of "0" goes to the else branch, which toasts the second element; any
            // other value is kept as the new stockSID.
            if (!result.equals("0")) {
                ReportInfoEntity reportInfoEntity = new ReportInfoEntity();
                reportInfoEntity.setUserName(SpUtils.getSpUserValue("UserName"));
                reportInfoEntity.setUserCode(SpUtils.getSpUserValue("UserCode"));
                reportInfoEntity.setCoID(SpUtils.getSpUserValue("CoID"));
                Intent intent = new Intent();
                // The explicit component makes the broadcast reach ToexamineReceiver, carrying the
                // user's name, code and company.
                intent.setComponent(new ComponentName(this, ToexamineReceiver.class));
                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", reportInfoEntity);
                intent.setAction(CostUtils.T_RECEIVER);
                intent.putExtras(bundle);
                sendBroadcast(intent);
                stockSID=result;
                // listPaths and listFiles always have the same size, so checking one decides for
                // both.
                if(listPaths.size()>0){
                    lastPostCode=listFiles.size()-1;
                    finishedPostCount=0;
                    List<List<File>> lists= ResultUtils.averageAssign(listFiles,listFiles.size());
                    for(int i=0;i<lists.size();i++){
                        // Each group's index becomes its request code, which postFileSuccess
                        // passes on to the record post.
                        httpPresenter.postFileNoMap(lists.get(i), StockConfig.UPLOAD_IMAGE,i);
                    }
                }else{
                    // With no images there is nothing to upload, so the screen finishes at once.
                    TsUtils.Ts("提交成功");
                    dissDialog();
                    finish();
                }
            }else{
                String[] arr = ResultUtils.getResult(Result);
                TsUtils.Ts(arr[1]);
                dissDialog();
            }
        }
    }

    @Override
    public void httpError(String Result ,int requestDode) {
        // The activity stays open, so the user can submit again.
        dissDialog();
    }

    @Override
    public void postFileSuccess(String reslut, int requestCode) {
        try {
            JSONObject object = new JSONObject(reslut);
            // FilePath and FileName come from the upload reply, FileType is fixed at 1, and
            // requestCode is reused so the record reply reaches httpPostResult with the matching
            // code.
            httpPresenter.postNoMap(StockConfig.Stock_ADD_FILE + "StockSID=" + stockSID + "&FileType=" + 1 + "&FilePath=" + object.getString("FilePath")
                    + "&FileName=" + object.getString("FileName"),requestCode);
        } catch (JSONException e) {
            // On an unreadable reply only the stack trace is printed and no record is posted.
            e.printStackTrace();
        }
    }

    @Override
    public void postFileError(String reslut ,int requestCode) {

    }
    //关闭加载弹窗
    public void dissDialog() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
    @OnClick({R.id.head_image_right,R.id.head_back,R.id.asai_photo, R.id.asai_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.asai_photo:
                // Opens the gallery in multiple selection mode, up to CostUtils.IMAGE_MAX images
                // with the camera allowed; the result comes back to onActivityResult under
                // CHOOSE_REQUEST.
                PictureSelector.create(instance)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style2)
                        .maxSelectNum(CostUtils.IMAGE_MAX)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(true)
                        .imageFormat(".png")
                        .setOutputCameraPath("/CustomPath")
                        .isZoomAnim(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.asai_report:
                printData();
                break;
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Fresh lists mean a new pick replaces the earlier images instead of adding to
                    // them.
                    listPaths=new ArrayList<>();
                    listFiles=new ArrayList<>();
                    for(int i=0;i<selectList.size();i++){
                        File newfile = null;
                        try {
                            // The compressed copy, not the original, is what the grid shows and
                            // what is uploaded.
                            newfile = new Compressor(this).compressToFile(new File(selectList.get(i).getPath()));
                        } catch (IOException e) {
                            e.printStackTrace();
                            continue;
                        }
                        listPaths.add(newfile.getPath());
                        listFiles.add(newfile);
                        XcLog.e(newfile.getPath());
                    }
                    mGridAdapter = new GridReportAdapter(listPaths, instance);
                    mGridView.setAdapter(mGridAdapter);
                    mGridAdapter.setOnDeleteItemClickListener(new GridReportAdapter.DeleteItemClickListener() {
                        @Override
                        public void onDeleteItemClick(int position) {
                           TsUtils.Ts(""+position);
                        }
                    });
                    break;
            }
        }
    }
    //控制删除和新增按钮
    @Override
    public void onClick(View v) {
        // Only the add button is routed here; delete buttons get their own listeners in
        // sortHotelViewItem.
        switch (v.getId()) {
            case R.id.lsi_tv_delete:
                addViewItem(v);
                break;
        }

    }
    /**
     * Gives every row's button a listener that removes that row, then turns the last row's button
     * back into the add button. After a second row is added, row 0 shows delete and row 1 shows
     * add.
     */
    private void sortHotelViewItem() {
        int count = addHotelNameView.getChildCount();
        for (int i = 0; i < count; i++) {
            final View childAt = addHotelNameView.getChildAt(i);
            Button deleteButton = (Button) childAt.findViewById(R.id.lsi_tv_delete);
            deleteButton.setText("删除");
            deleteButton.setTag("remove");
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addHotelNameView.removeView(childAt);
                }
            });
            if (i == addHotelNameView.getChildCount() - 1) {
                Button addButton = (Button) childAt.findViewById(R.id.lsi_tv_delete);
                addButton.setText("+新增");
                addButton.setTag("add");
                addButton.setOnClickListener(this);
            }
        }
    }
    private void addViewItem(View view) {
        if (addHotelNameView.getChildCount() == 0) {
            View itemView = View.inflate(this, R.layout.add_stock_item_info, null);
            Button addButton = (Button) itemView.findViewById(R.id.lsi_tv_delete);
            addButton.setText("+新增");
            addButton.setTag("add");
            addButton.setOnClickListener(this);
            addHotelNameView.addView(itemView);
        } else {
            // The tag set on the button decides the action, and only "add" creates a row.
            if (((String) view.getTag()).equals("add")) {
                View itemView = View.inflate(this, R.layout.add_stock_item_info, null);
                addHotelNameView.addView(itemView);
                // Re-sorting is needed so the new last row takes over the add button.
                sortHotelViewItem();
            }
        }
    }
    /**
     * Reads every row into listAddEntity, but the checks and the post use only index 0.
     */
    private void printData() {
        listAddEntity.clear();
        int count = addHotelNameView.getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = addHotelNameView.getChildAt(i);
            EditText title = (EditText) childAt.findViewById(R.id.lsi_tv_title);
            EditText unit = (EditText) childAt.findViewById(R.id.lsi_tv_unit);
            EditText amount = (EditText) childAt.findViewById(R.id.lsi_tv_amount);
            EditText remark = (EditText) childAt.findViewById(R.id.lsi_tv_remark);
            StockEntity  addEntity=new StockEntity();
            addEntity.setUnit(unit.getText().toString().trim());
            addEntity.setTitle(title.getText().toString().trim());
            addEntity.setAmount(amount.getText().toString().trim());
            addEntity.setRemark(remark.getText().toString().trim());
            listAddEntity.add(addEntity);
        }
        // Title, unit and amount are checked in that order; the first empty one shows its message
        // and stops before the dialog opens. Remark may be empty.
        if(listAddEntity.get(0).getTitle().toString().trim().equals("")){
            TsUtils.Ts( "请填写名称型号");
            return;
        }
        if(listAddEntity.get(0).getUnit().toString().trim().equals("")){
            TsUtils.Ts( "请填写单位");
            return;
        }

        if(listAddEntity.get(0).getAmount().toString().trim().equals("")){
            TsUtils.Ts( "请填写数量");
            return;
        }

        // Shown before posting and closed by dissDialog on error or on completion.
        loadDialog = LoadDialog.createLoadingDialog(instance,
                "正在加载");
        loadDialog.show();
        // Values are joined into the query string, and request code -1 routes the reply to the
        // insert branch.
        httpPresenter.postNoMap(StockConfig.Stock_INSERT_INFO + "Title=" +  Uri.encode(listAddEntity.get(0).getTitle())+ "&Unit=" + Uri.encode(listAddEntity.get(0).getUnit())
                + "&Amount=" + Uri.encode(listAddEntity.get(0).getAmount()) + "&Remark=" + Uri.encode(listAddEntity.get(0).getRemark()) + "&UserCode=" + SpUtils.getSpUserValue("UserCode")
                + "&CoID=" +  SpUtils.getSpUserValue("CoID") + "&Longitude=" +  SpUtils.getSpUserValue("longitude")
                + "&Latitude=" +  SpUtils.getSpUserValue("latitude"),-1);
    }
}

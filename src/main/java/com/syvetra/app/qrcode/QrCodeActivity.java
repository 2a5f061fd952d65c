/*
 * Shows a list of six projects and a code image for the selected one, and lets the user pick an
 * entry, open its download page, share the image or save it. Four parallel arrays indexed by
 * mIndex hold each entry's logo, title, type label and address fragment. setInfo reads them to
 * rebuild the title, mCodeBitmap and the list adapter whenever the selection changes. The bound
 * views must exist before initView runs, so onCreate binds with ButterKnife first.
 */
package com.syvetra.app.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.xc.utils.MyActivityManager;
import com.syvetra.adapter.qrcode.ProjectListAdapter;
import com.syvetra.app.R;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.QRCode;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.share.ShareScreenshotUtils;

public class QrCodeActivity extends Activity {

    /**
     * Set in onCreate and used as the Context for the helpers and the adapter; it refers to the
     * most recently created instance until that instance is destroyed.
     */
    public static QrCodeActivity instance = null;
    MyActivityManager mam = MyActivityManager.getInstance();

    private Bitmap mCodeBitmap;
    /**
     * Parallel arrays: entry i uses mImages[i], mTitles[i], mTitleType[i] and mImageUrls[i], so
     * all four must keep the same length and order as the list rows.
     */
    private int[] mImages = {R.mipmap.image_oa,R.mipmap.image_jfyq,R.mipmap.image_mall
                        ,R.mipmap.image_scj,R.mipmap.image_order_xcx,R.mipmap.image_jfyq_xqx};
    private String[] mTitles = {"示例OA","金废一期","示例商城","示例手持机","纸板订单小程序","金废一期小程序"};
    private String[] mTitleType = {"安卓","安卓","安卓","安卓","小程序","小程序"};
    private String[] mImageUrls = {"oa","jfyq","mall","scj","xcx","jfyq_xqx"};

    /**
     * Selected entry, starting at the first; list positions are used as array indexes directly, so
     * the list must never have more rows than these arrays.
     */
    private int mIndex = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        setContentView(R.layout.activity_qrcodelist);
        ButterKnife.bind(this);
        instance = this;
        mam.pushOneActivity(instance);
        initView();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
    private void setInfo(){
        // The previous bitmap is recycled before being replaced, whichever path produced it, so
        // nothing else may keep using the old one after the selection changes.
        if (null != mCodeBitmap && !mCodeBitmap.isRecycled()){
            mCodeBitmap.recycle();
        }
        tvTitle.setText(mTitles[mIndex]);
        // The code encodes the base download address followed by the entry's fragment and
        // "_download.html", drawn 150 dp square with the entry's logo in it; for index 2 the
        // fragment is "mall", giving a page named mall_download.html.
        mCodeBitmap = QRCode.createQRCodeWithLogo("http://oa.example/HelloHBuilder/" + mImageUrls[mIndex] +"_download.html",
                DensityUtil.dp2px(instance,150),BitmapFactory.decodeResource(getResources(),mImages[mIndex]));
        // Entries 4 and 5 show their stored resource image instead of the generated code, so for
        // them that image is what is displayed, shared and saved.
        switch (mIndex){
            case 4:
                mCodeBitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.image_order_xcx);
                break;
            case 5:
                mCodeBitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.image_jfyq_xqx);
                break;
        }
        mImageCode.setImageBitmap(mCodeBitmap);
        // A new adapter is created on every selection and receives mIndex along with the arrays.
        mListView.setAdapter(new ProjectListAdapter(instance, mImages, mTitles,mTitleType,mIndex));
    }
    //获取布局控件和部分数据
    private void initView() {
        mImageRight.setImageResource(R.mipmap.xc_image_share);
        setInfo();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIndex = position;
                setInfo();
            }
        });
        mImageCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Indexes 0 to 3 open the same address the code encodes, through an ACTION_VIEW
                // intent; 4 and 5 only show a message, and returning true consumes the long press
                // in every case.
                switch (mIndex){
                    case 0:
                        Uri uri = Uri.parse("http://oa.example/HelloHBuilder/" + mImageUrls[mIndex] +"_download.html");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        break;
                    case 1:
                        Uri uri1 = Uri.parse("http://oa.example/HelloHBuilder/" + mImageUrls[mIndex] +"_download.html");
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, uri1);
                        startActivity(intent1);
                        break;
                    case 2:
                        Uri uri2 = Uri.parse("http://oa.example/HelloHBuilder/" + mImageUrls[mIndex] +"_download.html");
                        Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
                        startActivity(intent2);
                        break;
                    case 3:
                        Uri uri3 = Uri.parse("http://oa.example/HelloHBuilder/" + mImageUrls[mIndex] +"_download.html");
                        Intent intent3 = new Intent(Intent.ACTION_VIEW, uri3);
                        startActivity(intent3);
                        break;
                    case 4:
                        TsUtils.Ts("小程序码" + "只能保存去微信识别或分享");
                        break;
                    case 5:
                        TsUtils.Ts("小程序码" + "只能保存去微信识别或分享");
                        break;
                }
                return true;
            }
        });
    }

    //监听按钮点击函数
    @OnClick({R.id.ahb_tv_back_title, R.id.ahb_right_image, R.id.btnSave})
    public void onViewClicked(View view) {
        // Share and save both act on mCodeBitmap as last set by setInfo; the save confirmation is
        // shown right after the call without checking any result.
        switch (view.getId()) {
            case R.id.ahb_tv_back_title:
                finish();
                break;
            case R.id.ahb_right_image://分享
                ShareScreenshotUtils.mShareImageWxByBitmap(instance,mCodeBitmap);
                break;
            case R.id.btnSave:
                ShareScreenshotUtils.saveImageToGallery(instance, mCodeBitmap);
                TsUtils.Ts("二维码图片已经保存到手机");
                break;
        }
    }
    /**
     * Package-private so the generated binding class in this package can assign these fields
     * directly.
     */
    @BindView(R.id.ahb_back_rel)
    RelativeLayout ahbBackRel;
    @BindView(R.id.ahb_tv_back_title)
    TextView tvBackTitle;
    @BindView(R.id.ahb_tv_title)
    TextView tvTitle;
    @BindView(R.id.ahb_right_image)
    ImageView mImageRight;
    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.mImageCode)
    ImageView mImageCode;
    @BindView(R.id.btnSave)
    Button btnSave;
}

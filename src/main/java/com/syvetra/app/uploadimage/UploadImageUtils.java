/*
 * Uploads a list of files one after another, sending each to the image or the audio endpoint
 * according to its file type. The constructor starts item 0. Each success callback reports its
 * result and then starts the next item, using the list index as the request id so the reply knows
 * its position.
 */
package com.syvetra.app.uploadimage;

import com.xc.http.OkHttpPostFileResult;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.syvetra.entity.upload.UploadFileEntity;
import com.syvetra.utils.TsUtils;

import java.util.List;

//这个文件是上传音频和图片的工具类!!
public class UploadImageUtils implements OkHttpPostResult, OkHttpPostFileResult {
    private String mImageUrl = "http://server.example/home/Upload?type=1";
    private String mMusicUrl = "http://server.example/home/Upload?type=2";
    private OkHttpPresenter httpPresenter;
    private List<UploadFileEntity> mList;
    private ImageUploadFace mImageUploadFace;
    /**
     * Shared between starting a request and handling its reply, which works because only one
     * upload is in flight at a time; file type 1 means image and any other value means audio.
     */
    private boolean isImage = true; //判断是音频还是图片

    public UploadImageUtils(List<UploadFileEntity> list, ImageUploadFace face) {
        this.mList = list;
        this.mImageUploadFace = face;
        httpPresenter = new OkHttpPresenter(this, this);
        initUpload();
    }


    private void initUpload() {
        // An empty list starts nothing, so no callback ever fires, not even imageUploadSuccess.
        if (mList.size() == 0) {
            return;
        }
        if (mList.get(0).getFileType() == 1) {
            //图片请求!
            isImage = true;
            httpPresenter.postFileNoMap(mList.get(0).getListFile(), mImageUrl, 0);
        } else {
            isImage = false;
            httpPresenter.postFileNoMap(mList.get(0).getListFile(), mMusicUrl, 0);
        }
    }


    //------------请求的回调!!!---------------

    @Override
    public void postFileSuccess(String reuslt, int id) {
        if (isImage) {
            mImageUploadFace.imageUploadInfo(reuslt, id);
        }else {
            //文件返回!
            mImageUploadFace.musicUploadSuccess(reuslt,id);
        }
        int size = mList.size();
        // With 3 items, ids 0 and 1 start items 1 and 2; at id 2 the test 3 < 3 fails and the
        // final callback fires, whatever the item types were.
        if (id + 1 < size) {
            id++;
            if (mList.get(id).getFileType() == 1) {
                isImage = true;
                httpPresenter.postFileNoMap(mList.get(id).getListFile(), mImageUrl, id);
            } else {
                isImage = false;
                httpPresenter.postFileNoMap(mList.get(id).getListFile(), mMusicUrl, id);
            }
        } else {
            //所有图片上传成功!
            mImageUploadFace.imageUploadSuccess();
        }
    }

    @Override
    public void postFileError(String error, int id) {
        // No next request starts, so later items stay unsent; the caller is told.
        TsUtils.Ts("有图片上传失败");
        mImageUploadFace.imageUploadError();
    }


    @Override
    public void httpPostResult(String stringResult, int resultId) {
    }

    @Override
    public void httpError(String error, int resultError) {
    }
}

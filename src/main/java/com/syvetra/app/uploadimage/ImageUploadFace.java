package com.syvetra.app.uploadimage;

/**
 * 图片的多个不定的请求!!!
 */
public interface ImageUploadFace {
    //每张图片上传成功的时候的回调!
    public void imageUploadInfo(String uploadResult, int position);

    //图片全部上传成功!!!!
    public void imageUploadSuccess();

    //成功上传音频文件!
    public void musicUploadSuccess(String uploadResult, int position);

    //有文件上传失败，后面的文件不再上传!
    public void imageUploadError();
}

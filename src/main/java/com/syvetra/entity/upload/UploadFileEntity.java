package com.syvetra.entity.upload;

import java.io.File;
import java.util.List;

/**
 * 一次上传的文件集：fileType 1 为图片，其他为录音。
 */
public class UploadFileEntity {

    private int fileType;
    private List<File> listFile;

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public List<File> getListFile() {
        return listFile;
    }

    public void setListFile(List<File> listFile) {
        this.listFile = listFile;
    }
}

/*
 * Holds one file record as six String fields, filled either by the six-argument constructor or by
 * the no-argument constructor and the setters. Nothing is checked or derived, so each getter
 * returns exactly what was last stored, including null.
 */
package com.syvetra.entity.file;

/**
 *
 *@ClassName:FileInfoEntity
 */
public class FileInfoEntity {
    private String SID;
    private String ReimbursementSID;
    private String FileType;
    private String FilePath;
    private String SetDate;
    private String URL;

    /**
     * Arguments map to fields by position, in declaration order. All six are Strings, so swapping
     * two of them, such as filePath and URL, still compiles and stores the values in the wrong
     * fields.
     */
    public FileInfoEntity(String SID, String reimbursementSID, String fileType, String filePath, String setDate, String URL) {
        this.SID = SID;
        ReimbursementSID = reimbursementSID;
        FileType = fileType;
        FilePath = filePath;
        SetDate = setDate;
        this.URL = URL;
    }

    /**
     * Leaves every field null until its setter runs.
     */
    public FileInfoEntity() {
    }

    public String getSID() {
        return SID;
    }

    public void setSID(String SID) {
        this.SID = SID;
    }

    public String getReimbursementSID() {
        return ReimbursementSID;
    }

    public void setReimbursementSID(String reimbursementSID) {
        ReimbursementSID = reimbursementSID;
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getSetDate() {
        return SetDate;
    }

    public void setSetDate(String setDate) {
        SetDate = setDate;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}

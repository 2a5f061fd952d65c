/*
 * Carries a file's name, path and size as three Strings, set by the constructor or the setters.
 * FileSize is text, so a size such as "2048" is stored unparsed and is not checked to be numeric.
 */
package com.syvetra.entity.file;

/**
 *
 *@ClassName:FileResultEntity
 */
public class FileResultEntity {
    private String FileName;
    private String FilePath;
    private String FileSize;

    public FileResultEntity(String fileName, String filePath, String fileSize) {
        FileName = fileName;
        FilePath = filePath;
        FileSize = fileSize;
    }

    public FileResultEntity() {
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }
}

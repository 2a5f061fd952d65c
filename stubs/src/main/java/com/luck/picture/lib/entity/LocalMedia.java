/*
 * Stand-in for the PictureSelector library (com.luck.picture.lib): one picked image, given by
 * the path of a readable local file.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

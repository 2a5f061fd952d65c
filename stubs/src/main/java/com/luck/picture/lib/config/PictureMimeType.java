/*
 * Stand-in for the PictureSelector library (com.luck.picture.lib): the media type and the
 * photo file suffix the report screens pass to the picker.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";

    private PictureMimeType() {
    }

    /** Media type "images only". */
    public static int ofImage() {
        return 1;
    }
}

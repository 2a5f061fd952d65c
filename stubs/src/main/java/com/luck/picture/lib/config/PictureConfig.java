/*
 * Stand-in for the PictureSelector library (com.luck.picture.lib; the served release needs the
 * androidx stack and its own picker screens): the constants the report screens use.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** Selection mode: several images at once. */
    public static final int MULTIPLE = 2;
    /** Request code the screens start the picker with and look for in onActivityResult. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}

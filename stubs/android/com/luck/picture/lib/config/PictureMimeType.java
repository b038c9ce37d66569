/** Stand-in for PictureSelector 2.x's PictureMimeType (not served): the gallery's media kinds. */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    /** Images only. */
    public static int ofImage() {
        return 1;
    }
}

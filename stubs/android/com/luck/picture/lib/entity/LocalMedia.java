/** Stand-in for PictureSelector 2.x's LocalMedia (not served): one picked item. */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String cutPath;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Path of the cropped copy (the stand-in crops nothing: the picked path). */
    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }
}

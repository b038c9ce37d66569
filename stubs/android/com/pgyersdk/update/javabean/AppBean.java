/** Stand-in for the Pgyer update info (not served): version and download address of a new build. */
package com.pgyersdk.update.javabean;

public class AppBean {
    private String versionCode;
    private String downloadURL;

    public String getVersionCode() {
        return versionCode;
    }

    public String getDownloadURL() {
        return downloadURL;
    }
}

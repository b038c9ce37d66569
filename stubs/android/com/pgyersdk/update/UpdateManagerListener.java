package com.pgyersdk.update;

import com.pgyersdk.update.javabean.AppBean;

/** Stand-in for the Pgyer update check listener (not served). */
public interface UpdateManagerListener {
    void onUpdateAvailable(AppBean appBean);

    void onNoUpdateAvailable();

    void checkUpdateFailed(Exception e);
}

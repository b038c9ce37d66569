/** Stand-in for the Pgyer update check listener (not served). */
package com.pgyersdk.update;

import com.pgyersdk.update.javabean.AppBean;

public interface UpdateManagerListener {
    void onUpdateAvailable(AppBean appBean);

    void onNoUpdateAvailable();

    void checkUpdateFailed(Exception e);
}

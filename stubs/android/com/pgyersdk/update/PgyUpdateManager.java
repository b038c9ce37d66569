/**
 * Stand-in for the Pgyer update manager (not served). There is no update server here, so a check always
 * answers "no update" on the main looper; a download request is only logged (tag "Pgyer").
 */
package com.pgyersdk.update;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class PgyUpdateManager {
    private static final String TAG = "Pgyer";

    public static void downLoadApk(String downloadUrl) {
        Log.i(TAG, "download " + downloadUrl);
    }

    public static class Builder {
        private boolean forced;
        private boolean userCanRetry = true;
        private UpdateManagerListener listener;

        public Builder setForced(boolean forced) {
            this.forced = forced;
            return this;
        }

        public Builder setUserCanRetry(boolean userCanRetry) {
            this.userCanRetry = userCanRetry;
            return this;
        }

        public Builder setUpdateManagerListener(UpdateManagerListener listener) {
            this.listener = listener;
            return this;
        }

        public void register() {
            Log.i(TAG, "check update (forced " + forced + ", retry " + userCanRetry + ")");
            final UpdateManagerListener l = listener;
            if (l == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.onNoUpdateAvailable();
                }
            });
        }
    }
}

/** Stand-in for the RongCloud IMLib user info (not served): id, name and portrait. */
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {

    public UserInfo(String userId, String name, Uri portraitUri) {
        // Nothing here reads user info back.
    }
}

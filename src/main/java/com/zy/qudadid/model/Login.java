/*
 * The empty-string initializers are always overwritten by the only constructor, so null arguments
 * leave null fields.
 */
package com.zy.qudadid.model;

public class Login {

    public String userName = "";
    public String userImage ="";
    public Login(String mUserName,String mUserImage) {
        userName = mUserName;
        userImage = mUserImage;
    }

}

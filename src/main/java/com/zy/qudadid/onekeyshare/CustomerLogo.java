package com.zy.qudadid.onekeyshare;

import android.graphics.Bitmap;
import android.view.View;

/**
 * 定制第三方分享平台显示logo
 */
public class CustomerLogo {
    /** logo图片 */
    public Bitmap logo;
    /** label名称 */
    public String label;
    /** 点击事件 */
    public View.OnClickListener listener;
}

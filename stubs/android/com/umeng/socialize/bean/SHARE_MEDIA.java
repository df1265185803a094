/*
 * Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean), written for this project:
 * no registry serves the Umeng SDK. The share platforms the app offers.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}

package com.zb.elite.ui.net;

public class IpConfig {
    public static final String BASE_URL_PRODUCT = "http://203.0.113.10:13339";

}

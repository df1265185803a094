package com.zb.elite.ui.net;

public class IpConfig {
    // The setting elite.server points the app at another backend (a test's or this machine's).
    public static final String BASE_URL_PRODUCT = System.getProperty("elite.server", "https://203.0.113.10:13339");

}

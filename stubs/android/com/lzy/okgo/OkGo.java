/*
 * Stand-in for OkGo (com.lzy.okgo), written for this project: no registry serves the library.
 * OkGo.post(url) builds a PostRequest whose execute() sends a real HTTP POST through the served
 * OkHttp 3.14.9 and delivers the StringCallback on the main thread. Only the members the app
 * calls exist.
 */
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public final class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private volatile OkHttpClient okHttpClient;
    private Application context;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** Keeps the Application; requests work without it. */
    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        OkHttpClient client = okHttpClient;
        if (client == null) {
            synchronized (this) {
                client = okHttpClient;
                if (client == null) {
                    client = new OkHttpClient();
                    okHttpClient = client;
                }
            }
        }
        return client;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}

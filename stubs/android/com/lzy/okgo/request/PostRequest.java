/*
 * Stand-in for OkGo's PostRequest (com.lzy.okgo.request), written for this project: no registry
 * serves OkGo. Collects the url, tag and body (upJson -> application/json; params -> form, or
 * multipart when isMultipart(true) or a File is given) and sends it with the served OkHttp
 * asynchronously; the StringCallback runs on the main thread: onSuccess for a 2xx answer,
 * onError for a failure or any other status.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds a POST from the url, the tag and a JSON, form or multipart body, sends it asynchronously
 * on the shared OkHttpClient, and hands the result to the StringCallback on the main thread;
 * unlike OkGo, whose callbacks also get onStart before the call and onFinish after it, this stub
 * calls only onSuccess or onError.
 */
public class PostRequest<T> {

    private static final String TAG = "OkGo";
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");
    private static volatile Handler mainHandler;

    private final String url;
    private Object tag;
    private String json;
    private boolean multipart;
    private final Map<String, List<String>> urlParams = new LinkedHashMap<>();
    private final Map<String, List<File>> fileParams = new LinkedHashMap<>();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest<T> upJson(JSONObject jsonObject) {
        this.json = jsonObject == null ? null : jsonObject.toString();
        return this;
    }

    public PostRequest<T> params(String key, String value) {
        if (key != null) {
            List<String> values = urlParams.get(key);
            if (values == null) {
                values = new ArrayList<>();
                urlParams.put(key, values);
            }
            values.add(value == null ? "" : value);
        }
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        if (key != null && file != null) {
            List<File> files = fileParams.get(key);
            if (files == null) {
                files = new ArrayList<>();
                fileParams.put(key, files);
            }
            files.add(file);
        }
        return this;
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        this.multipart = isMultipart;
        return this;
    }

    public void execute(final StringCallback callback) {
        final Request request;
        try {
            Request.Builder builder = new Request.Builder().url(url).post(buildBody());
            if (tag != null) builder.tag(tag);
            request = builder.build();
        } catch (RuntimeException e) { // e.g. a malformed url
            deliverError(callback, Response.<String>error(null, -1, e));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, Response.<String>error(null, -1, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                String body;
                try {
                    body = raw.body() == null ? null : raw.body().string();
                } catch (IOException e) {
                    deliverError(callback, Response.<String>error(null, raw.code(), e));
                    return;
                } finally {
                    raw.close();
                }
                if (raw.isSuccessful()) {
                    final Response<String> success = Response.success(body, raw.code());
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) callback.onSuccess(success);
                        }
                    });
                } else {
                    deliverError(callback, Response.error(body, raw.code(),
                            new IOException("HTTP " + raw.code() + " " + raw.message() + " for " + url)));
                }
            }
        });
    }

    private RequestBody buildBody() {
        if (json != null) {
            return RequestBody.create(JSON, json);
        }
        if (multipart || !fileParams.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : urlParams.entrySet()) {
                for (String v : e.getValue()) builder.addFormDataPart(e.getKey(), v);
            }
            for (Map.Entry<String, List<File>> e : fileParams.entrySet()) {
                for (File f : e.getValue()) {
                    String type = URLConnection.guessContentTypeFromName(f.getName());
                    MediaType mediaType = type == null ? STREAM : MediaType.parse(type);
                    builder.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(mediaType, f));
                }
            }
            if (urlParams.isEmpty() && fileParams.isEmpty()) {
                // MultipartBody needs at least one part.
                return new FormBody.Builder().build();
            }
            return builder.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> e : urlParams.entrySet()) {
            for (String v : e.getValue()) form.add(e.getKey(), v);
        }
        return form.build();
    }

    private void deliverError(final StringCallback callback, final Response<String> response) {
        Log.w(TAG, "POST " + url + " failed", response.exception());
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onError(response);
            }
        });
    }

    private static void post(Runnable r) {
        Handler h = mainHandler;
        if (h == null) {
            synchronized (PostRequest.class) {
                h = mainHandler;
                if (h == null) {
                    h = new Handler(Looper.getMainLooper());
                    mainHandler = h;
                }
            }
        }
        h.post(r);
    }
}

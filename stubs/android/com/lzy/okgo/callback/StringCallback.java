/*
 * Stand-in for OkGo's StringCallback (com.lzy.okgo.callback), written for this project: no
 * registry serves OkGo. PostRequest.execute calls onSuccess with the response text of a 2xx
 * answer, onError otherwise; both run on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {

    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }
}

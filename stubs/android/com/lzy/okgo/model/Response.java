/*
 * Stand-in for OkGo's Response (com.lzy.okgo.model), written for this project: no registry
 * serves OkGo. Carries the response text (body()); for a failure also the HTTP status (-1 when
 * no answer came) and the cause, which PostRequest logs.
 */
package com.lzy.okgo.model;

public final class Response<T> {

    private final T body;
    private final int code;
    private final Throwable exception;

    private Response(T body, int code, Throwable exception) {
        this.body = body;
        this.code = code;
        this.exception = exception;
    }

    public static <T> Response<T> success(T body, int code) {
        return new Response<>(body, code, null);
    }

    public static <T> Response<T> error(T body, int code, Throwable exception) {
        return new Response<>(body, code, exception);
    }

    public T body() {
        return body;
    }

    public Throwable exception() {
        return exception;
    }
}

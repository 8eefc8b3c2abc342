/* Stand-in for OkGo's response (not served): the converted body, or the exception of a failed call,
 * with the HTTP code (-1 when no answer came). */
package com.lzy.okgo.model;

public final class Response<T> {
    private T body;
    private Throwable exception;
    private int code;

    public static <T> Response<T> success(T body, int code) {
        Response<T> response = new Response<>();
        response.body = body;
        response.code = code;
        return response;
    }

    public static <T> Response<T> error(Throwable exception, int code) {
        Response<T> response = new Response<>();
        response.exception = exception;
        response.code = code;
        return response;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    public int code() {
        return code;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}

// Small stand-in for OkGo 3's Callback (com.lzy.okgo.callback): converts on the worker thread, reports on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {
    /** Runs on OkHttp's worker thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}

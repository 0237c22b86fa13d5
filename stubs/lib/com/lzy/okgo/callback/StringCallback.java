// Small stand-in for OkGo 3's StringCallback (com.lzy.okgo.callback): the body as a String.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

import okhttp3.ResponseBody;

public abstract class StringCallback implements Callback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        String s = body.string();
        response.close();
        return s;
    }

    @Override
    public void onError(Response<String> response) {
        if (response.getException() != null) response.getException().printStackTrace();
    }
}

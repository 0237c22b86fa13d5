// Small stand-in for OkGo 3's GetRequest (com.lzy.okgo.request): params go into the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.IOException;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request buildRequest() throws IOException {
        return generateRequest(resolve(appendQuery(url, params.urlParamsMap)));
    }

    @Override
    protected okhttp3.Request generateRequest(HttpUrl url) {
        return new okhttp3.Request.Builder().url(url).get().build();
    }
}

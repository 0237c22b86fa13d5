// Small stand-in for OkGo 3's request base class (com.lzy.okgo.request.base): builds the OkHttp request from the
// url and HttpParams and sends it with OkGo's shared OkHttpClient.
// When the system property "xinjiang.api" is set (e.g. http://127.0.0.1:8765), each request keeps its path and
// query but goes to that base instead of the host written in the code. Unset, URLs go out as written.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected String url;
    protected HttpParams params = new HttpParams();
    protected Object tag;

    public Request(String url) {
        this.url = url;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    /** Marks the call, so that OkGo.cancelTag(tag) can cancel it. */
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** The okhttp3 request this call sends. */
    protected abstract okhttp3.Request generateRequest(HttpUrl url);

    protected okhttp3.Request buildRequest() throws IOException {
        return generateRequest(resolve(url)).newBuilder().tag(tag).build();
    }

    /** url as written, or moved onto the base of the system property "xinjiang.api". */
    protected static HttpUrl resolve(String url) throws IOException {
        HttpUrl u = HttpUrl.parse(url);
        if (u == null) throw new IOException("bad url: " + url);
        String api = System.getProperty("xinjiang.api");
        HttpUrl base = api == null || api.isEmpty() ? null : HttpUrl.parse(api);
        if (base == null) return u;
        return u.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    /** OkGo's way of appending params to a url: "?" or "&", then key=value pairs URL-encoded. */
    protected static String appendQuery(String url, Map<String, List<String>> map) {
        if (map.isEmpty()) return url;
        StringBuilder sb = new StringBuilder(url);
        sb.append(url.indexOf('&') > 0 || url.indexOf('?') > 0 ? "&" : "?");
        try {
            for (Map.Entry<String, List<String>> e : map.entrySet()) {
                for (String v : e.getValue()) {
                    sb.append(e.getKey()).append('=').append(URLEncoder.encode(v, "UTF-8")).append('&');
                }
            }
        } catch (UnsupportedEncodingException ignored) {
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /** Sends the request synchronously on the calling thread. */
    public okhttp3.Response execute() throws IOException {
        return OkGo.getInstance().getOkHttpClient().newCall(buildRequest()).execute();
    }

    /**
     * Sends the request on OkHttp's worker thread. The body is converted there; onSuccess/onError are posted to the
     * main looper before OkHttp's callback returns. 404 and 5xx answers go to onError, as in OkGo.
     */
    public void execute(final Callback<T> callback) {
        okhttp3.Request request;
        try {
            request = buildRequest();
        } catch (final IOException e) {
            deliverError(callback, e, null);
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) return;
                deliverError(callback, e, null);
            }

            @Override
            public void onResponse(final Call call, okhttp3.Response raw) {
                int code = raw.code();
                if (code == 404 || code >= 500) {
                    raw.close();
                    deliverError(callback, new IOException("network error! http response code is " + code), raw);
                    return;
                }
                try {
                    final Response<T> success = Response.success(callback.convertResponse(raw), raw);
                    OkGo.getInstance().getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            if (!call.isCanceled()) callback.onSuccess(success);
                        }
                    });
                } catch (Throwable t) {
                    deliverError(callback, t, raw);
                }
            }
        });
    }

    private static <T> void deliverError(final Callback<T> callback, Throwable e, okhttp3.Response raw) {
        final Response<T> error = Response.error(e, raw);
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }
}

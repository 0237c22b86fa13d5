// Small stand-in for OkGo 3's BodyRequest (com.lzy.okgo.request.base): a form body for plain params, multipart when a
// file is present, or the JSON given to upJson.
package com.lzy.okgo.request.base;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private String json;

    public BodyRequest(String url) {
        super(url);
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    protected RequestBody generateRequestBody() {
        if (json != null) return RequestBody.create(JSON, json);
        // A multipart body is used only when a file is present, and OkGo's isMultipart(true),
        // which forces it, has no counterpart here.
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) form.add(e.getKey(), v);
            }
            return form.build();
        }
        MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) multi.addFormDataPart(e.getKey(), v);
        }
        for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
            for (File f : e.getValue()) {
                String type = URLConnection.guessContentTypeFromName(f.getName());
                MediaType mt = MediaType.parse(type == null ? "application/octet-stream" : type);
                multi.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(mt, f));
            }
        }
        return multi.build();
    }

    @Override
    protected okhttp3.Request generateRequest(HttpUrl url) {
        return new okhttp3.Request.Builder().url(url).post(generateRequestBody()).build();
    }
}

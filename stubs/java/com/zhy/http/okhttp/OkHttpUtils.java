// Stand-in for the OkHttpUtils library (com.zhy.http.okhttp): builds real requests on OkHttp 3.14.9
// (GET with query parameters, form or multipart POST, PUT with a given body), sends them through the
// client the app hands to initClient, and reports to the Callback on the Android main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUtils {
    private static volatile OkHttpUtils instance;
    private final OkHttpClient client;

    private OkHttpUtils(OkHttpClient client) {
        this.client = client == null ? new OkHttpClient() : client;
    }

    /** Gives the library the client every request goes through. */
    public static OkHttpUtils initClient(OkHttpClient client) {
        instance = new OkHttpUtils(client);
        return instance;
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils(null);
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static OtherRequestBuilder put() {
        return new OtherRequestBuilder("PUT");
    }

    /** Fields and calls shared by all builders; each returns its own type so calls chain in any order. */
    @SuppressWarnings("unchecked")
    public abstract static class RequestBuilder<B extends RequestBuilder<B>> {
        protected String url;
        protected final Map<String, String> headers = new LinkedHashMap<>();
        protected final Map<String, String> params = new LinkedHashMap<>();

        public B url(String url) {
            this.url = url;
            return (B) this;
        }

        public B addHeader(String key, String value) {
            headers.put(key, value);
            return (B) this;
        }

        protected Request.Builder start() {
            if (url == null) {
                throw new IllegalArgumentException("url can not be null.");
            }
            Request.Builder builder = new Request.Builder();
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.addHeader(e.getKey(), e.getValue());
            }
            return builder;
        }

        public abstract RequestCall build();
    }

    public static class GetBuilder extends RequestBuilder<GetBuilder> {
        public GetBuilder addParams(String key, String value) {
            params.put(key, value);
            return this;
        }

        @Override
        public RequestCall build() {
            Request.Builder builder = start();
            HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                httpUrl.addQueryParameter(e.getKey(), e.getValue());
            }
            return new RequestCall(builder.url(httpUrl.build()).get().build());
        }
    }

    /** A form post; it becomes multipart/form-data once a file is added. */
    public static class PostFormBuilder extends RequestBuilder<PostFormBuilder> {
        private final MultipartBody.Builder files = new MultipartBody.Builder().setType(MultipartBody.FORM);
        private boolean hasFiles;

        public PostFormBuilder addParams(String key, String value) {
            params.put(key, value);
            return this;
        }

        public PostFormBuilder addFile(String name, String fileName, File file) {
            String type = URLConnection.guessContentTypeFromName(fileName);
            MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
            files.addFormDataPart(name, fileName, RequestBody.create(mediaType, file));
            hasFiles = true;
            return this;
        }

        @Override
        public RequestCall build() {
            Request.Builder builder = start();
            RequestBody body;
            if (hasFiles) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    files.addFormDataPart(e.getKey(), e.getValue());
                }
                body = files.build();
            } else {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    form.add(e.getKey(), e.getValue());
                }
                body = form.build();
            }
            return new RequestCall(builder.url(url).post(body).build());
        }
    }

    /** A request of the given method (PUT here) that sends the body the caller built. */
    public static class OtherRequestBuilder extends RequestBuilder<OtherRequestBuilder> {
        private final String method;
        private RequestBody requestBody;

        OtherRequestBuilder(String method) {
            this.method = method;
        }

        public OtherRequestBuilder requestBody(RequestBody requestBody) {
            this.requestBody = requestBody;
            return this;
        }

        @Override
        public RequestCall build() {
            // Without a body, this stub sends an empty one, whereas the real library throws
            // IllegalArgumentException for a PUT that has neither a body nor content.
            RequestBody body = requestBody != null ? requestBody : RequestBody.create(null, new byte[0]);
            return new RequestCall(start().url(url).method(method, body).build());
        }
    }

    /**
     * One built request. execute calls onBefore at once, then on OkHttp's thread validateReponse
     * and parseNetworkResponse, then onResponse or onError on the main thread.
     */
    public static class RequestCall {
        private final Request request;
        /**
         * Every callback gets the id 0 in this stub, while the real library lets a builder set the
         * id with id(int) and passes that on.
         */
        private final int id = 0;

        RequestCall(Request request) {
            this.request = request;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public void execute(final Callback callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            // A null callback throws NullPointerException here; the real library falls back to a
            // default callback that does nothing.
            callback.onBefore(request, id);
            getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> callback.onError(call, e, id));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (call.isCanceled()) {
                            throw new IOException("Canceled!");
                        }
                        if (!callback.validateReponse(response, id)) {
                            throw new IOException("request failed , reponse's code is : " + response.code());
                        }
                        Object result = callback.parseNetworkResponse(response, id);
                        main.post(() -> callback.onResponse(result, id));
                    } catch (Exception e) {
                        main.post(() -> callback.onError(call, e, id));
                    } finally {
                        if (response.body() != null) {
                            response.body().close();
                        }
                    }
                }
            });
        }
    }
}

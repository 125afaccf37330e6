// Stand-in for the OkHttpUtils library (com.zhy.http.okhttp): the callback that RequestCall.execute
// drives. onBefore runs when the request is sent; validateReponse and parseNetworkResponse run on
// OkHttp's thread; onResponse and onError run on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {
    public void onBefore(Request request, int id) {
    }

    /** Download progress (0..1) of total bytes, on the main thread. */
    public void inProgress(float progress, long total, int id) {
    }

    /** A false answer turns the response into onError. */
    public boolean validateReponse(Response response, int id) {
        return response.isSuccessful();
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}

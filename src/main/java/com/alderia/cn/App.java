/*
 * Starts the app-wide services when the process starts: user session, utilities, image loading,
 * logging, the shared HTTP client and the local database session that getDaoSession returns. Each
 * call made through OkHttpUtils runs PassThroughInterceptor first, then toApiBase, which may move
 * the request to another server.
 */
package com.alderia.cn;

import android.app.Application;

import com.alderia.cn.callback.PassThroughInterceptor;
import com.alderia.cn.model.DaoMaster;
import com.alderia.cn.model.DaoSession;
import com.alderia.cn.util.UserSession;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jude.utils.JUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class App extends Application {
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        UserSession.init(this);
        JUtils.initialize(this);
        Fresco.initialize(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        // Application interceptors run in the order they are added, so the rewrite sees whatever
        // PassThroughInterceptor passes on.
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .addInterceptor(new PassThroughInterceptor())
                .addInterceptor(chain -> chain.proceed(toApiBase(chain.request())))
                .build());
        daoSession = DaoMaster.newDevSession(this, "lld.db");
    }

    /** With the system property api.base set (e.g. http://127.0.0.1:8765), every request goes there. */
    private static Request toApiBase(Request request) {
        // An unset property gives an empty string, which does not parse, so base is null.
        HttpUrl base = HttpUrl.parse(System.getProperty("api.base", ""));
        if (base == null) {
            return request;
        }
        // Only scheme, host and port change; path and query stay, so /a?b=1 is still /a?b=1 on the
        // new server.
        return request.newBuilder().url(request.url().newBuilder()
                .scheme(base.scheme()).host(base.host()).port(base.port()).build()).build();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}

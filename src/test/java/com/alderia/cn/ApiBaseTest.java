/*
 * Drives the app's OkHttpUtils client against the local Backend that AppTest starts, and checks
 * that replies reflect table changes made during the test. into() stores each reply or error under
 * a key, and waitFor runs the main looper until that key appears. Sign-in comes first because its
 * token authorises the user request.
 */
package com.alderia.cn;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import backend.Backend;
import okhttp3.Call;

import static org.junit.Assert.assertEquals;

/** The app's own client, pointed at the stand-in by api.base, gets replies computed from its state. */
public class ApiBaseTest extends AppTest {
    /**
     * Filled by HTTP callbacks delivered on the main looper; a key's presence marks that request
     * as finished.
     */
    private final Map<String, String> replies = new HashMap<>();

    private StringCallback into(String key) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are stored too, so waitFor ends and the failed assertion shows the
                // exception text.
                replies.put(key, "error " + e);
            }

            @Override
            public void onResponse(String response, int id) {
                replies.put(key, response);
            }
        };
    }

    @Test
    public void signInThenUserReplyComesFromTheStandInsState() {
        // The balance is changed directly in the table, so the later reply must come from the
        // current state and not from seed data.
        Backend.find(backend.table("users"), "mobile", "13800000002").put("balance", "123.45");
        OkHttpUtils.post().url("https://www.app.example/api/eighth/users/signin.json")
                .addParams("mobile", "13800000002").addParams("password", "123456").build().execute(into("signin"));
        waitFor(() -> replies.containsKey("signin"));
        // The token sits at result.token in the sign-in reply and is sent as the Authorization
        // header next.
        String token = JSON.parseObject(replies.get("signin")).getJSONObject("result").getString("token");

        OkHttpUtils.get().url("https://www.wallet-service.example/api/eighth/users.json")
                .addHeader("Authorization", token).build().execute(into("user"));
        waitFor(() -> replies.containsKey("user"));
        JSONObject user = JSON.parseObject(replies.get("user")).getJSONObject("user");
        assertEquals("李娜", user.getString("name"));
        assertEquals("123.45", user.getString("balance"));
    }
}

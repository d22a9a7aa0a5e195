/*
 * Sends HTTP requests through one shared OkHttpClient: form posts, plain gets and multipart file
 * uploads. The synchronous calls go through execute and return the trimmed response body. The
 * asynchronous post enqueues the call, and both of its callbacks pass three things to a Handler
 * through send: the body, the action parsed from the url and any extra pairs. On failure the body
 * is empty. Code that makes its own request on a worker thread can call send to deliver its result
 * in the same Bundle layout.
 */
package com.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUtil {

    /**
     * A single client serves every call, so all requests share its connection pool and dispatcher
     * threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    //异步post，结果通过handler返回：result、action及param2中的每一项
    public static void post(Handler handler, String url, Map<String, String> params) {
        // With no extra pairs, only result and action reach the handler.
        post(handler, url, params, null);
    }

    public static void post(final Handler handler, final String url, Map<String, String> params, final Map<String, String> param2) {
        // Both callbacks run on OkHttp's worker threads, not on the handler's thread. send crosses
        // over by posting a Message.
        client.newCall(buildPost(url, params)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure still reaches the handler, with an empty result, so a screen
                // waiting on this action is told either way.
                send(handler, getAction(url), "", param2);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    send(handler, getAction(url), response.body().string().trim(), param2);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Appends the url and the exception text to the static
                    // CrashHandlerUtil.add_okhttp_error string before reporting an empty result.
                    CrashHandlerUtil.add_okhttp_error += url + "\r\n" + e + "\r\n";
                    send(handler, getAction(url), "", param2);
                }
            }
        });
    }

    //同步post
    public static String post(String url, Map<String, String> params) throws IOException {
        // Blocks the caller until the body is read. On Android the main thread cannot do network
        // work, so callers run this on their own thread.
        return execute(buildPost(url, params));
    }

    public static String get(String url) throws IOException {
        return execute(new Request.Builder().url(url).get().build());
    }

    //上传文件（multipart），失败返回-1
    public static String postImg(String url, File file, Map<String, String> params) {
        try {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                // The raw Map view lets String.valueOf turn any key or value into text. A null
                // value is sent as an empty field, not skipped.
                for (Map.Entry<?, ?> e : ((Map<?, ?>) params).entrySet()) {
                    builder.addFormDataPart(String.valueOf(e.getKey()), e.getValue() == null ? "" : String.valueOf(e.getValue()));
                }
            }
            // The file part always follows the form fields, under the field name "file", as
            // application/octet-stream. Any exception while building or sending is caught below
            // and returns "-1".
            builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            return execute(new Request.Builder().url(url).post(builder.build()).build());
        } catch (Exception e) {
            e.printStackTrace();
            return "-1";
        }
    }

    private static Request buildPost(String url, Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) params).entrySet()) {
                builder.add(String.valueOf(e.getKey()), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
        }
        // Builds a form post. A null map sends an empty form body.
        return new Request.Builder().url(url).post(builder.build()).build();
    }

    private static String execute(Request request) throws IOException {
        // try-with-resources closes the response once the body is read. An HTTP error status is
        // not an exception here, so its body is returned like any other.
        try (Response response = client.newCall(request).execute()) {
            return response.body().string().trim();
        }
    }

    //按post()的方式把结果交给handler：result、action及param2中的每一项（供自行在线程里请求的页面使用）
    public static void send(Handler handler, String action, String result, Map<String, String> param2) {
        // With no handler, the result is dropped and nothing is posted.
        if (handler == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        bundle.putString("action", action);
        if (param2 != null) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) param2).entrySet()) {
                // Extra pairs are written after result and action, so a key named "result" or
                // "action" in param2 overwrites those values. A null value is stored as null.
                bundle.putString(String.valueOf(e.getKey()), e.getValue() == null ? null : String.valueOf(e.getValue()));
            }
        }
        Message msg = handler.obtainMessage();
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    //取url中action=的值
    private static String getAction(String url) {
        // Example: "list.jsp?action=query&page=2". indexOf finds "action=", substring(i + 7) gives
        // "query&page=2", and cutting at the first '&' leaves "query". With no '&' after it, the
        // rest of the url is returned. A url without "action=" gives "". A key such as
        // "subaction=" also matches.
        int i = url.indexOf("action=");
        if (i == -1) return "";
        String action = url.substring(i + 7);
        int end = action.indexOf('&');
        return end == -1 ? action : action.substring(0, end);
    }
}

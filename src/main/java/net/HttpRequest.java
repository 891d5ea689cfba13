package net;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import http.RequestError;

/**
 * One HTTP request: it runs off the main thread and answers its callback on the main thread.
 */
public class HttpRequest {
    public static final int TYPE_GET = 1;
    public static final int TYPE_POST = 2;

    public interface Callback {
        void onResponse(int code, String message, JSONObject data, String body);

        void onFailure(RequestError error, String message);
    }

    public interface LogCallback {
        void onResult(JSONObject data, String response);
    }

    /**
     * Daemon threads, so pending requests never keep the process alive; idle threads are reused
     * and new ones made as requests overlap.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "sjm-http");
        thread.setDaemon(true);
        return thread;
    });

    public final String url;
    private Callback callback;
    private int type = TYPE_GET;

    public HttpRequest(String url) {
        this.url = url;
    }

    /**
     * Made this way a request has no url of its own; send() takes the url on each call.
     */
    public HttpRequest(Callback callback) {
        this.url = null;
        this.callback = callback;
    }

    /**
     * TYPE_GET sends the params as a query string, TYPE_POST as a JSON body.
     */
    public HttpRequest setType(int type) {
        this.type = type;
        return this;
    }

    public void send(final String url, final HashMap params) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                // POST sends the params as a JSON object; GET appends them, so the url must not
                // already hold a query string.
                final String[] answer = type == TYPE_POST
                        ? execute(url, "POST", new JSONObject(params).toString())
                        : execute(url + query(params), "GET", null);
                // Every status code reaches onResponse, error codes too; a body that is not JSON
                // gives null data beside the raw body.
                main.post(() -> callback.onResponse(Integer.parseInt(answer[0]), answer[1], parse(answer[2]), answer[2]));
            } catch (IOException e) {
                // Only I/O failures reach onFailure, on the main thread.
                main.post(() -> callback.onFailure(new RequestError(e), e.toString()));
            }
        });
    }

    public static void run(Runnable task) {
        EXECUTOR.execute(task);
    }

    /**
     * A blocking request; returns the status code, the status message and the body.
     */
    public static String[] execute(String url, String method, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // 10 s each to connect and to read.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // From 400 up the body comes from the error stream, which may be null; no body gives
            // "".
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : new String(readAll(in), StandardCharsets.UTF_8);
            return new String[]{String.valueOf(code), connection.getResponseMessage(), text};
        } finally {
            // Disconnects whether the request succeeded or threw.
            connection.disconnect();
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        // Closes the stream it was given, even on failure.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static String query(Map<?, ?> params) throws IOException {
        StringBuilder query = new StringBuilder();
        if (params != null) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                // Example: {count=3, width=0} gives "?count=3&width=0"; the order follows the
                // HashMap and is not fixed.
                query.append(query.length() == 0 ? '?' : '&')
                        .append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        return query.toString();
    }

    /**
     * Null for an empty or non-JSON body.
     */
    private static JSONObject parse(String body) {
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            return null;
        }
    }
}

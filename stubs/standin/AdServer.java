// Stand-in for the DSP's ad server, its tracking URLs and the SDK's log endpoint (an ad service that
// cannot be had here). It listens on 127.0.0.1 only, on a port chosen at start; it serves the ads of
// a data file ({"<ad_type>": [item, ...]}, by default standin/ads.json beside it) by the requested
// ad_type, and by ad_id where an item names one; no matching item is no fill. "{server}" in the data
// becomes its own address. It serves the placeholder files beside it under /files/, and keeps every
// tracking hit (/track/...) and every posted log (/sdklog) so a run can read them.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import config.DspConfig;
import net.HttpRequest;

public class AdServer {
    private final JSONObject data;
    private HttpServer server;
    /**
     * How long ad requests wait before they are answered.
     */
    public volatile long delayMillis;
    public final List<String> trackingHits = Collections.synchronizedList(new ArrayList<>());
    public final List<JSONObject> logs = Collections.synchronizedList(new ArrayList<>());
    public final List<JSONObject> adRequests = Collections.synchronizedList(new ArrayList<>());

    public AdServer() throws IOException, JSONException {
        this(new JSONObject(new String(resource("ads.json"), StandardCharsets.UTF_8)));
    }

    public AdServer(JSONObject data) {
        this.data = data;
    }

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "standin-ad-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Points the SDK in this process at this server.
     */
    public void useForSdk() {
        DspConfig.adServerUrl = baseUrl() + "/sspconfig/%s.txt";
        DspConfig.logServerUrl = baseUrl() + "/sdklog";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/sspconfig/")) {
                JSONObject params = params(exchange);
                adRequests.add(params);
                if (delayMillis > 0) {
                    Thread.sleep(delayMillis);
                }
                String adType = path.substring("/sspconfig/".length()).replace(".txt", "");
                reply(exchange, 200, new JSONObject().put("ads", ads(adType, params.optString("ad_id"))).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                reply(exchange, 200, resource("files/" + path.substring("/files/".length())));
            } else if (path.startsWith("/track/")) {
                trackingHits.add(exchange.getRequestURI().toString());
                reply(exchange, 200, "ok".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/sdklog")) {
                logs.add(params(exchange));
                reply(exchange, 200, "{\"code\":0}".getBytes(StandardCharsets.UTF_8));
            } else {
                reply(exchange, 404, new byte[0]);
            }
        } catch (IOException | JSONException | InterruptedException e) {
            reply(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONArray ads(String adType, String adId) throws JSONException {
        JSONArray served = new JSONArray();
        JSONArray items = data.optJSONArray(adType);
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (!item.has("ad_id") || item.getString("ad_id").equals(adId)) {
                served.put(new JSONObject(item.toString().replace("{server}", baseUrl())));
            }
        }
        return served;
    }

    /**
     * A POST's JSON body, or else the query string.
     */
    private static JSONObject params(HttpExchange exchange) throws IOException, JSONException {
        String body = new String(HttpRequest.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        if (!body.isEmpty()) {
            return new JSONObject(body);
        }
        JSONObject params = new JSONObject();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return params;
    }

    private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] resource(String name) throws IOException {
        InputStream in = AdServer.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("no such file: " + name);
        }
        return HttpRequest.readAll(in);
    }

    /**
     * Runs the server by hand: java standin.AdServer [data.json]
     */
    public static void main(String[] args) throws Exception {
        AdServer adServer = args.length > 0
                ? new AdServer(new JSONObject(new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8)))
                : new AdServer();
        System.out.println("stand-in ad server at " + adServer.start());
        Thread.currentThread().join();
    }
}

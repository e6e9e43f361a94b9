package es.sw.caminotool.stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's REST backend (which can't be had here): a small working server with the
 * calls of shared/server-api.md, answered from in-memory data (StubData) loaded at start from the
 * class-path seed file stubserver-seed.json (stubs/server/resources).
 *
 * How a run starts it:
 * - tests: {@code StubServer server = StubServer.start();} binds 127.0.0.1 on a free port (port 0);
 *   {@code server.url()} is "http://127.0.0.1:PORT/api/v1/"; set it as the system property
 *   caminotool.server_url before anything reads BuildConfig.SERVER_URL; {@code server.data()} is
 *   the live data, {@code server.reset()} puts the seed's back; {@code server.stop()}.
 * - by hand: run {@code main} from the test class path (optional argument: a port, default a free
 *   one); it prints the base URL and serves until killed. Point the app at it with
 *   -Dcaminotool.server_url=THAT_URL.
 *
 * Every /api/v1/ call needs the Basic header of the seed's credentials; all but the four unsigned
 * calls (users/login_with_api_key, users/login_with_identity, users/create, devices/create) need a
 * known api_key query parameter. Both failures answer 401. Beside the calls of server-api.md it
 * answers the push-device registration of FCMApiRest: POST devices/create, form fields api_key,
 * device_unique_identifier, device_token, answer {} (the token is kept on the user's device).
 * Picture and icon URLs of the seed (${server}images/NAME.png) and the web pages of the
 * configuration (${server}pages/NAME) are served by this server too, without credentials.
 */
public class StubServer {

    public static final String API_PATH = "/api/v1/";
    private static final String SEED = "/stubserver-seed.json";

    private final HttpServer mHttpServer;
    private final ExecutorService mExecutor;
    private final String mRoot;
    private StubData mData;
    private StubApi mApi;

    private StubServer(int port) throws IOException {
        mHttpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mRoot = "http://127.0.0.1:" + mHttpServer.getAddress().getPort() + "/";
        mData = loadSeed(mRoot);
        mApi = new StubApi(mData);
        mExecutor = Executors.newCachedThreadPool();
        mHttpServer.setExecutor(mExecutor);
        mHttpServer.createContext("/", this::handle);
        mHttpServer.start();
    }

    /** Starts a server with fresh seed data on a free loopback port. */
    public static StubServer start() {
        try {
            return new StubServer(0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    /** The base URL that the app's Retrofit clients take, ending in /api/v1/. */
    public String url() {
        return mRoot + API_PATH.substring(1);
    }

    /** The server's data: read it to check what calls changed, or set it up before a call. */
    public synchronized StubData data() {
        return mData;
    }

    /** Drops every change: the data is the seed's again. The URL stays. */
    public void reset() {
        try {
            StubData data = loadSeed(mRoot);
            synchronized (this) {
                mData = data;
                mApi = new StubApi(data);
            }
        } catch (IOException e) {
            throw new IllegalStateException("stub server seed failed to load", e);
        }
    }

    public void stop() {
        mHttpServer.stop(0);
        mExecutor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        try {
            StubServer server = new StubServer(port);
            System.out.println("Stub server listening at " + server.url());
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    private static StubData loadSeed(String root) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(SEED)) {
            if (in == null) throw new IOException("seed file " + SEED + " is not on the class path");
            String json = new String(readAll(in), StandardCharsets.UTF_8).replace("${server}", root);
            Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
            return gson.fromJson(json, StubData.class);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/images/")) {
                send(exchange, 200, "image/png", placeholderPng(path));
            } else if (path.startsWith("/pages/")) {
                String page = "<html><body><h1>" + path.substring(7) + "</h1><p>Stub server page.</p></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(API_PATH)) {
                handleApi(exchange, path.substring(API_PATH.length()));
            } else {
                sendJson(exchange, 404, StubApi.errorBody("404", "Not found: " + path));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(exchange, 500, StubApi.errorBody("500", "Server error: " + e));
        } finally {
            exchange.close();
        }
    }

    private void handleApi(HttpExchange exchange, String endpoint) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseQuery(exchange.getRequestURI().getRawQuery(), params);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        }
        StubApi.Reply reply = new StubApi.Reply();
        try {
            synchronized (this) {
                checkBasic(exchange.getRequestHeaders().getFirst("Authorization"));
                mApi.handle(exchange.getRequestMethod(), endpoint, params, reply);
            }
        } catch (StubApi.ApiError e) {
            reply.status = e.status;
            reply.headers.clear();
            reply.body = StubApi.errorBody(e.code, e.getMessage());
        }
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        sendJson(exchange, reply.status, reply.body);
    }

    private void checkBasic(String authorization) throws StubApi.ApiError {
        String expected = "Basic " + Base64.getEncoder().encodeToString(mData.credentials.getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(authorization)) throw new StubApi.ApiError(401, "401", "Wrong or missing credentials");
    }

    private static void parseQuery(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A one-colour square, its colour taken from the file name, so that pictures tell apart. */
    private static byte[] placeholderPng(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}

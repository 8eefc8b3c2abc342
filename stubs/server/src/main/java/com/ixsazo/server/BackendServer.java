/* Stand-in for the shop's HTTP API (the real server can't be had): a JDK HttpServer on 127.0.0.1 serving the
 * app's paths under /dev-api/mobile/ with the envelope ResponseData parses ({"errcode","errmsg","result"}),
 * every answer computed from the in-memory state (Db, seeded from seed.json) and the request.
 * Each area registers its paths in its own class (AccountApi, HomeApi, ...) with route(verb, path, handler);
 * a path segment "{name}" matches any one segment, read with req.var(name).
 * Group system messages (JSON) go to the IM server through the hook that whoever runs the IM beside it sets
 * (setImGroupSystemMessage); without one they go nowhere. */
package com.ixsazo.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

public final class BackendServer {
    /** errcode of a successful answer. */
    public static final int OK = 0;
    static final String PREFIX = "/dev-api/mobile/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static volatile BackendServer current;

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final String baseUrl;
    private final Db db;
    private final Map<String, Api> exact = new HashMap<>();
    private final List<Object[]> patterns = new ArrayList<>(); // {verb, String[] segments, Api}
    private volatile BiConsumer<String, String> imGroupSystemMessage;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
        db = new Db(baseUrl);
        CommonApi.register(this);
        AccountApi.register(this);
        HomeApi.register(this);
        GoodsApi.register(this);
        CartOrderApi.register(this);
        BusinessApi.register(this);
        ExhibitionApi.register(this);
        WalletApi.register(this);
        MeApi.register(this);
        InfoApi.register(this);
        LiveApi.register(this);
        ShortVideoApi.register(this);
        ImApi.register(this);
        DeadScreenApi.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts a server on the port (0 = a free one), bound to 127.0.0.1 only. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        current = s;
        return s;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        if (current == this) current = null;
    }

    /** http://127.0.0.1:PORT/dev-api/mobile/ : the value for HostConfig.currentHost. */
    public String getBaseUrl() {
        return baseUrl;
    }

    /** The state, for tests to read or arrange (lock on it while a request may run). */
    public Db db() {
        return db;
    }

    /** The IM server's way to send a system message (JSON) to the members of an IM group (group id, message). */
    public void setImGroupSystemMessage(BiConsumer<String, String> send) {
        imGroupSystemMessage = send;
    }

    /** Sends the message as JSON in a system message to the IM group, if an IM server is wired. */
    void groupSystemMessage(Object groupId, Object message) {
        BiConsumer<String, String> send = imGroupSystemMessage;
        if (send != null) send.accept(Db.str(groupId), GSON.toJson(message));
    }

    /** The SMS code last issued for the phone by the most recently started server. */
    public static String lastCode(String phone) {
        BackendServer s = current;
        if (s == null) return null;
        synchronized (s.db) {
            return s.db.lastCode(phone);
        }
    }

    /** Serves verb + path (relative to the base URL; "{name}" segments are variables). */
    public void route(String verb, String path, Api api) {
        if (path.contains("{")) patterns.add(new Object[]{verb, path.split("/", -1), api});
        else exact.put(verb + " " + path, api);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            Object answer;
            if (!raw.startsWith(PREFIX)) {
                answer = new ApiError(ApiError.NO_PATH, "接口不存在");
            } else {
                String path = raw.substring(PREFIX.length()).replaceAll("/+", "/");
                if (path.startsWith("/")) path = path.substring(1);
                answer = dispatch(ex, path);
            }
            if (answer instanceof Api.Raw) {
                Api.Raw r = (Api.Raw) answer;
                ex.getResponseHeaders().set("Content-Type", r.contentType);
                send(ex, r.bytes);
                return;
            }
            Map<String, Object> env = new LinkedHashMap<>();
            if (answer instanceof ApiError) {
                env.put("errcode", ((ApiError) answer).code);
                env.put("errmsg", ((ApiError) answer).getMessage());
            } else {
                env.put("errcode", OK);
                env.put("errmsg", "ok");
                env.put("result", answer);
            }
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            byte[] json;
            synchronized (db) { // the answer may hold rows that other requests change
                json = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            }
            send(ex, json);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private Object dispatch(HttpExchange ex, String path) throws IOException {
        String verb = ex.getRequestMethod();
        Api api = exact.get(verb + " " + path);
        Map<String, String> vars = new HashMap<>();
        if (api == null) {
            String[] segs = path.split("/", -1);
            for (Object[] p : patterns) {
                if (!p[0].equals(verb) || !matches((String[]) p[1], segs, vars)) continue;
                api = (Api) p[2];
                break;
            }
        }
        if (api == null) {
            System.err.println("backend stand-in: no path " + verb + " " + path);
            return new ApiError(ApiError.NO_PATH, "接口不存在: " + path);
        }
        Req req = new Req(ex, path, vars, db);
        synchronized (db) {
            try {
                return api.handle(req);
            } catch (ApiError e) {
                return e;
            }
        }
    }

    private static boolean matches(String[] tpl, String[] segs, Map<String, String> vars) {
        vars.clear();
        if (tpl.length != segs.length) return false;
        for (int i = 0; i < tpl.length; i++) {
            if (tpl[i].startsWith("{")) vars.put(tpl[i].substring(1, tpl[i].length() - 1), URLDecoder.decode(segs[i], StandardCharsets.UTF_8));
            else if (!tpl[i].equals(segs[i])) return false;
        }
        return true;
    }

    private static void send(HttpExchange ex, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Standalone: java ... com.ixsazo.server.BackendServer [port]; runs until killed. */
    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.getBaseUrl());
    }
}

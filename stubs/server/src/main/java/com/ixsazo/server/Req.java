/* Backend stand-in: one request, decoded. Parameters from the query string, a form body, a JSON object body and
 * multipart text parts all land in one map; a JSON array body is in body(); multipart files in files(). */
package com.ixsazo.server;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    public final String method;
    public final String path;
    private final Map<String, String> vars;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final List<Upload> files = new ArrayList<>();
    private Object body;
    private final String token;
    private final Db db;

    /** A file part of a multipart body. */
    public static final class Upload {
        public final String field;
        public final String fileName;
        public final byte[] bytes;

        Upload(String field, String fileName, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    Req(HttpExchange ex, String path, Map<String, String> vars, Db db) throws IOException {
        this.method = ex.getRequestMethod();
        this.path = path;
        this.vars = vars;
        this.db = db;
        parseQuery(ex.getRequestURI().getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            parseMultipart(raw, type);
        } else if (type.contains("x-www-form-urlencoded")) {
            parseQuery(text);
        } else if (text.startsWith("{") || text.startsWith("[")) {
            Object json = Db.toJava(JsonParser.parseString(text));
            if (json instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) json).entrySet()) params.put(String.valueOf(e.getKey()), e.getValue());
            }
            body = json;
        }
        String t = ex.getRequestHeaders().getFirst("Authorization");
        if (t == null || t.isBlank()) t = ex.getRequestHeaders().getFirst("token");
        if (t != null && t.startsWith("Bearer ")) t = t.substring(7);
        this.token = t == null ? null : t.trim();
    }

    private void parseQuery(String q) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            params.put(k, v);
        }
    }

    private void parseMultipart(byte[] raw, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            int next = indexOf(raw, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
                int dataEnd = next - 2; // the CRLF before the delimiter
                byte[] data = java.util.Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, dataEnd));
                String name = attr(head, "name");
                String fileName = attr(head, "filename");
                if (name != null) {
                    if (fileName != null) files.add(new Upload(name, fileName, data));
                    else params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = from; i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A {name} segment of the route. */
    public String var(String name) {
        String v = vars.get(name);
        if (v == null || v.isBlank()) throw new ApiError("缺少参数" + name);
        return v;
    }

    /** A parameter as text, or null when absent. */
    public String str(String name) {
        Object v = params.get(name);
        return v == null ? null : Db.str(v);
    }

    /** A parameter that must be present and not blank. */
    public String need(String name) {
        String v = str(name);
        if (v == null || v.isBlank()) throw new ApiError("缺少参数" + name);
        return v.trim();
    }

    public int integer(String name, int def) {
        String v = str(name);
        if (v == null || v.isBlank()) return def;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("参数" + name + "格式错误");
        }
    }

    public double number(String name) {
        String v = need(name);
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError("参数" + name + "格式错误");
        }
    }

    /** A parameter as sent (JSON objects and arrays as maps and lists). */
    public Object get(String name) {
        return params.get(name);
    }

    public Map<String, Object> params() {
        return params;
    }

    /** The JSON body (a list for postJsonArray). */
    public Object body() {
        return body;
    }

    public List<Upload> files() {
        return files;
    }

    public String token() {
        return token;
    }

    /** The user the token names; refuses the request when there is none. */
    public Map<String, Object> user() {
        Map<String, Object> u = optUser();
        if (u == null) throw new ApiError(ApiError.NO_LOGIN, "请先登录");
        return u;
    }

    /** The user the token names, or null. */
    public Map<String, Object> optUser() {
        return db.userByToken(token);
    }

    public String userId() {
        return Db.str(user().get("id"));
    }
}

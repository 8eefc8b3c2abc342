/* Backend stand-in: the in-memory state. Seeded from seed.json: each top-level array is a table (a list of
 * maps, keyed by "id"), each top-level object a settings map. Also keeps the SMS codes, tokens and uploaded files.
 * Callers hold the server's lock (one request at a time). */
package com.ixsazo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Db {
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> settings = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> oneKeyTokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;
    final String baseUrl;

    Db(String baseUrl) {
        this.baseUrl = baseUrl;
        try (InputStream in = Db.class.getResourceAsStream("/seed.json")) {
            // Seeded file paths are relative ("files/x.png", also inside comma lists): they point at this server.
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?<=[\",])files/", baseUrl + "files/");
            JsonObject seed = JsonParser.parseString(json).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                Object v = toJava(e.getValue());
                if (v instanceof List) {
                    List<Map<String, Object>> rows = new ArrayList<>();
                    for (Object o : (List<?>) v) rows.add(row(o));
                    tables.put(e.getKey(), rows);
                } else if (v instanceof Map) {
                    settings.put(e.getKey(), row(v));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> row(Object o) {
        if (o instanceof Map) return (Map<String, Object>) o;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("value", o);
        return m;
    }

    // ---- tables ----

    /** The rows of a table (created empty when the seed has none). */
    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A settings map of the seed (e.g. "agreements"), empty when absent. */
    public Map<String, Object> settings(String name) {
        return settings.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    public Map<String, Object> byId(String table, String id) {
        return first(table, r -> Objects.equals(str(r.get("id")), id));
    }

    /** The row with this id, or a refusal with the message. */
    public Map<String, Object> need(String table, String id, String message) {
        Map<String, Object> r = id == null ? null : byId(table, id);
        if (r == null) throw new ApiError(message);
        return r;
    }

    public Map<String, Object> first(String table, Predicate<Map<String, Object>> p) {
        for (Map<String, Object> r : table(table)) if (p.test(r)) return r;
        return null;
    }

    public List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> p) {
        return table(table).stream().filter(p).collect(Collectors.toList());
    }

    /** Rows whose field equals the value (compared as text). */
    public List<Map<String, Object>> where(String table, String field, Object value) {
        String v = str(value);
        return where(table, r -> Objects.equals(str(r.get(field)), v));
    }

    /** Adds a row, giving it a fresh id when it has none. */
    public Map<String, Object> insert(String table, Map<String, Object> row) {
        if (row.get("id") == null) row.put("id", newId());
        table(table).add(row);
        return row;
    }

    public String newId() {
        return String.valueOf(++nextId);
    }

    // ---- users, codes, tokens ----

    public Map<String, Object> userByPhone(String phone) {
        return first("users", u -> Objects.equals(str(u.get("phone")), phone));
    }

    public Map<String, Object> userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : byId("users", id);
    }

    /** Issues a fresh SMS code (4 to 6 digits) for the phone and remembers it. */
    public String issueCode(String phone) {
        int len = 4 + random.nextInt(3);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) sb.append(random.nextInt(10));
        codes.put(phone, sb.toString());
        System.out.println("backend stand-in: SMS code " + sb + " for " + phone);
        return sb.toString();
    }

    /** The code last issued for the phone (null when none is pending). */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Checks and uses up the phone's code; refuses with "验证码错误" otherwise. */
    public void takeCode(String phone, String code) {
        String c = codes.get(phone);
        if (c == null) throw new ApiError("请先获取验证码");
        if (!c.equals(code == null ? "" : code.trim())) throw new ApiError("验证码错误");
        codes.remove(phone);
    }

    /** A new token for the user. */
    public String login(Map<String, Object> user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, str(user.get("id")));
        return t;
    }

    /** A carrier one-key token that the login path (loginType 2) resolves to this phone. */
    public String issueOneKeyToken(String phone) {
        String t = "mt" + UUID.randomUUID().toString().replace("-", "");
        oneKeyTokens.put(t, phone);
        return t;
    }

    String oneKeyPhone(String token) {
        return token == null ? null : oneKeyTokens.get(token);
    }

    // ---- helpers ----

    /** A map from alternating keys and values. */
    public static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A copy of the listed fields of a row. */
    public static Map<String, Object> pick(Map<String, Object> src, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) if (src.get(k) != null) m.put(k, src.get(k));
        return m;
    }

    /** PageInfo {list, total} of the page the request asks for ("page", "pageSize"; 1 and 10 by default). */
    public static Map<String, Object> page(List<?> all, Req req) {
        return page(all, req.integer("page", 1), req.integer("pageSize", 10));
    }

    public static Map<String, Object> page(List<?> all, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = 10;
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        return m("list", new ArrayList<>(all.subList(from, to)), "total", all.size(), "page", page, "pageSize", size);
    }

    public static String str(Object v) {
        if (v == null) return null;
        if (v instanceof Double && (Double) v == Math.rint((Double) v) && !Double.isInfinite((Double) v)) {
            return String.valueOf(((Double) v).longValue());
        }
        return String.valueOf(v);
    }

    public static double num(Object v) {
        if (v == null) return 0;
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return Double.parseDouble(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int integer(Object v) {
        return (int) num(v);
    }

    /** Money rounded to cents. */
    public static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** JSON to plain Java: objects to maps, arrays to lists, whole numbers to Long. */
    public static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : ((JsonObject) e).entrySet()) m.put(x.getKey(), toJava(x.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) l.add(toJava(x));
            return l;
        }
        JsonPrimitive p = (JsonPrimitive) e;
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
        }
        return p.getAsString();
    }
}

// Replacement of the app's REST backend, for running and testing the app here (the real backend
// can't be had). Plain JDK HTTP server + Gson; every answer is computed from the catalogue file and
// the state kept while it runs. Start: java backend.BackendServer <port|0> [catalogue.json]
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the endpoints of ApiCallInterface under /api/ and the media files the catalogue names
 * under /media/. Listens on 127.0.0.1 only. All state lives in the area objects below and is
 * touched under this object's lock.
 */
public final class BackendServer {

    static final int PAGE_SIZE = 10;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Paths that never look at the Authorization header. */
    private static final List<String> PUBLIC = Arrays.asList(
            "signup", "login", "otp_gen", "mobile_login", "social_login", "password_reset", "version");

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    final Library library;
    final Accounts accounts;
    final Playlists playlists;
    final Notifications notifications;
    final Subscriptions subscriptions;
    private final Media media;

    private BackendServer(int port, Path catalogue) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        library = new Library(this, catalogue);
        accounts = new Accounts(this);
        playlists = new Playlists(this);
        notifications = new Notifications();
        subscriptions = new Subscriptions(this);
        media = new Media(this);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
        server.start();
    }

    public static BackendServer start(int port, Path catalogue) throws IOException {
        return new BackendServer(port, catalogue);
    }

    public static void main(String[] args) throws IOException {
        Path catalogue = Paths.get(args.length > 1 ? args[1] : "stubs/backend/catalogue.json");
        BackendServer s = start(Integer.parseInt(args[0]), catalogue);
        System.out.println("Backend listening at " + s.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL for Retrofit, e.g. http://127.0.0.1:8080/api/ */
    public String baseUrl() {
        return root() + "api/";
    }

    String root() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The OTP last generated for this mobile number and not yet used, or null. */
    public synchronized String lastOtp(String mobile) {
        return accounts.otps.get(mobile);
    }

    /** Adds a notification to a user's list and returns its id. */
    public synchronized long addNotification(long userId, String title, String text, String imageUrl) {
        return notifications.add(userId, title, text, imageUrl);
    }

    /** Sets the latest version that the version check reports for a platform, as a release would. */
    public synchronized void setVersion(String platform, String version) {
        library.data.versions.stream().filter(v -> v.platform.equals(platform)).forEach(v -> v.version = version);
    }

    /**
     * Sets the ids a home category lists (songs; albums for 6, artists for 7), as a catalogue change
     * would, and returns the ids it listed before.
     */
    public synchronized List<Integer> setCategoryItems(int category, List<Integer> ids) {
        Library.Category c = library.category(category);
        List<Integer> old = category == 6 ? c.albums : category == 7 ? c.artists : c.songs;
        if (category == 6) c.albums = ids;
        else if (category == 7) c.artists = ids;
        else c.songs = ids;
        return old;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/api/")) {
                Call c = new Call(ex, path.substring(5));
                JsonObject answer;
                synchronized (this) {
                    answer = dispatch(c);
                }
                if (answer == null) {
                    send(ex, 404, "application/json; charset=utf-8",
                            GSON.toJson(fail("Not found")).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
            } else {
                Media.File f;
                synchronized (this) {
                    f = media.file(path, query(ex.getRequestURI().getRawQuery()));
                }
                if (f == null) send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, f.type, f.bytes);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(fail("Server error: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject dispatch(Call c) {
        if (c.seg.length == 0) return null;
        if (!PUBLIC.contains(c.seg[0])) {
            if (c.token != null) {
                c.user = accounts.userForToken(c.token);
                if (c.user == null) return expired();
            }
        }
        if (c.body == null) return fail("Invalid request body");
        JsonObject a = accounts.handle(c);
        if (a == null) a = library.handle(c);
        if (a == null) a = playlists.handle(c);
        if (a == null) a = notifications.handle(c);
        if (a == null) a = subscriptions.handle(c);
        if (a == null && c.is("GET", "version")) a = ok(library.versions(), "");
        return a;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---------------------------------------------------------------- envelopes

    /** Success with data (BaseResponseModel). */
    static JsonObject ok(JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    /** Success without data (GeneralResponse reads code). */
    static JsonObject done(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("code", 1);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("code", 0);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject expired() {
        JsonObject o = new JsonObject();
        o.addProperty("status", 3);
        o.addProperty("code", 3);
        o.addProperty("message", "Please log in to continue");
        return o;
    }

    /** count = all items, next = next page number or 0 on the last page, previous = page - 1. */
    static JsonObject pageInfo(int count, int page) {
        JsonObject o = new JsonObject();
        o.addProperty("count", count);
        o.addProperty("next", page * PAGE_SIZE < count ? page + 1 : 0);
        o.addProperty("previous", page - 1);
        return o;
    }

    static <T> List<T> slice(List<T> all, int page) {
        int from = (int) Math.min((long) (page - 1) * PAGE_SIZE, all.size());
        return all.subList(from, Math.min(from + PAGE_SIZE, all.size()));
    }

    static JsonObject paged(List<JsonObject> all, int page) {
        JsonObject o = pageInfo(all.size(), page);
        o.add("data", array(slice(all, page)));
        return o;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static boolean contains(String name, String search) {
        return search == null || (name != null && name.toLowerCase().contains(search.toLowerCase()));
    }

    // ---------------------------------------------------------------- request

    /** One API request: method, path segments under /api/, query, body, caller. */
    static final class Call {
        final String method;
        final String[] seg;
        final Map<String, String> query;
        final String token;
        final String contentType;
        final byte[] raw;
        final JsonObject body;
        Accounts.User user;

        Call(HttpExchange ex, String path) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            seg = Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
            query = query(ex.getRequestURI().getRawQuery());
            String t = ex.getRequestHeaders().getFirst("Authorization");
            token = t == null || t.isEmpty() ? null : t;
            contentType = ex.getRequestHeaders().getFirst("Content-Type");
            raw = readAll(ex.getRequestBody());
            body = parseBody();
        }

        private JsonObject parseBody() {
            if (contentType != null && contentType.startsWith("multipart/")) return new JsonObject();
            String s = new String(raw, StandardCharsets.UTF_8).trim();
            if (s.isEmpty()) return new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(s);
                return e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                return null;
            }
        }

        /** True when the method matches and the path is exactly these segments ("*" = any). */
        boolean is(String m, String... path) {
            if (!method.equals(m) || seg.length != path.length) return false;
            for (int i = 0; i < path.length; i++) {
                if (!path[i].equals("*") && !path[i].equals(seg[i])) return false;
            }
            return true;
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        /** Path segment i as an id, or -1. */
        int id(int i) {
            try {
                return i < seg.length ? Integer.parseInt(seg[i]) : -1;
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** An int body field, or null when absent or not a number. */
        Integer integer(String key) {
            try {
                return body.has(key) ? body.get(key).getAsInt() : null;
            } catch (RuntimeException e) {
                return null;
            }
        }

        /** An int list body field ("songs", "artists", "languages"); null when absent or malformed. */
        List<Integer> ints(String key) {
            JsonElement e = body.get(key);
            if (e == null || !e.isJsonArray()) return null;
            List<Integer> out = new ArrayList<>();
            try {
                for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsInt());
            } catch (RuntimeException ex) {
                return null;
            }
            return out;
        }

        /** Form parts of a multipart body: name -> part. */
        Map<String, Part> parts() {
            Map<String, Part> parts = new HashMap<>();
            int b = contentType == null ? -1 : contentType.indexOf("boundary=");
            if (b < 0) return parts;
            String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(raw, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
                int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(raw, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || next < 0) break;
                String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
                Part p = new Part();
                p.bytes = Arrays.copyOfRange(raw, headEnd + 4, next);
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-type:")) p.type = line.substring(13).trim();
                    if (lower.startsWith("content-disposition:")) {
                        p.name = param(line, "name");
                        p.filename = param(line, "filename");
                    }
                }
                if (p.name != null) parts.put(p.name, p);
                pos = next + 2;
            }
            return parts;
        }

        private static String param(String header, String key) {
            for (String piece : header.split(";")) {
                String t = piece.trim();
                if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
            }
            return null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = from; i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    static final class Part {
        String name;
        String filename;
        String type;
        byte[] bytes;

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }
}

/*
 * Each exchange goes through one handler that strips slashes from the path, URL-decodes each
 * segment and reads the whole body. The paths img, files, h5, pa and upload are answered there
 * directly, and any other request is matched against the routes that Api and Insurance add through
 * get and post in the constructor, where a "{name}" segment captures a parameter. A matched
 * handler runs while holding the State monitor, which lastSmsCode and releaseVersion also take.
 * The JSON body is parsed only when the content type names json or the body starts with '{'. A
 * runtime error gives a 500 answer, and a request with no matching route gives a 404.
 */
package server;

/*
 * A stand-in for the app's backend, which can't be had: a small HTTP server written from the app's own
 * calls (ApiInterface, DataSourceUtil and the screens that read the answers), not from the real server.
 * It keeps its data in memory (State), starting from the plain records of seed.json, and computes every
 * answer {code, message, data} from what earlier requests wrote (Api, Insurance).
 *
 * Start:  java server.StubServer [port [seedFile]]   (port 0 = a free one; seed default stubs/server/seed.json,
 *         or the system property up.server.seed), or from code StubServer.start(port) / start(port, seedFile).
 * The app finds it through the system property up.server = baseUrl() ("http://127.0.0.1:PORT/").
 *
 * Besides the ApiInterface paths it serves:
 *   POST upload            a picture: multipart/form-data with a part named "file" (a part "key" names it),
 *                          or the raw bytes as the body; answers {code:0, data:{url, key}}.
 *   GET  files/{key}       a stored upload, at the url that upload returned.
 *   GET  img/{name}        a generated one-colour PNG (the colour follows the name), for the seed's pictures.
 *   GET  h5/...            a plain page for the web links (activity detail, share links).
 *   GET  pa?volunteerCode=..&memberCode=..  the insurance page: activates the volunteer's insurance.
 *   insurance/...          the insurance API: the paths DataSourceUtil2's interface calls (see Insurance).
 * SMS codes are random; each is printed on System.out ("SMS code for MOBILE: CODE") and lastSmsCode gives it.
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StubServer {
    interface Handler {
        JsonObject handle(Req r);
    }

    /** One request: the path parameters by name, the JSON body (empty if none) and the raw body. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw = new byte[0];
        String contentType = "";

        String p(String name) {
            return params.get(name);
        }

        int pi(String name) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (RuntimeException e) {
                return 0;
            }
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final State state;
    private final Insurance insurance;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StubServer(int port, String seedFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state = new State("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        state.load(Paths.get(seedFile));
        new Api(state).register(this);
        insurance = new Insurance(state);
        insurance.register(this);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
    }

    /** Starts a server on the port (0 = a free one) with the default seed file. */
    public static StubServer start(int port) {
        return start(port, System.getProperty("up.server.seed", "stubs/server/seed.json"));
    }

    public static StubServer start(int port, String seedFile) {
        try {
            StubServer s = new StubServer(port, seedFile);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start: " + e, e);
        }
    }

    /** "http://127.0.0.1:PORT/": the value for the system property up.server. */
    public String baseUrl() {
        return state.baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to the mobile (null if none), for tests that can't read the console. */
    public String lastSmsCode(String mobile) {
        synchronized (state) {
            return state.lastSms.get(mobile);
        }
    }

    /** Publishes a new app version (what the release side of the backend does). */
    public void releaseVersion(int code, String remark, String url) {
        synchronized (state) {
            state.version.addProperty("code", code);
            state.version.addProperty("remark", remark);
            state.version.addProperty("url", url);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = args.length > 1 ? start(port, args[1]) : start(port);
        System.out.println("Stand-in server running at " + s.baseUrl() + " (run the app with -Dup.server=" + s.baseUrl() + ")");
    }

    void get(String pattern, Handler h) {
        routes.add(new Route("GET", pattern, h));
    }

    void post(String pattern, Handler h) {
        routes.add(new Route("POST", pattern, h));
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            while (path.startsWith("/")) path = path.substring(1);
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String[] seg = path.split("/", -1);
            for (int n = 0; n < seg.length; n++) seg[n] = decode(seg[n]);
            Req req = new Req();
            req.raw = readAll(ex.getRequestBody());
            req.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if ("GET".equals(method) && seg.length == 2 && "img".equals(seg[0])) {
                send(ex, 200, "image/png", image(seg[1]));
            } else if ("GET".equals(method) && seg.length == 2 && "files".equals(seg[0]) && files.containsKey(seg[1])) {
                send(ex, 200, fileTypes.get(seg[1]), files.get(seg[1]));
            } else if ("GET".equals(method) && seg.length > 1 && "h5".equals(seg[0])) {
                send(ex, 200, "text/html; charset=utf-8", page(seg, query(ex.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(method) && seg.length == 1 && "pa".equals(seg[0])) {
                String text;
                synchronized (state) {
                    text = insurance.activate(query(ex.getRequestURI().getRawQuery()));
                }
                send(ex, 200, "text/html; charset=utf-8", html("志愿保险", text).getBytes(StandardCharsets.UTF_8));
            } else if ("POST".equals(method) && seg.length == 1 && "upload".equals(seg[0])) {
                sendJson(ex, 200, upload(req));
            } else {
                route(ex, method, seg, req);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, Api.result(500, "服务器错误: " + e, new JsonObject()));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String method, String[] seg, Req req) throws IOException {
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != seg.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean match = true;
            for (int n = 0; n < seg.length && match; n++) {
                String part = r.parts[n];
                if (part.startsWith("{")) params.put(part.substring(1, part.length() - 1), seg[n]);
                else match = part.equals(seg[n]);
            }
            if (!match) continue;
            req.params.putAll(params);
            if (req.contentType.contains("json") || req.raw.length > 0 && req.raw[0] == '{') {
                try {
                    JsonElement e = JsonParser.parseString(new String(req.raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) req.body = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON: the body stays empty
                }
            }
            JsonObject answer;
            synchronized (state) {
                answer = r.handler.handle(req);
            }
            sendJson(ex, 200, answer);
            return;
        }
        System.err.println("stand-in server: no endpoint for " + method + " " + String.join("/", seg));
        sendJson(ex, 404, Api.result(404, "接口不存在", new JsonObject()));
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(decode(pair.substring(0, eq).replace("+", " ")), decode(pair.substring(eq + 1).replace("+", " ")));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void sendJson(HttpExchange ex, int status, JsonObject answer) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- uploads ----

    private JsonObject upload(Req req) {
        byte[] data = req.raw;
        String type = req.contentType;
        String name = null;
        int b = type.indexOf("boundary=");
        if (type.startsWith("multipart/") && b >= 0) {
            String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
            data = null;
            String text = new String(req.raw, StandardCharsets.ISO_8859_1);
            for (int at = text.indexOf(boundary); at >= 0; ) {
                int next = text.indexOf(boundary, at + boundary.length());
                if (next < 0) break;
                int headEnd = text.indexOf("\r\n\r\n", at);
                if (headEnd > 0 && headEnd < next) {
                    String head = text.substring(at, headEnd);
                    byte[] body = Arrays.copyOfRange(req.raw, headEnd + 4, next - 2);
                    if (head.contains("name=\"file\"")) {
                        data = body;
                        String ct = headerValue(head, "Content-Type:");
                        type = ct == null ? "application/octet-stream" : ct;
                    } else if (head.contains("name=\"key\"")) {
                        name = new String(body, StandardCharsets.UTF_8).trim();
                    }
                }
                at = next;
            }
            if (data == null) return Api.fail("没有名为 file 的文件");
        }
        if (data.length == 0) return Api.fail("文件为空");
        if (name == null || !name.matches("[\\w.\\-]+")) {
            String ext = type.contains("png") ? ".png" : type.contains("gif") ? ".gif" : ".jpg";
            synchronized (state) {
                name = "u" + state.nextId() + ext;
            }
        }
        files.put(name, data);
        fileTypes.put(name, type.startsWith("multipart/") || type.equals("null") ? "application/octet-stream" : type);
        return Api.ok("上传成功", State.obj("url", state.baseUrl + "files/" + name, "key", name));
    }

    private static String headerValue(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (line.regionMatches(true, 0, key, 0, key.length())) return line.substring(key.length()).trim();
        }
        return null;
    }

    // ---- generated pictures and pages ----

    private byte[] image(String name) {
        return images.computeIfAbsent(name, n -> png(96, 96, COLOURS[Math.floorMod(n.hashCode(), COLOURS.length)]));
    }

    private static final int[] COLOURS = {0xE57373, 0x64B5F6, 0x81C784, 0xFFB74D, 0xBA68C8, 0x4DB6AC, 0xF06292, 0xA1887F};

    /** A solid one-colour RGB PNG. */
    static byte[] png(int w, int h, int rgb) {
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, p = 0; y < h; y++) {
            raw[p++] = 0;
            for (int x = 0; x < w; x++) {
                raw[p++] = (byte) (rgb >> 16);
                raw[p++] = (byte) (rgb >> 8);
                raw[p++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0)
                .put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    /** A plain page for a web link: the activity, group, recruit or topic its path or query names. */
    private String page(String[] seg, Map<String, String> q) {
        String title = "志愿服务";
        String text = "";
        synchronized (state) {
            String code = seg.length == 3 && "activity".equals(seg[1]) ? seg[2] : q.get("activityCode");
            JsonObject a = code == null ? null : state.activities.get(code);
            JsonObject g = q.get("groupCode") == null ? null : state.groups.get(q.get("groupCode"));
            if (a != null) {
                title = State.s(a, "name", title);
                text = State.s(a, "startTime", "") + " " + State.s(a, "address", "") + "<p>" + State.s(a, "demo", "");
            } else if (g != null) {
                title = State.s(g, "name", title);
                text = State.s(g, "demo", "");
            } else if (q.get("id") != null) {
                for (JsonObject t : state.topics) {
                    if (q.get("id").equals(State.s(t, "id"))) {
                        title = State.s(t, "title", title);
                        text = State.s(t, "intro", "");
                    }
                }
            }
        }
        return html(title, text);
    }

    private static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3><p>" + esc(text).replace("&lt;p&gt;", "<p>") + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}

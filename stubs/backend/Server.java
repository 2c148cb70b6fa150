// A stand-in for the app's backend (not the real server): one small HTTP server on the JDK's
// com.sun.net.httpserver answering every path the app calls under the host names backend.example,
// backend.store.example and backend.mall.example, and the storage host cdn.example (uploads).
// Run alone: java -cp <classes>:<gson.jar> backend.Server [port]   (default 8090)
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Serves the app's calls from memory. parse turns each exchange into a Req holding query and
 * urlencoded or multipart form params, uploaded files and the token header. Requests for the
 * cdn.example host, or for paths under /usr/ or /img/, go to storage, which serves saved bytes or
 * a generated PNG and saves uploads. Any other request goes to the handler registered with on,
 * looked up first under its method and then under ANY. The handler runs while holding the Store
 * lock, and its result or Store.Fail is wrapped into a JSON body of code, msg and data.
 */
public class Server {
    /** One call's handler: returns the data of a code-1 answer (or a Done with its own msg), or throws Store.Fail. */
    interface H { Object h(Req q) throws Exception; }

    /** A code-1 answer with its own msg. */
    static class Done {
        final String msg;
        final Object data;

        Done(String msg, Object data) { this.msg = msg; this.data = data; }
    }

    final Store st = new Store();
    final Map<String, H> routes = new HashMap<>();
    private HttpServer http;

    /** Registers a handler under "GET /a/b" or "POST /a/b" or "ANY /a/b" (trailing slash ignored). */
    void on(String key, H h) {
        String[] p = key.split(" ");
        routes.put(p[0] + " " + norm(p[1]), h);
    }

    public static Server start(int port) {
        try {
            Server s = new Server();
            new ShopApi(s.st).routes(s);
            new OrderApi(s.st).routes(s);
            new UserApi(s.st).routes(s);
            new PartnerApi(s.st).routes(s);
            s.http = HttpServer.create(new InetSocketAddress(port), 0);
            s.http.createContext("/", s::handle);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://localhost:" + port(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("backend stand-in on " + s.url() + " (seeded login 13800000000 / 123456)");
    }

    static String norm(String path) {
        return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req q = parse(ex);
            if (q.host.startsWith("cdn.example") || q.path.startsWith("/usr/") || q.path.startsWith("/img/")) {
                storage(ex, q);
                return;
            }
            H h = routes.get(q.method + " " + norm(q.path));
            if (h == null) h = routes.get("ANY " + norm(q.path));
            if (h == null) {
                send(ex, 404, "application/json;charset=utf-8", json(404, "no such path: " + q.path, null));
                return;
            }
            int code = 1;
            String msg = "ok";
            Object data;
            synchronized (st) {
                try {
                    data = h.h(q);
                    if (data instanceof Done) { msg = ((Done) data).msg; data = ((Done) data).data; }
                } catch (Store.Fail f) {
                    code = f.code;
                    msg = f.getMessage();
                    data = f.data;
                }
            }
            send(ex, 200, "application/json;charset=utf-8", json(code, msg, data));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8", json(0, "服务器错误: " + e, null));
        }
    }

    static byte[] json(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return Store.GSON.toJson(m).getBytes(StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    // ---- the storage host ----

    private void storage(HttpExchange ex, Req q) throws IOException {
        if (q.method.equals("GET")) {
            byte[] b;
            synchronized (st) { b = st.files.get(q.path); }
            if (b == null && q.path.endsWith(".png")) b = png(q.path);
            if (b == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
            String p = q.path.toLowerCase(Locale.ROOT);
            send(ex, 200, p.endsWith(".png") ? "image/png" : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream", b);
            return;
        }
        byte[] data;
        String name;
        if (q.files.isEmpty()) {
            data = q.body;
            name = q.path.substring(q.path.lastIndexOf('/') + 1);
        } else {
            String k = q.files.keySet().iterator().next();
            data = q.files.get(k);
            name = q.fileNames.get(k);
        }
        String path = q.p("save-key");
        if (!path.startsWith("/")) path = q.path.startsWith("/usr/") && q.path.lastIndexOf('/') < q.path.length() - 1 ? q.path : null;
        synchronized (st) {
            if (path == null) {
                Map<String, Object> u = st.tokens.get(q.token);
                path = "/usr/" + (u == null ? 0 : Store.l(u, "user_id")) + "/" + st.nextId() + "_" + (name == null || name.isEmpty() ? "file" : name);
            }
            st.files.put(path, data);
        }
        send(ex, 200, "application/json;charset=utf-8", Store.GSON.toJson(Store.rec("url", path)).getBytes(StandardCharsets.UTF_8));
    }

    /** A small solid PNG whose colour follows the path, for the seeded image paths. */
    static byte[] png(String path) throws IOException {
        int w = 400, rgb = path.hashCode() & 0x7f7f7f | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < w; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) { z.write(rgb >> 16); z.write(rgb >> 8); z.write(rgb); }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (w >> 8), (byte) w, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    // ---- requests ----

    /** One request: query and form params, uploaded files, the token header. */
    class Req {
        String method, path, host, token;
        byte[] body;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();

        String p(String k) { String v = params.get(k); return v == null ? "" : v; }

        boolean has(String k) { return !p(k).isEmpty(); }

        int i(String k) { return (int) Store.toLong(p(k)); }

        /** The logged-in user; answers code 401 "请先登录" without a valid token. */
        Map<String, Object> user() {
            Map<String, Object> u = st.tokens.get(token);
            if (u == null) throw new Store.Fail(401, "请先登录");
            return u;
        }

        Map<String, Object> userOrNull() { return st.tokens.get(token); }

        long uid() { return Store.l(user(), "user_id"); }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req q = new Req();
        q.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        q.path = ex.getRequestURI().getRawPath();
        q.path = URLDecoder.decode(q.path.replace("+", "%2B"), "UTF-8");
        String host = ex.getRequestHeaders().getFirst("Host");
        q.host = host == null ? "" : host.toLowerCase(Locale.ROOT);
        String token = ex.getRequestHeaders().getFirst("token");
        q.token = token == null ? "" : token;
        form(ex.getRequestURI().getRawQuery(), q.params);
        try (InputStream in = ex.getRequestBody()) { q.body = in.readAllBytes(); }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(q.body, StandardCharsets.UTF_8), q.params);
        } else if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) multipart(q, m.group(1));
        }
        return q;
    }

    private static void form(String s, Map<String, String> out) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            out.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private static void multipart(Req q, String boundary) {
        byte[] b = q.body, delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= b.length || (b[start] == '-' && b[start + 1] == '-')) break;
            start += 2;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headEnd < 0 ? -1 : indexOf(b, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher n = NAME.matcher(head), f = FILE.matcher(head);
            String name = n.find() ? n.group(1) : "file";
            if (f.find()) { q.files.put(name, data); q.fileNames.put(name, f.group(1)); }
            else q.params.put(name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}

/**
 * Stand-in for the app's backend (not to be had): a small HTTP server on the JDK's HttpServer, all
 * state in memory (see {@link Api}), seeded from backend/data.json on the class path
 * (stubs/server/resources).
 *
 * Start: {@code Server.start(0)} in a test (a free port; {@code port()}, {@code stop()}), or from
 * the shell (prints the port):
 * {@code mvn -B -q test-compile exec:java -Dexec.mainClass=backend.Server -Dexec.classpathScope=test -Dexec.args=8080}
 * (only Gson is needed besides target/test-classes). The app reaches it through the JVM proxy
 * settings {@code -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT}, so a request arrives with the
 * absolute URI the app names (any host) or with a plain path; both route by the path after the host.
 *
 * Paths:
 * - {@code api.php/<Controller>/<action>} (or {@code api.php?c=<Controller>&a=<action>}), controller
 *   and action case-insensitive; the request map comes in {@code args} (GET query, urlencoded form or
 *   multipart field), AES/CBC/PKCS5Padding, key = MD5(AESKEY), IV = MD5(AESIV), Base64. Reply
 *   {@code {"code":200,"message":...,"datas":...}}; another code with a Chinese message on bad input.
 * - any other path: an uploaded file stored at that path (e.g. Uploads/driver/5/head_3.png), or
 *   a placeholder PNG.
 * - admin paths for the passenger's side and for assertions (plain query parameters, no AES; same
 *   reply envelope; {@code datas.push} is the JPush EXTRA string MyReceiver would get for the
 *   order's new state, {@code datas.drivers} the ids of drivers sent a new-order push):
 *   - {@code stub/passenger/order?uid=&departure=&departure_lat=&departure_lng=&destination=&destination_lat=&destination_lng=}
 *     optional {@code car_type=1|2} (taxi or hitch; default 1), {@code kind=1|2} (taxi: real-time or
 *     reserved), {@code time=yyyy-MM-dd HH:mm:ss}, {@code people=}, {@code price=}, {@code area_id=}
 *     (hitch: cross-city to that area), {@code driver_id=} (hitch: the passenger invites that
 *     driver) → {oid, state, push, drivers}
 *   - {@code stub/passenger/pay?oid=} (taxi 6→7; hitch 2→3: boarded and paid; credits the driver)
 *   - {@code stub/passenger/confirm?oid=} (taxi 3→4: passenger on board; hitch 3→7: arrived)
 *   - {@code stub/passenger/cancel?oid=} (states 0-2 → 9)
 *   - {@code stub/passenger/rate?oid=&star=} (the passenger rates the driver; 1-5)
 *   - {@code stub/withdrawal/review?id=&state=1|2} (the operator pays out or rejects a pending withdrawal)
 *   - {@code stub/state?driver=|mobile=[&type=]|oid=|passenger=} (JSON dump of one record)
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Server {
    // The same strings as Const.AESKEY and Const.AESIV in src/main/java/com/zy/qudadid/network/Const.java.
    static final String AESKEY = "YOUR_AES_KEY";
    static final String AESIV = "YOUR_AES_IV";

    private final HttpServer http;
    private final Api api;

    private Server(HttpServer http, Api api) {
        this.http = http;
        this.api = api;
    }

    public static Server start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Server server = new Server(http, new Api());
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.port());
    }

    /** One request as the endpoints see it. */
    static final class Req {
        String path = "";
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        Map<String, Upload> files = new HashMap<>();
        JsonObject args = new JsonObject();
    }

    static final class Upload {
        final String filename;
        final String type;
        final byte[] data;

        Upload(String filename, String type, byte[] data) {
            this.filename = filename;
            this.type = type;
            this.data = data;
        }
    }

    /** A reply: status, content type and body. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = parse(ex);
            synchronized (api) {
                reply = api.dispatch(req);
            }
        } catch (Api.Fail f) {
            reply = Api.envelope(f.code, f.getMessage(), f.datas);
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            reply = Api.envelope(500, "服务器错误：" + e, null);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        URI uri = ex.getRequestURI();
        String path = uri.getPath() == null ? "" : uri.getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        req.path = path;
        decodeForm(uri.getRawQuery(), req.query);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            parseMultipart(body, boundary(type), req);
        } else if (body.length > 0) {
            decodeForm(new String(body, StandardCharsets.UTF_8), req.form);
        }
        String args = req.form.containsKey("args") ? req.form.get("args") : req.query.get("args");
        if (args != null && !args.isEmpty()) {
            String json;
            try {
                json = decrypt(args);
            } catch (Exception e) {
                throw new Api.Fail(400, "参数解密失败");
            }
            JsonElement parsed;
            try {
                parsed = JsonParser.parseString(json);
            } catch (JsonParseException e) {
                parsed = null;
            }
            if (parsed == null || !parsed.isJsonObject()) {
                throw new Api.Fail(400, "参数格式错误");
            }
            req.args = parsed.getAsJsonObject();
        }
        return req;
    }

    static void decodeForm(String raw, Map<String, String> into) {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String boundary(String contentType) {
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = p.substring(9);
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw new Api.Fail(400, "表单格式错误");
    }

    /** Splits a multipart body into fields and files (the body read as ISO-8859-1 keeps every byte). */
    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String[] parts = all.split("--" + java.util.regex.Pattern.quote(boundary));
        for (String part : parts) {
            if (part.startsWith("--") || part.trim().isEmpty()) {
                continue;
            }
            if (part.startsWith("\r\n")) {
                part = part.substring(2);
            }
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String headers = part.substring(0, end);
            String content = part.substring(end + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerParam(headers, "name");
            String filename = headerParam(headers, "filename");
            if (name == null) {
                continue;
            }
            byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
            if (filename != null) {
                String ctype = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                        ctype = line.substring(13).trim();
                    }
                }
                req.files.put(name, new Upload(new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), ctype, data));
            } else {
                req.form.put(name, new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerParam(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The app's request encoding (AES/CBC/PKCS5Padding, key and IV the MD5 of the settings, Base64). */
    static String decrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(md5(AESKEY), "AES"), new IvParameterSpec(md5(AESIV)));
        // A '+' sent unencoded in a query turns into a space.
        byte[] plain = cipher.doFinal(Base64.getDecoder().decode(base64.trim().replace(' ', '+')));
        return new String(plain, StandardCharsets.UTF_8);
    }

    static byte[] md5(String s) {
        try {
            return MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

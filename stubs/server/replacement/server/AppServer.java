package replacement.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Replacement for the app's server, which can't be had: one handler per path of network/Const that
 * the app calls. It reads the AES-encrypted "parameter" field (form or multipart) and the plain
 * multipart parts, keeps its state in memory seeded from seed.json beside it, stores uploads and
 * serves them back, and answers {code, message, data}.
 */
public class AppServer {
    /** The same key and IV as the app's utils.AESCrypt. */
    static final String KEY = "wuhuhuiParamKey1";
    static final String IV = "wuhuhuiParamIv01";
    static final File SEED = new File("stubs/server/seed.json");

    /** One request: its decrypted parameters and the files it uploaded (as served paths). */
    public static class Request {
        public final JsonObject params = new JsonObject();

        public String str(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        public int num(String key, int def) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** The answer to one request. */
    public static class Reply {
        final int code;
        final String message;
        final Object data;

        Reply(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    public interface Endpoint {
        Reply handle(Request request);
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final File uploads;
    private HttpServer http;
    /** All the server's data: arrays of records by name, as in seed.json. */
    public JsonObject db;
    private int nextId;

    public AppServer() throws IOException {
        uploads = Files.createTempDirectory("wuhuhui-uploads").toFile();
        reset();
        UserApi.register(this);
        AccountApi.register(this);
        ChatApi.register(this);
        QuestionApi.register(this);
        CommunityApi.register(this);
        HomeApi.register(this);
        DivinerApi.register(this);
        WalletApi.register(this);
    }

    /** Forgets every change and starts again from seed.json. */
    public synchronized void reset() throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(SEED.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        nextId = 1000;
    }

    public void route(String path, Endpoint endpoint) {
        routes.put(path.toLowerCase(), endpoint);
    }

    public static Reply ok(Object data) {
        return new Reply(200, "成功", data);
    }

    public static Reply fail(int code, String message) {
        return new Reply(code, message, null);
    }

    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    /** The records named table, created empty when the seed has none. */
    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The first record of table whose field holds value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            if (path.startsWith("uploads/")) {
                File f = new File(uploads, path.substring("uploads/".length()));
                if (!f.isFile()) f = new File(SEED.getParentFile(), path); // seeded files
                if (f.isFile()) send(ex, 200, Files.readAllBytes(f.toPath()));
                else send(ex, 404, new byte[0]);
                return;
            }
            Endpoint endpoint = routes.get(path.toLowerCase());
            if (endpoint == null) {
                send(ex, 404, new byte[0]);
                return;
            }
            Request request = parse(ex);
            Reply reply;
            synchronized (this) {
                reply = endpoint.handle(request);
            }
            JsonObject body = new JsonObject();
            body.addProperty("code", reply.code);
            body.addProperty("message", reply.message);
            body.add("data", gson.toJsonTree(reply.data));
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(ex, 200, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, new byte[0]);
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Request parse(HttpExchange ex) throws Exception {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Request request = new Request();
        if (type != null && type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (Part part : Part.split(body, boundary)) {
                if (part.filename != null) {
                    String name = newId() + "_" + part.filename.replaceAll("[^A-Za-z0-9._-]", "");
                    Files.write(new File(uploads, name).toPath(), part.data);
                    request.params.addProperty(part.name, "uploads/" + name);
                } else if ("parameter".equals(part.name)) {
                    addParameter(request, part.text());
                } else {
                    request.params.addProperty(part.name, part.text());
                }
            }
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals("parameter")) {
                    addParameter(request, URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return request;
    }

    /** Decrypts the parameter field; a multipart one may come as a JSON string literal. */
    private void addParameter(Request request, String cipherText) throws Exception {
        if (cipherText.startsWith("\"")) cipherText = JsonParser.parseString(cipherText).getAsString();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        String json = new String(cipher.doFinal(Base64.getDecoder().decode(cipherText)), StandardCharsets.UTF_8);
        JsonObject params = JsonParser.parseString(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            request.params.add(e.getKey(), e.getValue());
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = new AppServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("replacement server on http://127.0.0.1:" + port + "/");
    }
}

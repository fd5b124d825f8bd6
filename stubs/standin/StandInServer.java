// Stand-in for the app's own server, which cannot be had here: a small HTTP server on loopback that
// answers every endpoint of WallpaperApi and ApiService in the BaseResponse envelope, computing each
// answer from the request and the data folder stubs/standin-data (types, ads, media files).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInServer {
    private final HttpServer server;
    private final File data;
    private final JsonObject config;
    /** Bodies of the posts received, by path, in order. */
    private final Map<String, List<String>> posts = new LinkedHashMap<>();
    private final List<String> requests = new ArrayList<>();

    public StandInServer(int port, File dataDir) throws IOException {
        data = dataDir;
        config = JsonParser.parseString(read(new File(dataDir, "config.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static File defaultDataDir() {
        String dir = System.getProperty("standin.data", "stubs/standin-data");
        return new File(dir).getAbsoluteFile();
    }

    public StandInServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized List<String> posts(String path) {
        return new ArrayList<>(posts.getOrDefault(path, new ArrayList<>()));
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8866;
        StandInServer s = new StandInServer(port, defaultDataDir()).start();
        System.out.println("stand-in server at " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        synchronized (this) {
            requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
            if ("POST".equals(ex.getRequestMethod())) {
                posts.computeIfAbsent(path, k -> new ArrayList<>()).add(body);
            }
        }
        try {
            if (path.startsWith("/media/") || path.startsWith("/policy/")) {
                serveFile(ex, new File(data, path.substring(1)));
                return;
            }
            JsonElement answer = answer(ex, path, q);
            if (answer == null) {
                send(ex, 404, "application/json", envelope(404, "not found", null));
            } else {
                send(ex, 200, "application/json", envelope(200, "success", answer));
            }
        } catch (RuntimeException e) {
            send(ex, 200, "application/json", envelope(500, String.valueOf(e.getMessage()), null));
        }
    }

    private JsonElement answer(HttpExchange ex, String path, Map<String, String> q) {
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        switch (path) {
            case "/resource/app/wallpaper/type": {
                JsonObject o = new JsonObject();
                o.add("typeList", types(q.get("type")));
                return o;
            }
            case "/resource/app/wallpaper/list": {
                String typeId = q.get("typeId");
                JsonArray contents = new JsonArray();
                int i = 0;
                // Avatar types (117/118/119) list their avatar folder.
                String dir = (new File(data, "media/wallpaper/" + typeId).isDirectory() ? "wallpaper/" : "avatar/") + typeId;
                for (File f : media(dir, size(q))) {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", typeId + "-" + (++i));
                    c.addProperty("url", base + "media/" + dir + "/" + f.getName());
                    contents.add(c);
                }
                JsonObject o = new JsonObject();
                o.add("contents", contents);
                return o;
            }
            case "/resource/app/wallpaper/type/num": {
                if (ex.getRequestHeaders().getFirst("sign") == null
                        || ex.getRequestHeaders().getFirst("xx-timestamp") == null) {
                    throw new IllegalArgumentException("sign and xx-timestamp are required");
                }
                JsonArray groups = new JsonArray();
                int typeNum = Integer.parseInt(q.getOrDefault("typeNum", "1"));
                for (JsonElement t : types(q.get("type"))) {
                    if (groups.size() == typeNum) break;
                    String id = t.getAsJsonObject().get("id").getAsString();
                    JsonArray children = new JsonArray();
                    int i = 0;
                    for (File f : media("avatar/" + id, size(q))) {
                        JsonObject c = new JsonObject();
                        c.addProperty("id", Integer.parseInt(id) * 100 + (++i));
                        c.addProperty("url", pad("media/avatar/" + id + "/" + f.getName()));
                        children.add(c);
                    }
                    JsonObject g = new JsonObject();
                    g.addProperty("id", Integer.parseInt(id));
                    g.addProperty("name", t.getAsJsonObject().get("name").getAsString());
                    g.add("children", children);
                    groups.add(g);
                }
                return groups;
            }
            case "/resource/app/face/type": {
                JsonArray top = new JsonArray();
                for (JsonElement t : config.getAsJsonArray("emojiTypes")) {
                    JsonObject o = t.getAsJsonObject().deepCopy();
                    o.add("packages", packages(o.get("id").getAsInt()));
                    top.add(o);
                }
                JsonObject o = new JsonObject();
                o.addProperty("prefix", "media/emoji/");
                o.add("top", top);
                return o;
            }
            case "/resource/app/face/package": {
                JsonObject o = new JsonObject();
                o.addProperty("prefix", "media/emoji/");
                o.add("packages", packages(Integer.parseInt(q.get("typeId"))));
                return o;
            }
            case "/config/app/ad/policy/link": {
                JsonObject o = new JsonObject();
                for (Map.Entry<String, JsonElement> e : config.getAsJsonObject("policyLinks").entrySet()) {
                    o.addProperty(e.getKey(), base + e.getValue().getAsString());
                }
                return o;
            }
            case "/product/app/ad/place/detail":
                return config.get("adPlaces");
            case "/advertise/app/v1/config":
            case "/advertise/app/v1/send_behavior": // the app reads a behaviour config back
                return config.get("behavior");
            case "/config/app/ad/info":
                return config.get("adInfo");
            default:
                if ("POST".equals(ex.getRequestMethod())) {
                    return new JsonParser().parse("true");
                }
                return null;
        }
    }

    private JsonArray types(String type) {
        JsonArray all = config.getAsJsonObject("types").getAsJsonArray(type);
        if (all == null) {
            throw new IllegalArgumentException("unknown type " + type);
        }
        return all;
    }

    private JsonArray packages(int typeId) {
        JsonArray packages = new JsonArray();
        File[] dirs = new File(data, "media/emoji/" + typeId).listFiles(File::isDirectory);
        if (dirs == null) return packages;
        Arrays.sort(dirs);
        for (File dir : dirs) {
            JsonObject p = new JsonObject();
            int id = Integer.parseInt(dir.getName());
            p.addProperty("id", id);
            p.addProperty("name", read(new File(dir, "name.txt")).trim());
            p.addProperty("typeId", typeId);
            JsonArray contents = new JsonArray();
            int i = 0;
            for (File f : media("emoji/" + typeId + "/" + id, Integer.MAX_VALUE)) {
                JsonObject c = new JsonObject();
                c.addProperty("id", id * 100 + (++i));
                c.addProperty("typeId", typeId);
                c.addProperty("url", typeId + "/" + id + "/" + f.getName());
                contents.add(c);
            }
            p.add("contents", contents);
            packages.add(p);
        }
        return packages;
    }

    /** The media files of one folder, by name, at most {@code max}. */
    private List<File> media(String dir, int max) {
        File[] files = new File(data, "media/" + dir).listFiles(f -> f.isFile() && !f.getName().endsWith(".txt"));
        if (files == null) return new ArrayList<>();
        Arrays.sort(files);
        return new ArrayList<>(Arrays.asList(files).subList(0, Math.min(max, files.length)));
    }

    private static int size(Map<String, String> q) {
        return Integer.parseInt(q.getOrDefault("size", "10"));
    }

    /** Avatar urls travel with filler characters at indices 0, 3, 4 and last, which the app strips. */
    private static String pad(String path) {
        return "x" + path.substring(0, 2) + "yy" + path.substring(2) + "z";
    }

    private static String envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return new Gson().toJson(o);
    }

    private static void serveFile(HttpExchange ex, File f) throws IOException {
        if (!f.isFile()) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        String name = f.getName();
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".gif") ? "image/gif"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : "image/png";
        long len = f.length();
        long start = 0, end = len - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        int status = 200;
        if (range != null && range.startsWith("bytes=")) {
            String[] r = range.substring(6).split("-", -1);
            if (!r[0].isEmpty()) start = Long.parseLong(r[0]);
            if (r.length > 1 && !r[1].isEmpty()) end = Math.min(Long.parseLong(r[1]), len - 1);
            status = 206;
            ex.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + end + "/" + len);
        }
        ex.getResponseHeaders().add("Accept-Ranges", "bytes");
        ex.getResponseHeaders().add("Content-Type", type);
        byte[] bytes = new byte[(int) (end - start + 1)];
        try (RandomAccessFile raf = new RandomAccessFile(f, "r")) {
            raf.seek(start);
            raf.readFully(bytes);
        }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static String read(File f) {
        try {
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

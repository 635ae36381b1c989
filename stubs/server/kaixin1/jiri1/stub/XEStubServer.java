// Stands in for the app's two servers: the remote config page (http://config.example/csdnurlfour.html) and the
// content service (R.string.s_url_login). One local HTTP server, reached through -Dhttp.proxyHost/-Dhttp.proxyPort,
// working out every answer from the request and the files in stubs/server/data.
package kaixin1.jiri1.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class XEStubServer {
    private static final int PAGE = 10;
    private final HttpServer server;
    private final File dataDir;
    private volatile String config;

    private XEStubServer(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /** Starts on 127.0.0.1:port (0 = any free port). Data dir: -Dxestub.data, default stubs/server/data. */
    public static XEStubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final XEStubServer stub = new XEStubServer(http, new File(System.getProperty("xestub.data", "stubs/server/data")));
        http.createContext("/", stub::handle);
        http.start();
        return stub;
    }

    public static void main(String[] args) throws IOException {
        XEStubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("XEStubServer on 127.0.0.1:" + stub.getPort());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Replaces the config file's values (null goes back to the file). */
    public void setConfig(String values) {
        config = values;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if ("POST".equals(ex.getRequestMethod()) && "/api".equals(path)) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                reply(ex, 200, "application/json; charset=utf-8", api(parseForm(body)).toString().getBytes(StandardCharsets.UTF_8));
            } else if ("/csdnurlfour.html".equals(path)) {
                String page = "<html><body><p>评书2软件开始" + config() + "评书2软件结束</p></body></html>";
                reply(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/site")) {
                String query = ex.getRequestURI().getQuery();
                int p = query != null && query.startsWith("p=") ? Integer.parseInt(query.substring(2)) : 1;
                String page = "<html><head><title>开心听</title></head><body><h3>第" + p + "页</h3>"
                        + "<a href=\"/site?p=" + (p + 1) + "\">下一页</a></body></html>";
                reply(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                Color color = new Color(path.hashCode() & 0xFFFFFF);
                for (int x = 0; x < 64; x++) {
                    for (int y = 0; y < 64; y++) {
                        img.setRGB(x, y, color.getRGB());
                    }
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(img, "png", png);
                reply(ex, 200, "image/png", png.toByteArray());
            } else {
                reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException | RuntimeException e) {
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String config() throws IOException {
        if (config != null) {
            return config.trim();
        }
        File file = new File(System.getProperty("xestub.config", new File(dataDir, "config.txt").getPath()));
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private JSONArray read(String name) throws IOException, JSONException {
        return new JSONArray(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
    }

    private JSONArray api(Map<String, String> form) throws IOException, JSONException {
        if (form.containsKey("zhuangtai")) {
            return audio(form);
        }
        return essays(form);
    }

    /** zhuangtai 1: home albums; 2: albums of a category; 3: episodes of an album; 4: albums whose name holds a word. */
    private JSONArray audio(Map<String, String> form) throws IOException, JSONException {
        String zhuangtai = form.get("zhuangtai");
        String second = form.getOrDefault("secondfenlei", "");
        String three = form.getOrDefault("threefenlei", "");
        JSONArray albums = read("albums.json");
        List<JSONObject> hits = new ArrayList<>();
        if ("3".equals(zhuangtai)) {
            JSONObject album = new JSONObject();
            for (int i = 0; i < albums.length(); i++) {
                if (albums.getJSONObject(i).optString("threefenlei").equals(three)) {
                    album = albums.getJSONObject(i);
                }
            }
            JSONArray episodes = read("episodes.json");
            for (int i = 0; i < episodes.length(); i++) {
                JSONObject episode = episodes.getJSONObject(i);
                if (episode.optString("threefenlei").equals(three)) {
                    JSONObject item = new JSONObject(album.toString());
                    for (Iterator<String> keys = episode.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        item.put(key, episode.get(key));
                    }
                    hits.add(item);
                }
            }
        } else {
            for (int i = 0; i < albums.length(); i++) {
                JSONObject album = albums.getJSONObject(i);
                if ("1".equals(zhuangtai) ? album.optString("firstfenlei").length() > 0
                        : "2".equals(zhuangtai) ? album.optString("secondfenlei").equals(second)
                        : "4".equals(zhuangtai) && three.length() > 0 && album.optString("threefenlei").contains(three)) {
                    hits.add(album);
                }
            }
        }
        return "1".equals(zhuangtai) ? new JSONArray(hits) : page(hits, form.get("initcount"));
    }

    /** ISCONTENT true: one essay with its text; SEARCH 1 word, 3 sub-category, 5 sub-categories of a topic, else grade. */
    private JSONArray essays(Map<String, String> form) throws IOException, JSONException {
        String nianji = form.getOrDefault("NIANJI", "");
        String search = form.getOrDefault("SEARCH", "");
        String fenlei = form.getOrDefault("FENLEI", "");
        JSONArray essays = read("essays.json");
        List<JSONObject> hits = new ArrayList<>();
        if ("true".equals(form.get("ISCONTENT"))) {
            for (int i = 0; i < essays.length(); i++) {
                JSONObject e = essays.getJSONObject(i);
                if (e.optString("biaoti").equals(form.get("BIAOTI")) && (nianji.isEmpty() || nianji.equals(e.optString("nianji")))) {
                    hits.add(essay(e, true));
                }
            }
            return new JSONArray(hits);
        }
        if ("5".equals(search)) {
            Map<String, Integer> subs = new LinkedHashMap<>();
            for (int i = 0; i < essays.length(); i++) {
                JSONObject e = essays.getJSONObject(i);
                if (e.optString("huati").equals(fenlei)) {
                    subs.merge(e.optString("fenlei"), 1, Integer::sum);
                }
            }
            for (Map.Entry<String, Integer> sub : subs.entrySet()) {
                hits.add(new JSONObject().put("biaoti", sub.getKey()).put("fenlei", fenlei).put("zishu", sub.getValue() + "篇"));
            }
        } else {
            for (int i = 0; i < essays.length(); i++) {
                JSONObject e = essays.getJSONObject(i);
                boolean match;
                if ("1".equals(search)) {
                    match = nianji.length() > 0 && (e.optString("biaoti").contains(nianji) || e.optString("content").contains(nianji));
                } else if ("3".equals(search)) {
                    match = e.optString("fenlei").equals(fenlei);
                } else {
                    match = e.optString("nianji").equals(nianji);
                }
                if (match) {
                    hits.add(essay(e, false));
                }
            }
        }
        return page(hits, form.get("INITCOUNT"));
    }

    private static JSONObject essay(JSONObject e, boolean withContent) throws JSONException {
        String text = e.optString("content");
        return new JSONObject().put("biaoti", e.optString("biaoti")).put("fenlei", e.optString("fenlei"))
                .put("zishu", text.replaceAll("<[^>]*>", "").length() + "字").put("zuowen", e.optString("zuowen"))
                .put("nianji", e.optString("nianji")).put("content", withContent ? text : "");
    }

    private static JSONArray page(List<JSONObject> hits, String initcount) {
        int from = initcount == null || initcount.isEmpty() ? 0 : Integer.parseInt(initcount);
        JSONArray out = new JSONArray();
        for (int i = Math.max(from, 0); i < Math.min(from + PAGE, hits.size()); i++) {
            out.put(hits.get(i));
        }
        return out;
    }
}

/*
 * Each /apps request rereads and parses the data file, so edits to it take effect without a
 * restart; a request with no package parameter looks up the empty key. Other paths return the
 * named file from the data file's folder, typed by Files.probeContentType or else
 * application/octet-stream, and a path holding ".." or naming no file gets a 404 with no body.
 */
package server.apps;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app-list server, which can't be had here (com.sun.net.httpserver). GET /apps?package=P
 * answers {"result": [...]} with the apps (apps_id, app_name, pakage_name, apps_image) that the JSON data
 * file lists under P ({"P": [...], ...}); another package gets an empty result. An apps_image that is a
 * plain file name is served from the data file's folder (GET /NAME) and sent as that address.
 */
public class AppListServer {
    private final HttpServer http;
    private final File dataFile;
    private final String url;

    public AppListServer(File dataFile, int port) throws IOException {
        this.dataFile = dataFile;
        this.url = "http://localhost:" + port + "/";
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type;
        if (path.equals("/apps")) {
            JsonArray apps = new JsonArray();
            JsonElement listed;
            try (Reader in = new FileReader(dataFile, StandardCharsets.UTF_8)) {
                listed = JsonParser.parseReader(in).getAsJsonObject().get(query(exchange, "package"));
            }
            if (listed != null) {
                for (JsonElement app : listed.getAsJsonArray()) {
                    JsonObject copy = app.getAsJsonObject().deepCopy();
                    String image = copy.has("apps_image") ? copy.get("apps_image").getAsString() : "";
                    if (!image.isEmpty() && !image.contains(":")) copy.addProperty("apps_image", url + image);
                    apps.add(copy);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("result", apps);
            body = answer.toString().getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        } else {
            File file = new File(dataFile.getParentFile(), path.substring(1));
            if (path.contains("..") || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            body = Files.readAllBytes(file.toPath());
            type = Files.probeContentType(file.toPath());
        }
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals(name) && kv.length == 2) return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        return "";
    }
}

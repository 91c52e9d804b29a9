package server.subtitles;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import app.media.file.FileHash;

/**
 * Stand-in for the subtitle server, which can't be had here: an XML-RPC server (POST /xml-rpc on
 * com.sun.net.httpserver) answering the four methods the app calls, from a folder of videos with their
 * subtitles beside them, named {@code <video name>.<ISO 639 language code>.srt}. GetSubLanguages lists the
 * languages of those .srt files, LogIn hands out a token, SearchSubtitles finds a video's subtitles by the
 * hash and byte size of FileHash, and DownloadSubtitles sends a subtitle as base64 of its gzip.
 */
public class SubtitleServer {
    /** One .srt file of the folder, with the hash and size of its video. */
    static final class Sub {
        final String id, language, movieHash;
        final long movieSize;
        final File file;

        Sub(String id, File file, String language, String movieHash, long movieSize) {
            this.id = id;
            this.file = file;
            this.language = language;
            this.movieHash = movieHash;
            this.movieSize = movieSize;
        }
    }

    private final HttpServer http;
    private final List<Sub> subs = new ArrayList<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    public SubtitleServer(File folder, int port) throws IOException {
        scan(folder);
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/xml-rpc", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private void scan(File folder) throws IOException {
        File[] files = folder.listFiles();
        if (files == null) return;
        java.util.Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file);
                continue;
            }
            String[] parts = file.getName().split("\\.");
            if (parts.length < 3 || !parts[parts.length - 1].equalsIgnoreCase("srt")) continue;
            String base = file.getName().substring(0, file.getName().length() - parts[parts.length - 2].length() - 5);
            for (File video : files) {
                String name = video.getName();
                if (video.isFile() && !name.toLowerCase(Locale.ROOT).endsWith(".srt")
                        && name.lastIndexOf('.') == base.length() && name.startsWith(base)) {
                    subs.add(new Sub(String.valueOf(subs.size() + 1), file, parts[parts.length - 2],
                            FileHash.computeFileHash(video.getPath()), video.length()));
                }
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] answer;
        try {
            Element call = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(exchange.getRequestBody()).getDocumentElement();
            String method = child(call, "methodName").getTextContent().trim();
            List<Object> params = new ArrayList<>();
            Element paramsElement = child(call, "params");
            for (Element param : children(paramsElement)) params.add(read(child(param, "value")));
            answer = ("<?xml version=\"1.0\"?><methodResponse><params><param>"
                    + write(answer(method, params)) + "</param></params></methodResponse>").getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            // The fault struct carries only faultString, while the XML-RPC specification gives a
            // fault an int faultCode member as well.
            answer = ("<?xml version=\"1.0\"?><methodResponse><fault>" + write(Map.of("faultString", String.valueOf(e)))
                    + "</fault></methodResponse>").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private Map<String, Object> answer(String method, List<Object> params) throws IOException {
        Map<String, Object> result = new LinkedHashMap<>();
        // LogIn ignores its user name, password and other parameters and always issues a fresh
        // token, while the real service checks given credentials and answers 401 Unauthorized to
        // wrong ones.
        if (method.equals("LogIn")) {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.add(token);
            result.put("token", token);
        } else if (method.equals("GetSubLanguages")) {
            Locale ui = new Locale(params.isEmpty() ? "en" : (String) params.get(0));
            Map<String, Object> languages = new TreeMap<>();
            for (Sub sub : subs) languages.put(sub.language, language(sub.language, ui));
            result.put("data", new ArrayList<>(languages.values()));
        } else if (!tokens.contains(params.get(0))) {
            result.put("status", "401 Unauthorized");
            return result;
        } else if (method.equals("SearchSubtitles")) {
            List<Object> found = new ArrayList<>();
            for (Object query : (List<?>) params.get(1)) found.addAll(search((Map<?, ?>) query));
            result.put("data", found);
        } else if (method.equals("DownloadSubtitles")) {
            List<Object> files = new ArrayList<>();
            for (Object id : (List<?>) params.get(1)) {
                for (Sub sub : subs) {
                    if (sub.id.equals(String.valueOf(id))) {
                        files.add(Map.of("idsubtitlefile", sub.id, "data", gzipBase64(Files.readAllBytes(sub.file.toPath()))));
                    }
                }
            }
            result.put("data", files);
        } else {
            throw new IllegalArgumentException("Unknown method " + method);
        }
        result.put("status", "200 OK");
        return result;
    }

    private List<Object> search(Map<?, ?> query) {
        String hash = String.valueOf(query.get("moviehash"));
        long size = (long) Double.parseDouble(String.valueOf(query.get("moviebytesize")));
        String wanted = query.get("sublanguageid") == null ? "" : String.valueOf(query.get("sublanguageid"));
        List<Object> found = new ArrayList<>();
        for (Sub sub : subs) {
            Map<String, Object> language = language(sub.language, Locale.ENGLISH);
            String list = "," + wanted + ",";
            boolean inLanguage = wanted.isEmpty() || wanted.equals("all") || list.contains("," + sub.language + ",")
                    || list.contains("," + language.get("SubLanguageID") + ",");
            if (sub.movieHash != null && sub.movieHash.equalsIgnoreCase(hash) && sub.movieSize == size && inLanguage) {
                Map<String, Object> row = new LinkedHashMap<>(language);
                row.put("IDSubtitleFile", sub.id);
                row.put("SubFileName", sub.file.getName());
                row.put("SubEncoding", "UTF-8");
                row.put("SubFormat", "srt");
                row.put("MovieHash", sub.movieHash);
                found.add(row);
            }
        }
        return found;
    }

    private static Map<String, Object> language(String code, Locale ui) {
        Locale locale = new Locale(code);
        Map<String, Object> language = new LinkedHashMap<>();
        language.put("SubLanguageID", locale.getISO3Language());
        language.put("LanguageName", locale.getDisplayLanguage(ui));
        language.put("ISO639", code);
        return language;
    }

    private static String gzipBase64(byte[] bytes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(bytes);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** An XML-RPC value as Java: String, Integer, Double, Boolean, List or Map. */
    private static Object read(Element value) {
        List<Element> typed = children(value);
        if (typed.isEmpty()) return value.getTextContent();
        Element e = typed.get(0);
        switch (e.getTagName()) {
            case "int":
            case "i4":
                return Integer.valueOf(e.getTextContent().trim());
            case "double":
                return Double.valueOf(e.getTextContent().trim());
            case "boolean":
                return e.getTextContent().trim().equals("1");
            case "array": {
                List<Object> list = new ArrayList<>();
                for (Element v : children(child(e, "data"))) list.add(read(v));
                return list;
            }
            case "struct": {
                Map<String, Object> map = new LinkedHashMap<>();
                for (Element m : children(e)) map.put(child(m, "name").getTextContent(), read(child(m, "value")));
                return map;
            }
            default:
                return e.getTextContent();
        }
    }

    /** Java as an XML-RPC value, in the types the app reads: string, int, array, struct. */
    private static String write(Object o) {
        StringBuilder sb = new StringBuilder("<value>");
        if (o instanceof Integer) {
            sb.append("<int>").append(o).append("</int>");
        } else if (o instanceof List) {
            sb.append("<array><data>");
            for (Object item : (List<?>) o) sb.append(write(item));
            sb.append("</data></array>");
        } else if (o instanceof Map) {
            sb.append("<struct>");
            for (Map.Entry<?, ?> m : ((Map<?, ?>) o).entrySet()) {
                sb.append("<member><name>").append(m.getKey()).append("</name>").append(write(m.getValue())).append("</member>");
            }
            sb.append("</struct>");
        } else {
            sb.append("<string>").append(String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;")).append("</string>");
        }
        return sb.append("</value>").toString();
    }

    private static Element child(Element parent, String name) {
        for (Element e : children(parent)) if (e.getTagName().equals(name)) return e;
        throw new IllegalArgumentException("No <" + name + "> in <" + parent.getTagName() + ">");
    }

    private static List<Element> children(Element parent) {
        List<Element> list = new ArrayList<>();
        if (parent == null) return list;
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) list.add((Element) n);
        }
        return list;
    }
}

/*
 * Stand-in shop server (not the real one, which can't be had): a small HTTP server on 127.0.0.1
 * that the app reaches through the JVM proxy settings (-Dhttp.proxyHost=127.0.0.1
 * -Dhttp.proxyPort=<port>). Requests for api.shop.example are answered by Shop from an in-memory
 * store seeded from shop.json; an .html path gets the store's page of that name; every other
 * host (images, uploads) gets a plain placeholder PNG or an upload answer.
 * Usage: java server.ShopServer [port=18080] [data=stubs/server/shop.json]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class ShopServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String API_HOST = "api.shop.example";

    final Shop shop;

    ShopServer(Shop shop) {
        this.shop = shop;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        String data = args.length > 1 ? args[1] : "stubs/server/shop.json";
        final ShopServer server = new ShopServer(new Shop(data));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        http.createContext("/", exchange -> {
            try {
                server.serve(exchange);
            } catch (Throwable t) {
                t.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
            }
        });
        http.start();
        System.out.println("shop server on 127.0.0.1:" + port + " with " + data);
    }

    /** A request: its path below the host, its query and form parameters, and uploaded file names. */
    static class Req {
        String host;
        String path;
        String method;
        final Map<String, String> p = new LinkedHashMap<>();
        final Map<String, String> files = new LinkedHashMap<>();

        String str(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        /** The first non-empty value of the given keys. */
        String any(String... keys) {
            for (String key : keys) {
                if (!str(key).isEmpty()) {
                    return str(key);
                }
            }
            return "";
        }

        int num(String... keys) {
            try {
                return (int) Double.parseDouble(any(keys));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    void serve(HttpExchange exchange) throws IOException {
        Req req = read(exchange);
        if (req.path.endsWith(".html")) {
            JsonObject page = shop.find("pages", "page", req.path.substring(req.path.lastIndexOf('/') + 1));
            String title = page == null ? "页面不存在" : Shop.s(page, "title");
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                    + "</h1><p>" + Shop.s(page, "content") + "</p></body></html>";
            send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (!API_HOST.equals(req.host)) {
            if ("POST".equals(req.method) && !req.files.isEmpty()) {
                send(exchange, 200, "application/json", GSON.toJson(shop.upload(req)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "image/png", png(req.path));
            }
            return;
        }
        if (shop.isImage(req)) {
            send(exchange, 200, "image/png", png(req.path + req.p));
            return;
        }
        JsonObject body = shop.answer(req);
        System.out.println(req.method + " " + req.path + " " + req.p + " -> " + body.get("status"));
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Req read(HttpExchange exchange) throws IOException {
        Req req = new Req();
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        req.host = host == null ? "" : host.replaceAll(":\\d+$", "");
        req.method = exchange.getRequestMethod();
        req.path = uri.getRawPath() == null ? "" : uri.getRawPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
        parseForm(uri.getRawQuery(), req.p);
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), req);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.p);
        }
        return req;
    }

    static void parseForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty() || eq == 0) {
                continue;
            }
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Fields become parameters; file parts are kept by field name with their file name. */
    static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String name = attribute(head, "name");
            if (name == null) {
                continue;
            }
            String file = attribute(head, "filename");
            if (file != null) {
                req.files.put(name, file);
            } else {
                String value = part.substring(split + 4).replaceAll("\r\n$", "");
                req.p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    static String attribute(String head, String key) {
        int at = head.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 32x32 PNG of one solid colour, picked from the name so that different images differ. */
    static byte[] png(String name) throws IOException {
        int hash = name.hashCode();
        int size = 32;
        byte[] raw = new byte[size * (size * 3 + 1)];
        for (int y = 0; y < size; y++) {
            int row = y * (size * 3 + 1);
            for (int x = 0; x < size; x++) {
                raw[row + 1 + x * 3] = (byte) (0x60 + (hash & 0x7f));
                raw[row + 2 + x * 3] = (byte) (0x60 + ((hash >> 8) & 0x7f));
                raw[row + 3 + x * 3] = (byte) (0x60 + ((hash >> 16) & 0x7f));
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            zipped.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] length = {(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length};
        out.write(length);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    static JsonElement tree(Object value) {
        return GSON.toJsonTree(value);
    }
}

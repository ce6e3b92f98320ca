/*
 * Stand-in for the app's backend API, for local runs and tests only (not the real backend).
 * It serves the paths of com.zenmelio.network.AppWebServices on 127.0.0.1 from the data in
 * stubs/api-server/seed.json; the work itself is done by Backend.
 */
package com.zenmelio.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP side of the stand-in: binds 127.0.0.1, reads the path, query, form body and
 * Authorization header of each request, hands them to {@link Backend} and writes its JSON reply.
 * Each {@link #start} loads a fresh copy of the seed file, so servers never share changes.
 */
public final class ApiServer {

    /** Seed file used when neither a path nor the {@code api.seed} system property is given. */
    public static final String DEFAULT_SEED = "stubs/api-server/seed.json";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Backend backend;

    private ApiServer(HttpServer server, ExecutorService executor, Backend backend) {
        this.server = server;
        this.executor = executor;
        this.backend = backend;
    }

    /** Starts on the given port (0 = any free port) with the seed named by {@code api.seed} or the default. */
    public static ApiServer start(int port) throws IOException {
        return start(port, System.getProperty("api.seed", DEFAULT_SEED));
    }

    /** Starts on the given port (0 = any free port) with a fresh copy of the given seed file. */
    public static ApiServer start(int port, String seedPath) throws IOException {
        final Backend backend = Backend.load(seedPath);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4);
        final ApiServer api = new ApiServer(server, executor, backend);
        server.createContext("/", api::handle);
        server.setExecutor(executor);
        server.start();
        return api;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app as {@code api.base.url}, e.g. "http://127.0.0.1:8765/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Backend.Reply reply;
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            // The request target as sent: java.net.URI would read "//services/..." as a host name.
            String target = exchange.getRequestURI().toString();
            int q = target.indexOf('?');
            String rawPath = q < 0 ? target : target.substring(0, q);
            if (rawPath.matches("(?i)^https?://.*")) {
                int slash = rawPath.indexOf('/', rawPath.indexOf("//") + 2);
                rawPath = slash < 0 ? "" : rawPath.substring(slash);
            }
            String path = normalizePath(URLDecoder.decode(rawPath.replace("+", "%2B"), "UTF-8"));
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(q < 0 ? null : target.substring(q + 1), params);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(exchange.getRequestBody());
            if (body.length > 0 && (contentType == null
                    || contentType.toLowerCase().startsWith("application/x-www-form-urlencoded"))) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (backend) {
                reply = backend.handle(method, path, params, authorization);
            }
        } catch (RuntimeException e) {
            reply = new Backend.Reply(500, Backend.error("Internal error: " + e));
        }
        send(exchange, reply.code, reply.body);
    }

    /** "/services//backroom/x/" becomes "services/backroom/x": the path after the host, slashes collapsed. */
    static String normalizePath(String rawPath) {
        String path = rawPath == null ? "" : rawPath.replaceAll("/+", "/");
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }

    private static void parseForm(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** args[0] = port (0 or absent = any free port); args[1] = seed file (optional). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ApiServer api = args.length > 1 ? start(port, args[1]) : start(port);
        System.out.println("API stand-in listening on " + api.baseUrl());
    }
}

/*
 * Stand-in for the pocket ad server, which cannot be had here: a JDK HttpServer on this machine's
 * loopback that answers medium/config and medium/ad_info from a JSON data file of app keys and
 * their configs (stubs/pocket-server.json). Every answer is worked out from the request; an
 * unknown app key or place, or no source left, is a 404.
 */
package com.zh.pocket.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class PocketServer {

    public static HttpServer start(int port, Path dataFile) throws IOException {
        JsonObject apps = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/medium/config", exchange ->
                reply(exchange, apps.getAsJsonObject(field(body(exchange), "appKey"))));
        server.createContext("/medium/ad_info", exchange -> {
            JsonObject request = body(exchange);
            JsonObject config = apps.getAsJsonObject(field(request, "appKey"));
            JsonObject sources = config == null ? null
                    : config.getAsJsonObject("codeIds").getAsJsonObject(field(request, "placeId"));
            JsonObject answer = null;
            if (sources != null) {
                for (String source : sources.keySet()) {
                    if (!source.equals(field(request, "failedSource"))) {
                        answer = new JsonObject();
                        answer.addProperty("source", source);
                        break;
                    }
                }
            }
            reply(exchange, answer);
        });
        server.start();
        return server;
    }

    private static JsonObject body(HttpExchange exchange) {
        return JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    private static String field(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static void reply(HttpExchange exchange, JsonElement answer) throws IOException {
        byte[] bytes = (answer == null ? "{\"error\":\"not found\"}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

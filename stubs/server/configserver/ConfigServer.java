// Stand-in for the app maker's config server, which can't be reached from here. It answers the two
// paths that WeComeActivity asks (getInfo, then the fallback) with the JSON that ResPonseBean
// reads: openFlag false, or true with the url it was started with.
// Run on this machine: java stubs/server/configserver/ConfigServer.java PORT [URL]
package configserver;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class ConfigServer {
    public static HttpServer start(int port, String url) throws IOException {
        String json = url == null ? "{\"openFlag\":false}" : "{\"openFlag\":true,\"url\":\"" + url + "\"}";
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        HttpHandler handler = exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        };
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/app/getInfo", handler);
        server.createContext("/appactivities/getAppActivityByAppIdAndName", handler);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : null);
        System.out.println("config server on 127.0.0.1:" + args[0]);
    }
}

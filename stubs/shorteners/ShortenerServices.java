// Stand-in for the three shortening services (is.gd, TinyURL, and the YOURLS service at tny.im),
// which can't be reached here: one HTTP server on 127.0.0.1 that keeps each URL under a new code.
// Alone: java stubs/shorteners/ShortenerServices.java 8080
package shorteners;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ShortenerServices {
    // Requests are handled one at a time, on the server's own thread.
    private final Map<String, String> urls = new HashMap<>();
    private final HttpServer server;

    public ShortenerServices(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Serving on " + new ShortenerServices(Integer.parseInt(args[0])).baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String url = null;
        String query = exchange.getRequestURI().getRawQuery();
        // Only url is read; other parameters, such as the action that the YOURLS API requires, are
        // ignored.
        for (String parameter : query == null ? new String[0] : query.split("&")) {
            if (parameter.startsWith("url=")) {
                url = URLDecoder.decode(parameter.substring(4), StandardCharsets.UTF_8);
            }
        }
        String kept = urls.get(path.substring(1));
        int status = 200;
        String body;
        boolean create = path.endsWith(".php"); // create.php, api-create.php or yourls-api.php
        if (create && url != null && url.matches("https?://[^\\s/?#]+\\S*")) {
            String code = Integer.toString(urls.size() + 1, 36);
            urls.put(code, url);
            body = baseUrl() + code;
        } else if (create) {
            status = 400;
            body = "Error: not an http or https URL";
        } else if (kept != null) {
            exchange.getResponseHeaders().set("Location", kept);
            status = 301;
            body = kept;
        } else {
            status = 404;
            body = "Not found";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}

package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's config server, on this machine's loopback. GET or POST /config with
 * PHSUGSG6783019KG=<package> answers that package's stored config, configs/<package>.json in its
 * folder (read anew on each request), with ${BASE} in it replaced by this server's address; an
 * unknown package gets 404. /files/<name> serves its folder's files/ (the logos, the policy page).
 * Start it on its own with: java stubs/configserver/ConfigServer.java <port> [folder]
 */
public class ConfigServer {
    public final HttpServer server;
    public final Path folder;
    /**
     * The query of the last config request, as the server saw it.
     */
    public volatile String lastQuery;

    public ConfigServer(int port, Path folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/config", this::config);
        server.createContext("/files/", this::file);
        server.start();
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void config(HttpExchange exchange) throws IOException {
        lastQuery = exchange.getRequestURI().getRawQuery();
        String packageName = null;
        for (String pair : String.valueOf(lastQuery).split("&")) {
            if (pair.startsWith("PHSUGSG6783019KG=")) {
                packageName = URLDecoder.decode(pair.substring(17), StandardCharsets.UTF_8);
            }
        }
        Path configs = folder.resolve("configs");
        Path config = configs.resolve(packageName + ".json").normalize();
        if (packageName == null || !config.getParent().equals(configs) || !Files.isRegularFile(config)) {
            send(exchange, 404, "text/plain", "unknown package".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String answer = Files.readString(config).replace("${BASE}", base());
        send(exchange, 200, "application/json", answer.getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        Path files = folder.resolve("files");
        Path path = files.resolve(exchange.getRequestURI().getPath().substring("/files/".length())).normalize();
        if (!path.startsWith(files) || !Files.isRegularFile(path)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = path.toString().endsWith(".html") ? "text/html" : "image/png";
        send(exchange, 200, type, Files.readAllBytes(path));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs/configserver");
        ConfigServer server = new ConfigServer(Integer.parseInt(args[0]), folder);
        System.out.println("config server at " + server.base() + "/config, serving " + folder);
    }
}

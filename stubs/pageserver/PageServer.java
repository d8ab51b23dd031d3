// Stand-in for the page-images server that QuranPageLoader fetches missing pages from: serves the
// images of its data folder (pages/pageNNN.png, plain placeholders) on 127.0.0.1; others are 404.
package pageserver;

import com.sun.net.httpserver.HttpExchange;

import localserver.LocalServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public final class PageServer extends LocalServer {
    public final Path folder;

    public PageServer(Path folder) throws IOException {
        super(false);
        this.folder = folder;
        server.start();
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        Path file = folder.resolve(name);
        byte[] body = name.matches("page\\d{3}\\.png") && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}

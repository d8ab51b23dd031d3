// Stand-in for the messages server MessageService calls: serves the posts of posts.tsv (type, lang,
// id, ver, title, body, media) on 127.0.0.1 in the URL forms and reply formats MessageService reads.
package postserver;

import com.sun.net.httpserver.HttpExchange;

import localserver.LocalServer;

import org.json.JSONArray;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PostsServer extends LocalServer {
    public final List<String[]> posts = new ArrayList<>();

    public PostsServer(Path data) throws IOException {
        super(false);
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                posts.add(line.split("\t", -1));
            }
        }
        server.start();
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        // /{type}/{lang}: versions in id order; /{type}/{lang}/{id}: one post;
        // /{type}/{lang}/{id}/?q=text: the first post whose title holds text.
        String[] parts = exchange.getRequestURI().getPath().substring(1).split("/");
        String query = exchange.getRequestURI().getQuery();
        String reply = null;
        if (parts.length == 2) {
            StringBuilder versions = new StringBuilder("[");
            for (String[] post : posts) {
                if (post[0].equals(parts[0]) && post[1].equals(parts[1])) {
                    versions.append(post[3]).append(',');
                }
            }
            reply = versions.append(']').toString();
        } else if (parts.length == 3) {
            for (String[] post : posts) {
                boolean match = query != null && query.startsWith("q=")
                        ? post[4].contains(query.substring(2)) : post[2].equals(parts[2]);
                if (post[0].equals(parts[0]) && post[1].equals(parts[1]) && match) {
                    reply = new JSONArray(Arrays.asList(post[0], post[4], post[5], post[6], post[1], post[3], "", "", "", post[2])).toString();
                    break;
                }
            }
        }
        byte[] body = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

// Stand-in for the translations server: serves, on 127.0.0.1, the list of translations.tsv as the
// JSON that TranslationList reads (/translations) and each translation's file (/files/{fileName}),
// a text of its verses, one "sura|ayah|text" line each, after a "name|translator|version" line.
package translationserver;

import com.sun.net.httpserver.HttpExchange;

import localserver.LocalServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class TranslationsServer extends LocalServer {
    public final List<String[]> translations = new ArrayList<>();

    public TranslationsServer(Path data) throws IOException {
        super(false);
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                translations.add(line.split("\t", -1));
            }
        }
        server.start();
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String reply = null;
        try {
            if (path.equals("/translations")) {
                JSONArray list = new JSONArray();
                for (String[] t : translations) {
                    list.put(new JSONObject().put("id", Integer.parseInt(t[0])).put("name", t[1]).put("translator", t[2])
                            .put("translatorForeign", t[3]).put("languageCode", t[4]).put("version", Integer.parseInt(t[5]))
                            .put("fileName", t[6]).put("url", baseUrl() + "files/" + t[6])
                            .put("minimumRequiredVersion", 0).put("userDisplayOrder", -1));
                }
                reply = new JSONObject().put("translations", list).toString();
            } else if (path.startsWith("/files/")) {
                for (String[] t : translations) {
                    if (path.equals("/files/" + t[6])) {
                        StringBuilder text = new StringBuilder(t[1] + "|" + t[2] + "|" + t[5] + "\n");
                        for (String verse : t[7].split("\\|")) {
                            String[] parts = verse.split("[:=]", 3);
                            text.append(parts[0]).append('|').append(parts[1]).append('|').append(parts[2]).append('\n');
                        }
                        reply = text.toString();
                    }
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] body = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

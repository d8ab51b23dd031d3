// Stand-in for the reciters' audio mirrors that QariRegistry names: serves the files of its data
// folder on 127.0.0.1 under the URL forms the app builds (any path ending in a served file's name,
// such as <prefix>001.mp3; <prefix><name>.db gives the timing database timings.db), and the update
// list AudioUpdateService reads (/data/audio_updates.php?revision=N: each served file with its md5,
// timings.db as each reciter's <databaseName>.db, or none when N is already the current revision).
package audioserver;

import app.di.QariRegistry;
import app.model.PageInfo;

import com.sun.net.httpserver.HttpExchange;

import localserver.LocalServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public final class AudioServer extends LocalServer {
    public static final int REVISION = 1;
    public final File data;

    public AudioServer(File data) throws IOException {
        super(false);
        this.data = data;
        server.start();
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        byte[] body = null;
        try {
            if (path.equals("/data/audio_updates.php")) {
                int revision = query != null && query.startsWith("revision=") ? Integer.parseInt(query.substring(9)) : 0;
                body = updates(revision).getBytes(StandardCharsets.UTF_8);
            } else {
                String name = path.substring(path.lastIndexOf('/') + 1);
                File file = new File(data, name.endsWith(".db") ? "timings.db" : name);
                if (!name.isEmpty() && file.isFile()) {
                    body = Files.readAllBytes(file.toPath());
                }
            }
        } catch (JSONException | NumberFormatException | NoSuchAlgorithmException e) {
            body = null;
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body == null ? new byte[0] : body);
        }
    }

    private String updates(int revision) throws IOException, JSONException, NoSuchAlgorithmException {
        JSONArray files = new JSONArray();
        String[] names = data.list();
        Arrays.sort(names);
        for (String name : revision < REVISION ? names : new String[0]) {
            byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(new File(data, name).toPath()));
            StringBuilder md5 = new StringBuilder();
            for (byte b : digest) {
                md5.append(String.format("%02x", b));
            }
            if (!name.equals("timings.db")) {
                files.put(new JSONObject().put("filename", name).put("md5", md5.toString()));
                continue;
            }
            for (Object qari : new QariRegistry().getQaris()) {
                files.put(new JSONObject().put("filename", ((PageInfo) qari).databaseName + ".db").put("md5", md5.toString()));
            }
        }
        return new JSONObject().put("current_revision", REVISION).put("updates", files).toString();
    }
}

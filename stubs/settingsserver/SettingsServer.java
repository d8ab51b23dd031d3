// Stand-in for the crash-report settings server that DispatchingCallable kind 0 asks (through
// SettingsFetcher): serves over HTTPS on 127.0.0.1 the settings JSON of each app in its data file
// (settings.tsv: app id, tab, JSON) at spi/v2/platforms/android/gmp/<app id>/settings; other paths
// and apps are 404. Its certificate is made at start (okhttp-tls), and from then on this JVM's
// HTTPS connections trust it.
package settingsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import localserver.LocalServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class SettingsServer extends LocalServer {
    private static final Pattern SETTINGS_PATH = Pattern.compile("/spi/v2/platforms/android/gmp/([^/]+)/settings");

    private final Map<String, String> settings = new HashMap<>();

    public SettingsServer(Path data) throws IOException {
        super(true);
        for (String line : Files.readAllLines(data)) {
            String[] fields = line.split("\t", 2);
            settings.put(fields[0], fields[1]);
        }
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build();
        ((HttpsServer) server).setHttpsConfigurator(new HttpsConfigurator(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext()));
        server.start();
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).addPlatformTrustedCertificates().build().sslSocketFactory());
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        Matcher path = SETTINGS_PATH.matcher(exchange.getRequestURI().getPath());
        String json = path.matches() ? settings.get(path.group(1)) : null;
        byte[] body = json != null ? json.getBytes(StandardCharsets.UTF_8) : null;
        exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}

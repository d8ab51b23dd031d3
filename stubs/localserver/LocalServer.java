// Shared by the stand-in servers in stubs/: a server on 127.0.0.1 at a free port (HTTPS when asked)
// whose requests go to the stand-in's handle once the stand-in starts it.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetSocketAddress;

public abstract class LocalServer {
    public final HttpServer server;

    protected LocalServer(boolean https) throws IOException {
        InetSocketAddress address = new InetSocketAddress("127.0.0.1", 0);
        server = https ? HttpsServer.create(address, 0) : HttpServer.create(address, 0);
        server.createContext("/", this::handle);
    }

    public String baseUrl() {
        return (server instanceof HttpsServer ? "https" : "http") + "://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    protected abstract void handle(HttpExchange exchange) throws IOException;
}

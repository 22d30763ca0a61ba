/*
 * JUnit rule that starts a local HTTP server before each test and stops it after. Its handler
 * queues the path, headers and body of each request and replies with the current code.
 */
package app;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.rules.ExternalResource;

/** Records each request and answers with the code set; a 503 asks to retry after 30 s. */
public class TestServer extends ExternalResource {

    public record Request(String path, Headers headers, byte[] body) {
    }

    public final BlockingQueue<Request> requests = new LinkedBlockingQueue<>();
    /**
     * Volatile because tests set it on their own thread while the handler reads it on a server
     * thread.
     */
    public volatile int code = 200;
    HttpServer server;

    @Override
    protected void before() throws IOException {
        // Port 0 lets the system pick a free port, and url() reads the chosen one back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The body is read in full before replying, so the queued bytes hold the complete
            // upload.
            requests.add(new Request(exchange.getRequestURI().getPath(), exchange.getRequestHeaders(),
                    exchange.getRequestBody().readAllBytes()));
            if (code == 503) {
                exchange.getResponseHeaders().add("Retry-After", "30");
            }
            // A length of -1 sends no response body.
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void after() {
        // Stops at once; tests also call it directly so that later requests to the url fail to
        // connect.
        server.stop(0);
    }
}

// Stand-in servers: starts the app backend, the SDK backend and the KAAS backend stand-ins on one
// loopback HTTP server and points the `server.url` setting at it. Not part of the app.
package standin;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;
import standin.backend.BackendStandIn;
import standin.kaas.KaasStandIn;
import standin.sdk.SdkStandIn;

public final class StandIns {
    private static HttpServer server;

    private StandIns() {}

    /** Starts the servers once (port 0: any free port) and returns the `server.url` it set. */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendStandIn.register(server);
            SdkStandIn.register(server);
            KaasStandIn.register(server);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            System.setProperty("server.url", "http://" + InetAddress.getLoopbackAddress().getHostAddress()
                    + ":" + server.getAddress().getPort() + "/");
        }
        return System.getProperty("server.url");
    }

    public static void main(String[] args) throws IOException {
        System.out.println("server.url=" + start(args.length > 0 ? Integer.parseInt(args[0]) : 8089));
    }
}

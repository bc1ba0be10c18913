// Stand-in for the app's backend (the /xboot API, which cannot be had): a small working replacement on the JDK's
// HTTP server, with its state in memory (Store) and what administrators would enter read from seed.json.
package xboot;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers each /xboot path the app calls, with {code, message, data} computed from what it was sent and what the store
 * keeps. One class a group of paths adds its routes here. The app reaches it where ApiManger.API_URL points once the
 * system property dorviren.server names this machine (port 9001).
 */
public final class Server {
    public static final int PORT = 9001;

    public interface Route {
        Object answer(Call call) throws IOException;
    }

    public final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().create();
    private HttpServer http;

    public Server(Store store) {
        this.store = store;
        new Accounts().register(this);
        new Oss().register(this);
        new Wallet().register(this);
        new Dates().register(this);
        new People().register(this);
        Videos.of(store).register(this);
        new Franchise().register(this);
        new Articles().register(this);
        new Matchmakers().register(this);
        new Posts().register(this);
        new Mine().register(this);
        new Chats().register(this);
    }

    /** The route of a path under /xboot/. */
    void route(String path, Route route) {
        routes.put("/xboot/" + path, route);
    }

    public Server start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/xboot/xboot/")) path = path.substring("/xboot".length());
        Route route = routes.get(path);
        if (route == null) {
            if (!path.startsWith("/xboot/")) {
                Oss.object(exchange, store);
                return;
            }
            System.out.println("[xboot] no route: " + path);
            send(exchange, 404, gson.toJson(Reply.fail(404, "Not Found")));
            return;
        }
        Object answer;
        try {
            synchronized (store) {
                Call call = new Call(exchange, store);
                try {
                    answer = route.answer(call);
                } catch (Reply.Refused refused) {
                    answer = Reply.fail(refused.code, refused.getMessage());
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = Reply.fail(500, "服务器错误");
        }
        if (answer instanceof Reply.Raw) {
            send(exchange, 200, gson.toJson(((Reply.Raw) answer).value));
        } else {
            send(exchange, 200, gson.toJson(answer instanceof Reply ? answer : Reply.ok(answer)));
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server on its own, beside the app: java xboot.Server [port]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        new Server(new Store(Seed.load())).start(port);
        System.out.println("[xboot] listening on 127.0.0.1:" + port);
    }
}

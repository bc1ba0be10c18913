// Stand-in for the app's backend (the /xboot API, which cannot be had) and for the OSS bucket it hands out
// credentials for: uploaded objects are kept in the store and served back by GET.
package xboot;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * alioss/token answers temporary credentials; the OSS SDK, with its endpoint pointed at this server, then PUTs each
 * object to /{bucket}/{key} (or /{key}), and the app shows it from the same address.
 */
final class Oss {
    static final String BUCKET = "huaxin-xiangsi";

    void register(Server server) {
        server.route("alioss/token", call -> {
            call.user();
            Map<String, String> token = new HashMap<>();
            token.put("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            token.put("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            token.put("securityToken", UUID.randomUUID().toString());
            return new Reply.Raw(token);
        });
    }

    /** Stores (PUT) or serves (GET) the object at the path. */
    static void object(HttpExchange exchange, Store store) throws IOException {
        String key = exchange.getRequestURI().getPath().substring(1);
        if (key.startsWith(BUCKET + "/")) key = key.substring(BUCKET.length() + 1);
        byte[] content;
        if ("PUT".equals(exchange.getRequestMethod())) {
            try (InputStream in = exchange.getRequestBody()) {
                content = in.readAllBytes();
            }
            synchronized (store) {
                store.objects.put(key, content);
            }
            exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(content)) + "\"");
            exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        synchronized (store) {
            content = store.objects.get(key);
        }
        if (content == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }
}

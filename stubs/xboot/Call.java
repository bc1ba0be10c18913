// Stand-in for the app's backend (the /xboot API, which cannot be had): one request as the app sends it.
package xboot;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the app sent: form fields (@Field), query parameters (@Query) or a JSON body (@Body), and the accessToken header
 * that names the logged-in user.
 */
public final class Call {
    static final Gson GSON = new Gson();

    public final Store store;
    private final HttpExchange exchange;
    private final Map<String, String> fields = new HashMap<>();
    private final String body;
    private JsonObject json;

    Call(HttpExchange exchange, Store store) throws IOException {
        this.exchange = exchange;
        this.store = store;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        decode(exchange.getRequestURI().getRawQuery());
        if (body.startsWith("{")) {
            json = JsonParser.parseString(body).getAsJsonObject();
        } else {
            decode(body);
        }
    }

    private void decode(String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** A form field, query parameter or member of the JSON body, as text; null when the app did not send it. */
    public String field(String name) {
        if (fields.containsKey(name)) return fields.get(name);
        if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
            JsonElement value = json.get(name);
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }
        return null;
    }

    /** A field as a number, or the given value when it is missing or empty. */
    public int number(String name, int otherwise) {
        String value = field(name);
        return value == null || value.isEmpty() ? otherwise : (int) Double.parseDouble(value);
    }

    /** The JSON body read into the given type. */
    public <T> T body(Class<T> type) {
        return GSON.fromJson(json != null ? json : new JsonObject(), type);
    }

    /** The body as the app sent it. */
    public String text() {
        return body;
    }

    /** The logged-in user that the accessToken header names; a call without a known token is refused with 401. */
    public User user() {
        User user = store.byToken(exchange.getRequestHeaders().getFirst("accessToken"));
        if (user == null) throw new Reply.Refused(401, "登录已失效，请重新登录");
        return user;
    }

    /** The address the app reached this server at, for the links it is given back. */
    public String origin() {
        return "http://" + exchange.getRequestHeaders().getFirst("Host");
    }

    /**
     * One page of a list as the app asks for it (pageNumber/pageSize or page/limit, the first page is 1) and reads it:
     * records, total (the number of items in the whole list) and size.
     */
    public Map<String, Object> page(List<?> all) {
        int page = Math.max(1, number("pageNumber", number("page", 1)));
        int size = Math.max(1, number("pageSize", number("limit", 10)));
        int from = Math.min(all.size(), (page - 1) * size);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        answer.put("total", all.size());
        answer.put("size", size);
        answer.put("current", page);
        return answer;
    }
}

// Stand-in for the app's REST backend (/civil/api/...): the JDK's HTTP server and Gson, data in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The core: routing, JSON and multipart bodies, the store (one list of JSON objects per kind, each
 * with its "_id"), uploaded files served back under /files/. Each area registers its own routes.
 * Requests are handled one at a time on the server's thread.
 */
public class Server {
    public static final Gson GSON = new Gson();

    /** The areas; each adds its routes with on(...). */
    public static final List<Consumer<Server>> AREAS = Arrays.asList(
            Projects::routes, Tasks::routes, Finance::routes, Store::routes, Workforce::routes);

    public interface Handler {
        Reply handle(Request request) throws IOException;
    }

    public static class Request {
        public final HttpExchange exchange;
        public final Map<String, String> path;
        public final byte[] body;

        Request(HttpExchange exchange, Map<String, String> path) throws IOException {
            this.exchange = exchange;
            this.path = path;
            this.body = exchange.getRequestBody().readAllBytes();
        }

        public String param(String name) {
            return path.get(name);
        }

        public JsonElement json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }

        public JsonObject object() {
            return json().getAsJsonObject();
        }
    }

    public static class Reply {
        public final int status;
        public final String type;
        public final byte[] body;

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.handler = handler;
        }
    }

    public final HttpServer http;
    final List<Route> routes = new ArrayList<>();
    public final Map<String, List<JsonObject>> data = new HashMap<>();
    public final Map<String, Reply> files = new HashMap<>();
    public long ids;

    public Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::serve);
        on("GET", "/files/{name}", r -> files.getOrDefault(r.param("name"), reply(404, null)));
        for (Consumer<Server> area : AREAS) {
            area.accept(this);
        }
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Argument: the port. */
    public static void main(String[] args) throws IOException {
        Server server = new Server(Integer.parseInt(args[0]));
        System.out.println("Backend server on http://localhost:" + server.port());
    }

    static Server local;

    /** One in-process server on a free port, with the app's base URL (backend.url) pointed at it. */
    public static synchronized Server local() throws IOException {
        if (local == null) {
            local = new Server(0);
            System.setProperty("backend.url", "http://127.0.0.1:" + local.port());
        }
        return local;
    }

    // Routing -----------------------------------------------------------------------------------

    /** Path segments in braces are parameters, e.g. "/civil/api/projects/{project}/tasks". */
    public void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    void serve(HttpExchange exchange) throws IOException {
        Reply reply = reply(404, null);
        String[] segments = exchange.getRequestURI().getRawPath().split("/");
        for (Route route : routes) {
            Map<String, String> path = match(route, exchange.getRequestMethod(), segments);
            if (path != null) {
                try {
                    reply = route.handler.handle(new Request(exchange, path));
                } catch (RuntimeException e) {
                    reply = json(400, message(e.toString()));
                }
                break;
            }
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        exchange.getResponseBody().write(reply.body);
        exchange.close();
    }

    static Map<String, String> match(Route route, String method, String[] segments) {
        if (!route.method.equals(method) || route.segments.length != segments.length) {
            return null;
        }
        Map<String, String> path = new HashMap<>();
        for (int i = 0; i < segments.length; i++) {
            String segment = URLDecoder.decode(segments[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            String pattern = route.segments[i];
            if (pattern.startsWith("{")) {
                path.put(pattern.substring(1, pattern.length() - 1), segment);
            } else if (!pattern.equals(segment)) {
                return null;
            }
        }
        return path;
    }

    // Replies -----------------------------------------------------------------------------------

    public static Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** The object with the status, or 404 when there is none. */
    public static Reply reply(int status, JsonObject object) {
        return object == null ? json(404, message("Not found")) : json(status, object);
    }

    public static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }

    // Store -------------------------------------------------------------------------------------

    public List<JsonObject> all(String kind) {
        return data.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    public JsonObject insert(String kind, JsonObject object) {
        object.addProperty("_id", String.format("%024x", ++ids));
        all(kind).add(object);
        return object;
    }

    public JsonObject find(String kind, String id) {
        for (JsonObject object : all(kind)) {
            if (object.get("_id").getAsString().equals(id)) {
                return object;
            }
        }
        return null;
    }

    /** The objects whose field holds the value, or refers to the object with that _id. */
    public List<JsonObject> where(String kind, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject object : all(kind)) {
            if (value.equals(id(object, field))) {
                found.add(object);
            }
        }
        return found;
    }

    /** Copies the fields into the stored object, all but its _id. */
    public JsonObject update(String kind, String id, JsonObject fields) {
        JsonObject object = find(kind, id);
        if (object != null) {
            fields.remove("_id");
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                object.add(field.getKey(), field.getValue());
            }
        }
        return object;
    }

    public JsonObject remove(String kind, String id) {
        JsonObject object = find(kind, id);
        all(kind).remove(object);
        return object;
    }

    /** A copy of the object whose field holds the stored object it refers to (null when gone). */
    public JsonObject embed(JsonObject object, String field, String kind) {
        JsonObject copy = object.deepCopy();
        copy.add(field, find(kind, id(object, field)));
        return copy;
    }

    /** A field's value as a string; for an embedded object, its _id. */
    public static String id(JsonObject object, String field) {
        JsonElement value = object.get(field);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value.isJsonObject() ? id(value.getAsJsonObject(), "_id") : value.getAsString();
    }

    public static double number(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    /** Dates are written the way the app's Gson writes and reads them. */
    public static JsonElement date(Date date) {
        return GSON.toJsonTree(date);
    }

    public static Date date(JsonObject object, String field) {
        return GSON.fromJson(object.get(field), Date.class);
    }

    // Multipart forms and files -----------------------------------------------------------------

    static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");
    static final Pattern TYPE = Pattern.compile("(?im)^Content-Type:\\s*(\\S+)");

    /**
     * The text parts as fields. A file part (with a file name or a type other than text) is stored
     * and its field holds the URL that serves it. A text in the app's form date format
     * (dd-MMM-yyyy) becomes a date.
     */
    public JsonObject form(Request request) {
        String type = request.exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] delimiter = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = request.body;
        JsonObject form = new JsonObject();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0 && body[at + delimiter.length] != '-') {
            int start = at + delimiter.length + 2;
            int end = indexOf(body, delimiter, start);
            int content = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start) + 4;
            String head = new String(body, start, content - start, StandardCharsets.UTF_8);
            byte[] value = Arrays.copyOfRange(body, content, end - 2);
            Matcher name = NAME.matcher(head);
            Matcher partType = TYPE.matcher(head);
            name.find();
            String mediaType = partType.find() ? partType.group(1) : "text/plain";
            if (FILENAME.matcher(head).find() || !mediaType.startsWith("text/")) {
                form.addProperty(name.group(1), file(request, mediaType, value));
            } else {
                form.add(name.group(1), text(new String(value, StandardCharsets.UTF_8)));
            }
            at = end;
        }
        return form;
    }

    static JsonElement text(String text) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(text, position);
        return date != null && position.getIndex() == text.length() ? date(date) : new JsonPrimitive(text);
    }

    String file(Request request, String type, byte[] content) {
        String name = String.format("%024x", ++ids) + (type.endsWith("jpeg") ? ".jpg" : "");
        files.put(name, new Reply(200, type, content));
        return "http://" + request.exchange.getRequestHeaders().getFirst("Host") + "/files/" + name;
    }

    static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = from; i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
    }
}

package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Executors;
import org.json.*;

/**
 * Stand-in for the job site's web-service server, which is not available here: a small HTTP
 * server on the JDK's com.sun.net.httpserver that does the real work on the JSON data it is
 * started with.
 */
public final class ServiceStandIn {

    /** An error answer: an HTTP status and a human readable message. */
    private static final class Failure extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        Failure(int status, String message) { super(message); this.status = status; }
    }

    private final HttpServer server;
    private final Map<String, List<JSONObject>> collections = new LinkedHashMap<>();
    private final List<JSONObject> users;

    private ServiceStandIn(HttpServer server, String dataJson) throws IOException {
        this.server = server;
        try {
            JSONObject data = new JSONObject(dataJson);
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONArray array = data.getJSONArray(key);
                List<JSONObject> records = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    records.add(array.getJSONObject(i));
                }
                collections.put(key, records);
            }
        } catch (JSONException e) {
            throw new IOException("Bad data: " + e.getMessage(), e);
        }
        users = Objects.requireNonNullElse(collections.remove("users"), List.of());
    }

    public static ServiceStandIn start(int port, String dataJson) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ServiceStandIn standIn = new ServiceStandIn(server, dataJson);
        server.createContext("/", standIn::handle);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return standIn;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        String data = Files.readString(Path.of(args[1]), StandardCharsets.UTF_8);
        ServiceStandIn standIn = start(Integer.parseInt(args[0]), data);
        System.out.println("Stand-in listening on http://127.0.0.1:" + standIn.getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject answer;
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                throw new Failure(405, "POST only");
            }
            String action = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            answer = act(action, new JSONObject(body));
        } catch (Failure f) {
            status = f.status;
            answer = new JSONObject(Map.of("message", f.getMessage()));
        } catch (JSONException e) { // the body, or a field of it, is not what the action needs
            status = 400;
            answer = new JSONObject(Map.of("message", "Bad request: " + e.getMessage()));
        } catch (RuntimeException e) {
            status = 500;
            answer = new JSONObject(Map.of("message", "Server error: " + e));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JSONObject act(String action, JSONObject req)
            throws Failure, JSONException {
        switch (action) {
            case "signin":
                for (JSONObject user : users) {
                    if (user.optString("user").equals(req.optString("user"))
                            && user.optString("password").equals(req.optString("password"))) {
                        JSONObject copy = new JSONObject(user.toString());
                        copy.remove("password");
                        return copy.put("session", UUID.randomUUID().toString());
                    }
                }
                throw new Failure(401, "Wrong user name or password");
            case "get":
                return new JSONObject(records(req).get(find(req)).toString());
            case "list":
            case "search":
                String keyword = req.optString("keyword").trim().toLowerCase(Locale.ROOT);
                if (action.equals("search") && keyword.isEmpty()) {
                    throw new Failure(400, "A keyword is needed");
                }
                String owner = req.optString("owner");
                JSONArray items = new JSONArray();
                for (JSONObject item : records(req)) {
                    if ((owner.isEmpty() || owner.equals(item.optString("owner")))
                            && (keyword.isEmpty() || matches(item, keyword))) {
                        items.put(new JSONObject(item.toString()));
                    }
                }
                return new JSONObject().put("items", items);
            case "save":
                JSONObject record = req.getJSONObject("record");
                return store(collection(req), new JSONObject(record.toString()));
            case "delete":
                JSONObject removed = records(req).remove(find(req));
                return new JSONObject().put("id", removed.optString("id")).put("deleted", true);
            case "upload":
                String name = req.optString("name").trim();
                if (name.isEmpty()) {
                    throw new Failure(400, "A name is needed");
                }
                String content = req.optString("content");
                String uploader = req.optString("owner");
                return store(collection(req), new JSONObject().put("name", name)
                        .put("content", content).put("size", content.length())
                        .putOpt("owner", uploader.isEmpty() ? null : uploader));
            default:
                throw new Failure(400, "Unknown action " + action);
        }
    }

    private static String collection(JSONObject req) throws Failure {
        String name = req.optString("collection").trim();
        if (name.isEmpty()) {
            throw new Failure(400, "A collection is needed");
        }
        return name;
    }

    /** The records of the request's collection; an empty list for an unknown collection. */
    private List<JSONObject> records(JSONObject req) throws Failure {
        return collections.getOrDefault(collection(req), new ArrayList<>());
    }

    /** Position of the request's record in its collection, or a 404 failure. */
    private int find(JSONObject req) throws Failure {
        String id = req.optString("id");
        int index = indexOf(records(req), id);
        if (index < 0) {
            throw new Failure(404, "No " + collection(req) + " record with id " + id);
        }
        return index;
    }

    private JSONObject store(String name, JSONObject record) throws JSONException {
        List<JSONObject> records = collections.computeIfAbsent(name, k -> new ArrayList<>());
        for (int n = records.size() + 1; record.optString("id").isEmpty(); n++) {
            if (indexOf(records, name + "-" + n) < 0) {
                record.put("id", name + "-" + n); // a new, unique id
            }
        }
        int index = indexOf(records, record.optString("id"));
        if (index >= 0) {
            records.set(index, record);
        } else {
            records.add(record);
        }
        return new JSONObject(record.toString());
    }

    private static int indexOf(List<JSONObject> records, String id) {
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).optString("id").equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean matches(JSONObject record, String keyword) {
        for (Iterator<String> keys = record.keys(); keys.hasNext(); ) {
            Object value = record.opt(keys.next());
            if (value != null && value.toString().toLowerCase(Locale.ROOT).contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}

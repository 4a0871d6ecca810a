/*
 * Carries every web service call. params builds the JSON body and send POSTs it, returning the raw
 * status and body. request parses that body into a typed Response, and failure builds a typed
 * response for a call that threw. Both typed paths create the instance reflectively through
 * response, so each Response subclass needs an accessible no-argument constructor. The base URL is
 * read from AppSettings on every call.
 */
package services;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.dranetro.gsimobilewslib.services.requests.VosUserConnectionRequest;

import net.Response;

import responses.HttpResult;

import util.AppSettings;

/**
 * The job site's web services: each request is a POST of a JSON object to
 * {service URL}/{action}; the answer is a JSON object and an HTTP status.
 */
public final class WebServices {

    private WebServices() {
    }

    /** A JSON request from name/value pairs. */
    public static JSONObject params(Object... namesAndValues) {
        JSONObject json = new JSONObject();
        try {
            // Values are read in pairs and an odd trailing name is ignored:
            // ("collection","sosa","id",7) gives {"collection":"sosa","id":7}.
            for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
                // A name that is not a String throws ClassCastException, and in org.json a null
                // value removes the key rather than storing null.
                json.put((String) namesAndValues[i], namesAndValues[i + 1]);
            }
        }
        catch (JSONException e) {
            // The JSON error is rethrown unchecked so callers need no try block.
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    /** Sends one request; fails when the server cannot be reached. */
    public static HttpResult send(String action, JSONObject request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                AppSettings.getInstance().getServiceUrl() + "/" + action).openConnection();
        try {
            // Connecting may take at most 5 seconds and each read at most 15; when either runs out
            // the call throws SocketTimeoutException, which is an IOException.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // The body is written and the stream closed before getResponseCode, which then sends
            // the request and waits for the answer.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // getInputStream throws for status 400 and above, so those statuses are read from the
            // error stream instead; error answers therefore return normally.
            InputStream in = status < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : connection.getErrorStream();
            // A null error stream gives an empty body, which request then fails to parse and
            // reports as an IOException.
            String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new HttpResult(status, body);
        }
        finally {
            // Runs on success and on every exception.
            connection.disconnect();
        }
    }

    /** Sends one request and fills the typed response; an unreadable answer is a failure. */
    public static <T extends Response> T request(String action, JSONObject request, Class<T> type)
            throws IOException {
        HttpResult http = send(action, request);
        try {
            // The body is parsed whatever the status, so a 404 with a JSON body becomes a normal
            // response.
            return response(type, http, new JSONObject(http.getBody()));
        }
        catch (JSONException e) {
            // Parse errors are turned into IOException so that callers handle them and network
            // errors in one catch.
            throw new IOException("Unreadable answer: " + e.getMessage(), e);
        }
    }

    /** A response of that type for a request that failed: status 0, and the reason as its message. */
    public static <T extends Response> T failure(Class<T> type, IOException reason) {
        // String.valueOf turns a null exception message into the text "null".
        String message = String.valueOf(reason.getMessage());
        // The message goes into both the HTTP body and the JSON message field, so getMessage
        // returns it.
        return response(type, new HttpResult(0, message), params("message", message));
    }

    private static <T extends Response> T response(Class<T> type, HttpResult http, JSONObject json) {
        try {
            T response = type.getDeclaredConstructor().newInstance();
            response.setHttpResponse(http);
            response.setJson(json);
            return response;
        }
        catch (ReflectiveOperationException e) {
            // A missing or inaccessible constructor is thrown unchecked rather than reported as a
            // failed call.
            throw new IllegalStateException(e);
        }
    }

    /** The quick registration data; null when the server cannot be reached. */
    public static HttpResult getQuickRegData(VosUserConnectionRequest request, boolean form) {
        try {
            // With form true the literal "form" is sent as the id instead of the request's, and
            // the user name is sent either way, so request must not be null.
            return send("get", params("collection", "quickreg", "id", form ? "form" : request.getId(),
                    "user", request.getUserName()));
        }
        catch (IOException e) {
            // The raw HttpResult is returned unparsed. The result is null only when sending
            // throws, while HTTP errors still come back with their status.
            return null;
        }
    }
}

/*
 * Pairs an HTTP status code with the body text. The body is fixed at construction while the status
 * can change later. toString joins them with a space, so 200 and "{}" give "200 {}".
 */
package responses;

/**
 * The HTTP part of an answer: status code and body text.
 */
public class HttpResult {

    private int statusCode;
    private final String body;

    public HttpResult(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getBody() {
        return body;
    }

    @Override
    public String toString() {
        return statusCode + " " + body;
    }
}

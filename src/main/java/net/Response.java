/*
 * Base of all typed answers. WebServices creates an instance and fills in the HTTP result and the
 * parsed JSON, and subclasses read fields through get, getMessage and getItems.
 */
package net;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import responses.HttpResult;

/**
 * Base of every web-service answer: the HTTP result and the JSON object it carried.
 */
public class Response {

    private HttpResult httpResponse;
    /**
     * Starts as an empty object, so the readers below never meet null unless setJson is given
     * null.
     */
    private JSONObject json = new JSONObject();

    public HttpResult getHttpResponse() {
        return httpResponse;
    }

    public void setHttpResponse(HttpResult httpResponse) {
        this.httpResponse = httpResponse;
    }

    public JSONObject getJson() {
        return json;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    /** A text field of the answer, or null. */
    public String get(String key) {
        // isNull is true for a missing key and for JSON null, so both give null. Other values come
        // back as text: {"a":3} gives "3".
        return json.isNull(key) ? null : json.optString(key);
    }

    /** The message of a failed answer. */
    public String getMessage() {
        return get("message");
    }

    /** The records of a list answer ("items"), or null when it has none. */
    public List<JSONObject> getItems() {
        JSONArray array = json.optJSONArray("items");
        // A missing "items" field, or one that is not an array, gives null, while an empty array
        // gives an empty list, so callers can tell the two apart.
        if (array == null) {
            return null;
        }
        List<JSONObject> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject gives null for an element that is not an object, so the list can hold
            // nulls.
            items.add(array.optJSONObject(i));
        }
        return items;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}

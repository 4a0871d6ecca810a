/*
 * Both lists go through keep, which reads the stored array, drops any record with the same id and,
 * when kept, appends a fresh record. Each id therefore appears at most once, and the latest saved
 * record sits last. Every public method locks the class, so one call's read-modify-write of the
 * preferences is never interleaved with another call made through this class. getResultList only
 * reads.
 */
package storage;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dranetro.gsimobilewslib.search.headers.VosJobDetailHeader;
import com.dranetro.gsimobilewslib.search.headers.VosJobSearchHeader;

import util.Strings;

/**
 * Local job data in the app's shared preferences: the favourites, and the job headers that make
 * the local result list; each a JSON array of {id, title} records.
 */
public final class SessionManager {

    /** The job header action that takes the header out of the result list. */
    public static final int CLEAR = 0;

    private static final String FAVORITES = "favorites";
    private static final String RESULTS = "job_headers";

    private SessionManager() {
    }

    public static synchronized void saveDetailsToFavorites(Context context, VosJobDetailHeader header) {
        // Always kept, so saving a favourite that is already stored moves it to the end and takes
        // the new title.
        keep(context, FAVORITES, header.getId(), header.getTitle(), true);
    }

    /** CLEAR takes the header out of the result list; any other action keeps it there. */
    public static synchronized void updateJobHeader(Context context, int action, VosJobSearchHeader header) {
        keep(context, RESULTS, header.getId(), header.getTitle(), action != CLEAR);
    }

    /** The stored result list, one {id, title} record per job header. */
    public static synchronized List<JSONObject> getResultList(Context context) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray array = read(context, RESULTS);
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optJSONObject(i));
        }
        return list;
    }

    /** Takes the record of that id out of the array, and puts it back at its end when kept. */
    private static void keep(Context context, String key, String id, String title, boolean kept) {
        // Example: stored [{id a}, {id b}] and keep with id "a" and kept true gives [{id b}, {id
        // a}]; with kept false it gives [{id b}].
        JSONArray array = read(context, key);
        JSONArray result = new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            // Records whose id differs are copied in their stored order.
            if (!array.optJSONObject(i).optString("id").equals(id)) {
                result.put(array.optJSONObject(i));
            }
        }
        try {
            if (kept) {
                result.put(new JSONObject().put("id", id).put("title", title));
            }
        }
        catch (JSONException e) {
            // JSONObject.put throws JSONException only for values it can't hold, such as a
            // non-finite number; a null title just leaves the "title" key out.
            throw new IllegalArgumentException(e);
        }
        // apply updates the in-memory preferences at once, so the next read in this class already
        // sees the new array.
        Strings.Preferences.putString(context, key, result.toString());
    }

    private static JSONArray read(Context context, String key) {
        try {
            // A missing key reads as an empty array, and stored text that doesn't parse also gives
            // an empty array, so the next keep overwrites it.
            return new JSONArray(Strings.Preferences.get(context).getString(key, "[]"));
        }
        catch (JSONException e) {
            return new JSONArray();
        }
    }
}

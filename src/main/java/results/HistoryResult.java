/*
 * Turns the items array of a history answer into HistoryEntry objects; each getData call builds a
 * new Data from the array.
 */
package results;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import history.HistoryEntry;

import net.Response;

/**
 * A history: its entries.
 */
public class HistoryResult extends Response {

    /** The entries of the answer, or null when it has none. */
    public Data getData() {
        // Returns null when getItems does, so callers must check it before reading entries.
        return getItems() == null ? null : new Data(getItems());
    }

    /**
     * The history's entries.
     */
    public static class Data {

        private final List<HistoryEntry> entries = new ArrayList<>();

        Data(List<JSONObject> items) {
            for (JSONObject item : items) {
                // Each item is wrapped as it is, including null items that come from array
                // elements that are not objects.
                entries.add(new HistoryEntry(item));
            }
        }

        public List<HistoryEntry> getEntries() {
            return entries;
        }
    }
}

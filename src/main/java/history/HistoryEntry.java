/*
 * Wraps one history record; toString returns the record's JSON text, and it throws if the record
 * is null.
 */
package history;

import org.json.JSONObject;

/**
 * One entry of a history.
 */
public class HistoryEntry {

    private final JSONObject record;

    public HistoryEntry(JSONObject record) {
        this.record = record;
    }

    @Override
    public String toString() {
        return record.toString();
    }
}

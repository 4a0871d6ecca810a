/*
 * List screen for history entries. showEntries finds or adds the fragment under TAG, replaces its
 * entries, clears all marks and rebuilds the rows. updateEntry stores a code for an entry id and
 * rebuilds the rows. Each row is the entry's title, followed by a bracketed word when the entry
 * has a mark. The rows go to the parent's setRows, which refreshes the adapter.
 */
package fragments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.base.BaseActivity;

import com.dranetro.common.R;

/**
 * Shows the local result list, one row per job header; updateEntry marks an entry.
 */
public class ResultHistoryFragment extends ResultsFragment {

    public static final String TAG = "ResultHistoryFG";

    private final List<JSONObject> entries = new ArrayList<>();
    private final Map<String, Integer> marks = new HashMap<>();

    /** Shows the entries in the activity's ResultHistoryFragment, adding it when it is not there. */
    public static ResultHistoryFragment showEntries(BaseActivity activity, List<JSONObject> list) {
        // The cast assumes that whatever fragment holds TAG is of this class.
        ResultHistoryFragment fragment = (ResultHistoryFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultHistoryFragment();
            activity.addFragment(R.id.fragment_container, fragment, TAG);
        }
        fragment.entries.clear();
        fragment.entries.addAll(list);
        // Marks left from a previous list are dropped, so old markers never show on a new list
        // even when ids repeat.
        fragment.marks.clear();
        fragment.update();
        return fragment;
    }

    /** Marks the entry of that id: 12 saved as a favourite, else (9) taken out. */
    public void updateEntry(int code, String id) {
        // A later code for the same id replaces the earlier one; ids that match no entry are kept
        // but never shown.
        marks.put(id, code);
        update();
    }

    private void update() {
        List<String> rows = new ArrayList<>();
        for (JSONObject entry : entries) {
            // Example: {"id":"a","title":"Clerk"} marked 12 gives "Clerk (" plus the
            // entry_favorite text plus ")"; any other code gives the entry_removed text, and an
            // unmarked entry gives just "Clerk".
            Integer code = marks.get(entry.optString("id"));
            rows.add(entry.optString("title") + (code == null ? ""
                    : " (" + getString(code == 12 ? R.string.entry_favorite : R.string.entry_removed) + ")"));
        }
        setRows(rows);
    }
}

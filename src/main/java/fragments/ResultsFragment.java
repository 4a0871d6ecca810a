/*
 * List screen of plain text rows. show finds or adds the fragment by its class name and passes it
 * rows, and rowsOf turns JSON records into such rows. The fragment owns a single rows list. The
 * adapter set in onViewCreated wraps that same list, so setRows changes it in place and notifies
 * the adapter rather than making a new one. Rows set before the view exists are stored and appear
 * once the adapter is created.
 */
package fragments;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.ListFragment;

import org.json.JSONObject;

import app.base.BaseActivity;

import com.dranetro.common.R;

/**
 * Shows a list result, one row per record.
 */
public class ResultsFragment extends ListFragment {

    private final List<String> rows = new ArrayList<>();

    /** Shows the rows in the activity's ResultsFragment, adding it when it is not there. */
    public static ResultsFragment show(BaseActivity activity, List<String> rows) {
        // The fully qualified class name is the tag, so only a fragment added under that exact tag
        // is found and reused.
        String tag = ResultsFragment.class.getName();
        ResultsFragment fragment = (ResultsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new ResultsFragment();
            activity.addFragment(R.id.fragment_container, fragment, tag);
        }
        fragment.setRows(rows);
        return fragment;
    }

    /** One row per record: its values but the id, owner and content, joined by commas. */
    public static List<String> rowsOf(List<JSONObject> records) {
        List<String> rows = new ArrayList<>();
        // A null records list gives an empty list of rows.
        if (records != null) {
            for (JSONObject record : records) {
                StringBuilder row = new StringBuilder();
                // Columns follow the order that keys() yields them.
                for (Iterator<String> keys = record.keys(); keys.hasNext();) {
                    String key = keys.next();
                    if (!key.equals("id") && !key.equals("owner") && !key.equals("content")) {
                        // Example: {"id":5,"title":"Clerk","city":"Lyon"} gives "Clerk, Lyon"; a
                        // JSON null shows as "null", and a record holding only excluded keys gives
                        // an empty row.
                        row.append(row.length() > 0 ? ", " : "").append(record.opt(key));
                    }
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    public void setRows(List<String> newRows) {
        // The list is cleared and refilled in place because the adapter holds a reference to this
        // exact list.
        rows.clear();
        rows.addAll(newRows);
        refreshList();
    }

    public List<String> getRows() {
        // The live list is returned, so changes made through it show only after refreshList.
        return rows;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyText(getString(R.string.no_results));
        // The adapter wraps rows directly rather than a copy, and that is what makes setRows and
        // refreshList work.
        setListAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
    }

    /** Shows the rows again. */
    public void refreshList() {
        // Before onViewCreated there is no adapter yet, so nothing is notified.
        if (getListAdapter() != null) {
            ((ArrayAdapter<?>) getListAdapter()).notifyDataSetChanged();
        }
    }
}

/*
 * Builds its view in code: one TextView holding the SOSA detail from SessionData, formatted as a
 * single row by ResultsFragment.rowsOf. The arguments must be set, because requireArguments throws
 * without them. They carry VIEW_HEIGHT and may carry allow_shortcut.
 */
package fragments;

import java.util.Collections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dranetro.common.ui.activities.MobileAppActivity;

import connections.SosaDetailResponse;

import data.SessionData;

/**
 * Shows the SOSA detail kept in the session data, at least VIEW_HEIGHT high; with allow_shortcut a
 * tap on it goes on to the next screen.
 */
public class SosaDetailFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SosaDetailResponse detail = SessionData.getInstance().getSosaDetail();
        TextView view = new TextView(requireContext());
        // The detail is read once, when the view is created. No detail gives empty text; otherwise
        // its JSON becomes one comma-joined row without id, owner or content.
        view.setText(detail == null ? "" : ResultsFragment.rowsOf(Collections.singletonList(detail.getJson())).get(0));
        // A missing VIEW_HEIGHT reads as 0, which sets no minimum height.
        view.setMinHeight(requireArguments().getInt("VIEW_HEIGHT"));
        if (requireArguments().getBoolean("allow_shortcut")) {
            // The click casts the host to MobileAppActivity, so with allow_shortcut set the
            // fragment must sit in such an activity.
            view.setOnClickListener(v -> MobileAppActivity.showNextScreen((MobileAppActivity) requireActivity()));
        }
        return view;
    }
}

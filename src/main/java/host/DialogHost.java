/*
 * Callback through which a dialog, named by its tag, reports the choice that was made.
 */
package host;

/**
 * Receives the choice made in a dialog.
 */
public interface DialogHost {

    void onChoiceSelected(String strTag, int iChoice);
}

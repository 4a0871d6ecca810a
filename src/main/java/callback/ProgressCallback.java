/*
 * Callbacks that show progress with a message and a cancel flag, clear it, or update it from an
 * int.
 */
package callback;

/**
 * Shows and clears the progress UI.
 */
public interface ProgressCallback {

    void updateProgressUI(boolean bShow, boolean bCancel, String strMessage);

    void clearProgressUI();

    void onSupportUpdateProgressUI(int iShow);
}

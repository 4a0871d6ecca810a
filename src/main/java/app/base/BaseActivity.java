package app.base;

import java.net.HttpURLConnection;

import util.Logger;
import core.LifecycleTracker;
import util.AppSettings;
import util.Strings;
import core.DisplayUtils;
import core.TraceListener;

import tracking.EventTracker;

import dialogs.CodeDialog;

import dialog.MessageDialog;
import dialog.ProgressDialog;

import views.ViewFactory;

import session.SessionManager;

import com.dranetro.common.R;

import trace.TraceSaver;
import trace.TraceEntry;

import callback.SessionCallback;
import callback.ProgressCallback;

import host.FragmentHost;
import host.DialogHost;

import net.Response;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Base class for fragment activities with common functionality: dialogs, fragment transactions,
 * traces and lifecycle tracking.
 * <p>
 * Child classes overriding the lifecycle methods should call the parent super implementation.
 */
public abstract class BaseActivity extends FragmentActivity implements SessionCallback,
    ProgressCallback, FragmentHost, TraceListener, DialogHost {

    /** The progressDialog. */
    protected ProgressDialog progressDialog = null;

    /** The errorDialog. */
    protected AlertDialog errorDialog = null;

    /** The warningDialog. */
    protected AlertDialog warningDialog = null;

    /** The sessionDialog. */
    protected AlertDialog sessionDialog = null;

    /** The dialogsEnabled. */
    protected boolean dialogsEnabled = true;

    /** The keepAlive. */
    protected boolean keepAlive = true;

    /** The lifecycleTracker. */
    protected LifecycleTracker lifecycleTracker = null;

    /** Array to track each task. */
    public boolean[] taskStates = {false, false, false, false, false, false};

    /** The handler. */
    public Handler handler = new Handler();

   /**
    *
    * Write the current fragment trace to the log
    * @param bWarning mark if this trace is generate for a warning
    * @param bFragment true for a fragment trace, false for a log trace
    * @param strName the name which will be saved in the trace
    */
   private void genTrace(final boolean bWarning, final boolean bFragment,
           final String strName) {

       // bFragment only changes the label in this log line; the saved entry is built from the
       // class name and warning flag alone.
       Logger.getInstance().info("BFA",
               "genTrace - " + ((bFragment) ? "saveFragmentTrace" : "addLogTrace") + " --- START "
                   + strName);

       // The entry is built on the calling thread, so the worker reads only values fixed at call
       // time.
       final TraceEntry entry = new TraceEntry(strName, bWarning);
       // do this on a background thread
       final Thread thread = new Thread(new Runnable() {
           @Override
           public void run() {
               // This check runs on the worker thread when the save happens, not when genTrace is
               // called; if the context is gone by then, the trace is dropped without notice.
               if (isContextGone()) {
                   return;
               }
               new TraceSaver(getApplicationContext(), entry).save();
           }
       });
       // Each call starts its own thread, so saves from successive calls have no guaranteed order.
       thread.start();
   }

   /**
    * Dismiss all dialogs.
    *
    * @param iState the lifecycle state to record
    */
   protected void dismissAllDialogs(final int iState) {
       SessionManager.stop();
       updateLifecycleState(iState);
       dismissDialog(warningDialog);
       dismissDialog(sessionDialog);
       dismissDialog(progressDialog);
       dismissDialog(errorDialog);
       // This class never sets dialogsEnabled back to true, so it stays false after the first stop
       // or finishing pause.
       dialogsEnabled = false;
   }

   /**
    * Dismiss dialog.
    *
    * @param dialog the dialog
    */
   public void dismissDialog(final Dialog dialog) {
       cancelOrDismiss(false, dialog);
   }

   /**
    * Cancel or dismiss a dialog.
    *
    * @param bCancel true to call dialog.cancel, false to call dialog.dismiss
    * @param dialog the Dialog object
    */
   public void cancelOrDismiss(final boolean bCancel, final Dialog dialog) {
       // Null or already hidden dialogs are ignored, so repeated calls on the same dialog do
       // nothing after the first.
       if (dialog != null) {
           if (dialog.isShowing()) {
               if (bCancel) {
                   dialog.cancel();
               }
               else {
                   dialog.dismiss();
               }
           }
       }
   }

   /**
    * Remove fragment.
    *
    * @param strTag the String of the Fragment Tag to remove
    * @return boolean the success or failure of the removeFragment call
    */
   @Override
   public boolean removeFragment(String strTag) {
       // A null or blank tag returns false without touching the fragment manager.
       if (strTag != null && !"".equals(strTag.trim())) {
           final FragmentManager fragManager = getSupportFragmentManager();
           if (fragManager.findFragmentByTag(strTag) != null) {
               Fragment fragment = fragManager.findFragmentByTag(strTag);
               if (fragment != null) {
                   fragManager.beginTransaction().remove(fragment).commit();
               }
               // True means a fragment with this tag was found, not that its transaction has
               // completed.
               return true;
           }
       }
       return false;
   }

   /**
    * This is a utility method to help avoid duplicating code. It will create an ImageView object
    * that is centered on the activity.
    *
    * @param resId the Integer resource ID of the image to display
    * @return ImageView - an ImageView object with the image set and positioned at the center of the
    *         screen
    */
   protected ImageView createCenteredImage(int resId) {
       final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
               RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
       lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
       lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

       return ViewFactory.createImageView(this, resId, lp);
   }

   /**
    * Stops the session: shows a non-cancelable dialog that finishes the activity when confirmed.
    */
   @Override
   public void stopSession() {
       Logger.getInstance().debug("BaseFA", "stopSession --- START");
       // No dialog is shown once the activity is finishing or done.
       if (isFinishingOrDone()) {
           return;
       }
       // Any earlier session dialog is closed before its reference is replaced, so only one is
       // tracked.
       dismissDialog(sessionDialog);

       final AlertDialog.Builder builder = new CodeDialog(this, 401);

       // With no cancel, the positive button below is the only way to close this dialog.
       builder.setCancelable(false);
       builder.setPositiveButton(Strings.getString(this, R.string.positive_button),
               new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                       dialog.dismiss();
                       EventTracker.getInstance().reset();
                       // The result is set before finish() so the calling activity receives it.
                       setResult(10010, new Intent());
                       finish();
                   }

               });
       // The shown dialog is kept so that dismissAllDialogs and later calls can close it.
       sessionDialog = builder.show();
   }

   /**
    * Check for existance of a module. Will check the stack to see if the fragment is
    * still around. Returns a boolean
    *
    * @param strTag the tag of the fragment to search for
    * @return <code>boolean</code> value
    **/
   public boolean hasModule(String strTag) {
       Logger.getInstance().info("BaseFA",
               "hasModule --- START, strTag:" + ((strTag != null) ? strTag : ""));
       final Fragment fragment = getSupportFragmentManager().findFragmentByTag(strTag);
       // The lookup above runs even for a null tag, but a null or blank tag always yields false.
       return !(strTag == null || "".equals(strTag.trim()) || fragment == null);
   }

   /**
    * isContextGone.
    *
    * @return boolean true if the application context has disappeared, false if the application
    *         context still persists
    */
   public boolean isContextGone() {
       return (getApplicationContext() == null);
   }

   /**
    * addLogTrace
    *
    * @param bWarning - a flag indicating this is a warning
    * @param strTrace - the trace string to be written
    *
    */
   @Override
   public void addLogTrace(final boolean bWarning, final String strTrace) {
       genTrace(bWarning, false, strTrace);
   }

   /**
    * Default implementation: dismiss the fragments list.
    *
    * @param arrFragmentTags array of fragment tags
    */
   protected void removeFragments(final String[] arrFragmentTags) {
       // Does nothing once the activity is finishing or done.
       if (isFinishingOrDone()) {
           return;
       }
       Logger.getInstance().info("BaseFA", "onDismiss --- START");
       // A null or empty array, and null or blank entries, are skipped.
       if (arrFragmentTags != null && arrFragmentTags.length > 0) {
           for (String strTag : arrFragmentTags) {
               if (strTag != null && !"".equals(strTag.trim())) {
                   removeFragment(strTag);
               }
           }
       }
   }

   /**
    * This method will display/hide a progress dialog according to bShow.
    *
    * @param bShow the flag to indicate if the Progress dialog should be shown
    * @param bCancel the flag passed to a newly created progress dialog
    * @param strMessage the message to display to the user
    */
   @Override
   public void updateProgressUI(final boolean bShow, final boolean bCancel, final String strMessage) {
       Logger.getInstance().debug("BaseFA", "onNotifySessionState --- RUN");
       if (isFinishingOrDone()) {
           return;
       }
       if (bShow) {
           // The dialog is created once; later calls reuse it, so bCancel only takes effect on the
           // first show.
           if (progressDialog == null) {
               if (strMessage == null || "".equals(strMessage.trim())) {
                   progressDialog = new ProgressDialog(this, bCancel, true);
               }
               else {
                   progressDialog = new ProgressDialog(this, bCancel, true, strMessage);
               }
               progressDialog.show();
           }
           else if (!progressDialog.isShowing()) {
               // A null message keeps the previous text, but an empty string replaces it; for
               // example, updateProgressUI(true, false, "") blanks an existing message.
               if (strMessage != null) {
                   progressDialog.setMessage(strMessage);
               }
               progressDialog.show();
           }
           else {
               if (strMessage != null) {
                   progressDialog.setMessage(strMessage);
               }
           }
       }
       else {
           // Hiding keeps the instance, so the next show reuses the same dialog.
           dismissDialog(progressDialog);
       }
   }

   /**
    * Query display configuration.
    */
   protected void queryDisplayConfiguration() {
       final DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(this);
       Logger.getInstance().info("BaseFA", "queryDisplayConfiguration --- START metrics:" + metrics.toString());
       // Density is clamped to at least 1; for example, 0.75 is stored as 1 and 2.0 stays 2.0.
       AppSettings.getInstance().setDensity((metrics.density > 1) ? metrics.density : 1);
   }

   /**
    * This method will close the progressDialog.
    */
   @Override
   public void clearProgressUI() {
       Logger.getInstance().info("BaseFA", "clearProgressUI --- START");
       updateProgressUI(false, false, "");
   }  

   /**
    * Checks if is finishing or done.
    *
    * @return true, if is finishing or done
    */
   public boolean isFinishingOrDone() {
       return (isFinishing() || (lifecycleTracker != null && lifecycleTracker.isEnded()));
   }

   /**
    * Replace a Fragment into place through the fragment manager.
    *
    * @param containerId the resource id of the container
    * @param fragment the Fragment object reference
    * @param strTag the tag of the Fragment object
    * @param animationFlags 0-based array of options<br />
    *            <code>0: true to animate the transaction, false otherwise</code><br/>
    *            <code>1: true for alternate animation/transitions, false otherwise</code><br>
    *
    *            <code>Optional arguments:</code><br>
    */
   public void addFragment(int containerId, Fragment fragment, final String strTag,
           final boolean... animationFlags) {
       // Missing flags count as false; for example, (true) uses the default animations, (true,
       // true) the alternate ones, and (false, true) none, because the second flag is read only
       // when the first is true.
       boolean bAnimate = (animationFlags != null && animationFlags.length > 0
               && animationFlags[0]);
       boolean bAlternate = (animationFlags != null && animationFlags.length > 1
               && animationFlags[1]);
       Logger.getInstance().info("BaseFA", "addFragment --- START");
       // A null fragment, a null or blank tag, or a finishing activity makes the call a silent
       // no-op.
       if (fragment != null && strTag != null && !"".equals(strTag.trim())
               && !isFinishingOrDone()) {
           final FragmentTransaction transaction = getSupportFragmentManager()
                   .beginTransaction();
           if (bAnimate) {
               if (bAlternate) {
                   transaction.setCustomAnimations(R.anim.alternate_enter,
                           R.anim.alternate_exit, R.anim.alternate_enter, R.anim.alternate_exit);
               }
               else {
                   transaction.setCustomAnimations(R.anim.default_enter,
                           R.anim.default_exit, R.anim.default_enter, R.anim.default_exit);
               }
           }
           Logger.getInstance().info("BaseFA", "addFragment --- adding:" + strTag);
           // Differs from addFragmentDirect only in the transaction call made here.
           transaction.replace(containerId, fragment, strTag).commit();
       }
   }

   /**
    * Shows a message dialog after tracing the end of the session.
    *
    * @param strTitle - the title of the dialog
    * @param strMessage - the message to display in the dialog
    * @param booleans - 0: if it is true enable to cancel the dialog after show.<br>
    *                   1: if it is true enable to cancel the dialog when back key pressed.<br>
    */
   @Override
   public void endSession(String strTitle, String strMessage, final boolean... booleans) {
       // The trace is written before the finishing check, so it is recorded even when no dialog is
       // shown.
       addLogTrace(true, "|endSession");

       if (isFinishingOrDone()) {
           return;
       }
       final boolean bCancel = (booleans != null && booleans.length > 0 && booleans[0]);
       final boolean bCancelOnBackKeyPressed = (booleans != null && booleans.length > 1
               && booleans[1]);
       // A null message is shown as empty text. This dialog is not stored in a field, so
       // dismissAllDialogs does not close it.
       new MessageDialog(this, strTitle,
               ((strMessage == null) ? "" : strMessage), bCancel, bCancelOnBackKeyPressed).show();
   }

   /**
    * Hides a Fragment. Does nothing once the activity is finishing or done.
    *
    * @param strTag the tag of the fragment to hide
    */
   protected void hideFragment(String strTag) {
       if ((strTag != null && !"".equals(strTag.trim())) && !isFinishingOrDone()) {
           final FragmentManager fragManager = getSupportFragmentManager();
           if (fragManager.findFragmentByTag(strTag) != null) {
               final Fragment fragment = fragManager.findFragmentByTag(strTag);
               if (fragment != null) {
                   fragManager.beginTransaction().hide(fragment).commit();
               }
           }
       }
   }

   /**
    * updateLifecycleState.
    *
    * @param iState the lifecycle state to record
    */
   public void updateLifecycleState(final int iState) {
       // The first call creates the tracker; until then isFinishingOrDone treats the missing
       // tracker as not ended.
       if (lifecycleTracker == null) {
           lifecycleTracker = new LifecycleTracker(iState);
       }
       else {
           lifecycleTracker.setState(iState);
       }
   }

   /**
    * updateTaskState.
    *
    * @param iTask the task
    * @param bState true if complete else false
    */
   protected void updateTaskState(final int iTask, final boolean bState) {
       Logger.getInstance().info("SA", "updateTaskState --- START");
       // Out-of-range indices are ignored; with the default array, valid tasks are 0 to 5, and any
       // array shorter than 6 makes every update a no-op.
       if (taskStates != null && taskStates.length >= 6 && (iTask >= 0 && iTask < taskStates.length)) {
           taskStates[iTask] = bState;
       }
   }

   /**
    * Sets the view visibility.
    *
    * @param iId the id
    * @param iVisibility the visibility
    */
   protected void setViewVisibility(int iId, final int iVisibility) {
       // A missing view is ignored.
       if (findViewById(iId) != null) {
           findViewById(iId).setVisibility(iVisibility);
       }
   }

   /**
    * handleHttpResponse.
    *
    * @param response the web response
    */
   public void handleHttpResponse(Response response) {
       // Only an exact 200 triggers the refresh; other success codes do not.
       if (response != null && response.getHttpResponse() != null
               && response.getHttpResponse().getStatusCode() == HttpURLConnection.HTTP_OK) {
           Strings.Session.refresh(this);
       }
   }

   /**
    * Empty by default; subclasses override to handle a choice.
    */
   @Override
   public void onChoiceSelected(final String strTag, final int iChoice) {

   }

   /**
    * Shows (1) or clears (0) the progress UI on the UI thread.
    *
    * @param iShow the flag indicating if the progress should be shown or cleared
    */
   @Override
   public void onSupportUpdateProgressUI(final int iShow) {
       Logger.getInstance().verbose("SA", "onSupportUpdateProgressUI --- START");
       Runnable runnable = null;
       // Only 1 and 0 have an effect; any other value does nothing. Dialog work is posted to the
       // UI thread because views must be touched there.
       if (iShow == 1) {
           runnable = new Runnable() {
               @Override
               public void run() {
                   updateProgressUI(true, false, "");
               }
           };
       }
       else if (iShow == 0) {
           runnable = new Runnable() {
               @Override
               public void run() {
                   clearProgressUI();
               }
           };
       }
       if (runnable != null) {
           runOnUiThread(runnable);
       }
   }

   /**
    * saveFragmentTrace.
    *
    * @param strClassName classname which will be save in trace
    */
   @Override
   public void saveFragmentTrace(final String strClassName) {
       // Fragment traces are always saved as warnings.
       genTrace(true, true, strClassName);
   }

   /**
    * onCreateOptionsMenu.
    *
    * @param menu the Menu object
    * @return boolean result of the super implementation
    */
   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
       // Hide the action bar before calling super
       if (this.getActionBar() != null) {
           this.getActionBar().hide();
       }
       return super.onCreateOptionsMenu(menu);
   }

   @Override
   public void onLowMemory() {
       super.onLowMemory();
       Logger.getInstance().info("BaseFA", "onLowMemory");
       addLogTrace(true, "|onLowMemory");
       // This is only a request; the runtime may ignore it.
       System.gc();
   }

   /**
    * When the activity is paused, dismiss all dialogs if it is finishing, else track the pause.
    */
   @Override
   protected void onPause() {
       Logger.getInstance().info("BaseFA", "onPause");
       SessionManager.stop();
       if (isFinishing()) {
           // A finishing pause records state 10 and closes every tracked dialog; a normal pause
           // only records state 8.
           dismissAllDialogs(10);
       }
       else {
           updateLifecycleState(8);
       }
       super.onPause();
   }

   /**
    * onPostResume.
    */
   @Override
   protected void onPostResume() {
       Logger.getInstance().info("BaseFA", "onResume --- START");
       // Android calls onPostResume after onResume, so state 6 replaces the state 5 recorded just
       // before; trackers read after resume see 6.
       updateLifecycleState(6);
       super.onPostResume();
   }

   /**
    * When the activity is resumed, track the new lifecycle state.
    */
   @Override
   protected void onResume() {
       Logger.getInstance().info("BaseFA", "onResume --- START");
       updateLifecycleState(5);
       super.onResume();
   }

   /**
    * on Save Instance State.
    *
    * @param savedInstanceState the Bundle object
    **/
   @Override
   protected void onSaveInstanceState(Bundle savedInstanceState) {
       // Gather/track the app's current state
       Logger.getInstance().info("BaseFA", "onSaveInstanceState");
       updateLifecycleState(11);
       // The state is written to the bundle before super saves it.
       savedInstanceState.putInt("LCE_TRACKER_STATE", 11);
       super.onSaveInstanceState(savedInstanceState);
   }

   /**
    * when the activity starts, start the session manager and track the new lifecycle state.
    **/
   @Override
   protected void onStart() {
       Logger.getInstance().info("BaseFA", "onStart");
       // The session manager is started on every start and stopped again in onPause and onStop.
       SessionManager.start(this);
       updateLifecycleState(3);
       super.onStart();
   }

   /**
    * when the activity stops, stop the session manager and dismiss all dialogs.
    **/
   @Override
   protected void onStop() {
       Logger.getInstance().info("BaseFA", "onStop");
       SessionManager.stop();
       // Runs on every stop, not only when finishing, so all tracked dialogs are closed whenever
       // the activity leaves the screen.
       dismissAllDialogs(9);
       super.onStop();

   }

   /**
    * Add Fragment into place through the fragment manager.
    *
    * @param containerId the resource id of the container
    * @param fragment the Fragment object reference
    * @param strTag the tag of the Fragment object
    * @param animationFlags 0-based array of options<br />
    *            <code>0: true to animate the transaction, false otherwise</code><br/>
    *            <code>1: true for alternate animation/transitions, false otherwise</code><br>
    *
    *            <code>Optional arguments:</code><br>
    */
   public void addFragmentDirect(final int containerId, Fragment fragment, final String strTag,
           final boolean... animationFlags) {
       final FragmentManager fragManager = getSupportFragmentManager();
       boolean bAnimate = (animationFlags != null && animationFlags.length > 0
               && animationFlags[0]);
       boolean bAlternate = (animationFlags != null && animationFlags.length > 1
               && animationFlags[1]);
       Logger.getInstance().info("BaseFA", "addFragment --- START");
       if (fragment != null && strTag != null && !"".equals(strTag.trim())
               && !isFinishingOrDone()) {
           final FragmentTransaction transaction = fragManager
                   .beginTransaction();
           if (bAnimate) {
               if (bAlternate) {
                   transaction.setCustomAnimations(R.anim.alternate_enter,
                           R.anim.alternate_exit, R.anim.alternate_enter, R.anim.alternate_exit);
               }
               else {
                   transaction.setCustomAnimations(R.anim.default_enter,
                           R.anim.default_exit, R.anim.default_enter, R.anim.default_exit);
               }
           }
           Logger.getInstance().info("BaseFA", "addFragment --- adding:" + strTag);
           transaction.add(containerId, fragment, strTag).commit();
       }
   }

   /**
    * Show error dialog.
    *
    * @param iErrorCode the error code
    */
   public void showErrorDialog(final int iErrorCode) {
       // Does nothing once the activity is finishing or done; otherwise it replaces any earlier
       // error dialog.
       if (isFinishingOrDone()) {
           return;
       }
       dismissDialog(errorDialog);
       errorDialog = new CodeDialog(this, iErrorCode).show();
   }
}

/*
 * The one test method drives everything. It starts the server from the sample file and points
 * AppSettings at it before the launcher activity is built, so the activity's requests go there. It
 * then replays the calls from the property by reflection and prints the screen after each one
 * through show and print. show drains the main looper in short rounds so that queued work and
 * responses settle before anything is printed.
 */
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.ServiceStandIn;

import util.AppSettings;

/**
 * Starts the app: the web-service stand-in on stubs/sample-data.json (port from -Dport, else any
 * free one), then the launcher activity under Robolectric, and prints what its screen shows; then
 * runs each public method of the activity named in -Dcalls ("name arg arg; name ...") and prints
 * the screen again. Run with: mvn -q test -Dtest=AppLauncher [-Dcalls="signIn ann secret"]
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // Port 0 when -Dport is unset lets the server choose a free port. The JSON file is read
        // relative to the working directory, so the test is run from the module root.
        ServiceStandIn server = ServiceStandIn.start(Integer.getInteger("port", 0),
                new String(Files.readAllBytes(Paths.get("stubs/sample-data.json"))));
        // This is set before the activity is created, and AppSettings.load keeps an already set
        // URL, so the app talks to this server rather than the one named in resources.
        AppSettings.getInstance().setServiceUrl("http://127.0.0.1:" + server.getPort());
        System.out.println("Stand-in listening on http://127.0.0.1:" + server.getPort());
        // The package manager's launch intent names the activity, so the class under test comes
        // from the manifest rather than being fixed here.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        show(activity);
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] words = call.trim().split("\\s+");
            // Matching is by name and parameter count only: the first public method found wins,
            // and a call with no match is skipped without output. Example: "signIn ann secret"
            // picks a public signIn with two parameters and passes "ann" and "secret".
            Method method = Arrays.stream(activity.getClass().getMethods())
                    .filter(m -> m.getName().equals(words[0]) && m.getParameterCount() == words.length - 1)
                    .findFirst().orElse(null);
            if (method != null) {
                Object[] args = new Object[words.length - 1];
                for (int i = 0; i < args.length; i++) {
                    // Only boolean parameters are converted, and every other argument is passed as
                    // its String word, so the target method's other parameters must accept a
                    // String.
                    args[i] = method.getParameterTypes()[i] == boolean.class ? Boolean.valueOf(words[i + 1]) : words[i + 1];
                }
                System.out.println("> " + call.trim());
                method.invoke(activity, args);
                show(activity);
            }
        }
        server.stop();
    }

    /** Lets the requests finish, then prints the screen, the dialog showing and any activity started. */
    private static void show(Activity activity) throws InterruptedException {
        // 50 rounds of idling the main looper, with a 20 ms sleep in each, give background
        // requests about a second to post their results back before the screen is read.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView(), "  ");
        // Only the latest dialog is checked, and it is printed only if it is an AlertDialog that
        // is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog && dialog.isShowing()) {
            System.out.println("Dialog: " + shadowOf((AlertDialog) dialog).getTitle() + " - "
                    + shadowOf((AlertDialog) dialog).getMessage());
        }
        // getNextStartedActivity consumes the intent it returns, so each started activity is
        // printed once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            System.out.println("Started: " + started);
        }
    }

    private static void print(View view, String indent) {
        // The return comes before the child walk, so an invisible view and everything below it are
        // skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        // A ListView prints its adapter items through toString instead of walking its child views,
        // so rows that are off screen are listed too.
        if (view instanceof ListView && ((ListView) view).getAdapter() != null) {
            for (int i = 0; i < ((ListView) view).getAdapter().getCount(); i++) {
                System.out.println(indent + "- " + ((ListView) view).getAdapter().getItem(i));
            }
        }
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}

/*
 * Boots the app inside Robolectric against a local AppServer and dumps each screen it reaches. The
 * test starts the server and stores its address in the "text" preferences under ip and duankou. It
 * then resolves the package's launch intent and hands it to show, which builds the activity, runs
 * the main looper through settle and calls print. print walks the decor view for visible texts,
 * adds any dialog still showing, and saves a PNG numbered by the screens counter. With the login
 * property set, the fields are filled and the button clicked; the next started activity that has a
 * component is shown, or else the same screen is printed again.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import stub.AppServer;

/**
 * Starts the app as Android would, with Robolectric as the host: the server stand-in on 127.0.0.1,
 * the settings ip and duankou pointed at it, then the manifest's launcher with the real Application.
 * It prints the texts on the screen and writes target/screen-N.png. With -Dlogin=phone:password it
 * types them into the login screen, taps 登录 and shows the screen that opens.
 * Run: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dport=9205] [-Dlogin=…]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Counts printed screens so each picture gets the next number; the first print writes
     * screen-1.png.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        // Integer.getInteger yields 0 when -Dport is unset; the port actually used is always read
        // back through server.port().
        AppServer server = new AppServer(Integer.getInteger("port", 0), Paths.get("stubs/server/data.json"));
        // Both entries are written before the launch intent is resolved or any activity is built.
        SPUtils.getInstance("text").put("ip", "127.0.0.1");
        SPUtils.getInstance("text").put("duankou", String.valueOf(server.port()));
        Context app = RuntimeEnvironment.getApplication();
        // show reads getComponent() from this intent, so a launcher activity must be resolvable
        // here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = show(launch);
        String login = System.getProperty("login");
        if (login != null) {
            ((EditText) screen.findViewById(com.example.carInfChange.R.id.phone_num)).setText(login.split(":")[0]);
            ((EditText) screen.findViewById(com.example.carInfChange.R.id.yanzheng_code)).setText(login.split(":", 2)[1]);
            screen.findViewById(com.example.carInfChange.R.id.btn_yanzheng).performClick();
            // Gives the reply to the login request time to reach the main looper before the
            // started activities are checked.
            settle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Skips started intents with no component, which show could not build; null means no
            // activity was started at all.
            while (next != null && next.getComponent() == null) {
                next = shadowOf(screen).getNextStartedActivity();
            }
            if (next != null) {
                show(next);
            } else {
                // Nothing was opened, so the same screen is printed again to capture a dialog or
                // message the click produced.
                print(screen);
            }
        }
        server.stop();
    }

    private Activity show(Intent intent) throws Exception {
        // Loads the class named by the intent, so any activity can be built; asSubclass throws if
        // the component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        print(activity);
        return activity;
    }

    /** Lets the requests the screen made come back. */
    private static void settle() throws InterruptedException {
        // Thirty rounds of idle followed by a 50 ms sleep give replies from background threads
        // about 1.5 s to post back; idle alone runs only what is already queued.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private void print(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("==== " + activity.getClass().getSimpleName());
        texts(root, "  ");
        // The latest dialog may be one that was already dismissed, hence the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("==== dialog over it");
            texts(dialog.getWindow().getDecorView(), "  ");
        }
        String file = "target/screen-" + (++screens) + ".png";
        // Sized from the laid-out decor view; createBitmap rejects a zero width or height, so the
        // activity must have been set up first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("==== picture of the screen: " + file);
    }

    private static void texts(View view, String indent) {
        // An invisible or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Shows the text, else the hint in parentheses, else nothing; an EditText is then
            // wrapped in brackets, so an empty field with hint Phone prints [(Phone)].
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            if (!shown.isEmpty()) {
                System.out.println(indent + (view instanceof EditText ? "[" + shown + "]" : shown));
            }
        }
        // Children keep the same indent, so the output is one flat list in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}

package engage.gowork.visitormanagement;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import engage.gowork.visitormanagement.ui.components.splash.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way its host does: the launcher activity on a tablet-sized screen, against the
 * server stand-in already running on the base URL's port. Like Android it creates the manifest's
 * content providers, lets the splash timer run, grants the permissions the app asks for and builds
 * each activity the app starts; then it prints the screen reached and its texts. Surefire's name
 * patterns skip it: {@code mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class AppStart {

    private static final long STEP_MS = 50;

    private String lastTexts;
    private int sameFor;
    private long startedAt;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        createProviders(app);
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next;
        long deadline = System.currentTimeMillis() + 30000;
        while (true) {
            // The splash timer and the io calls run on their own threads; the main looper is ours.
            next = shadowOf(app).getNextStartedActivity();
            if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                // The system's permission screen: the user allows everything asked for.
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                shadowOf(app).grantPermissions(request.requestedPermissions);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[request.requestedPermissions.length]);
            } else if (next != null) {
                activity = build(next);
                deadline = System.currentTimeMillis() + 30000;
            } else if (settled(activity) || System.currentTimeMillis() > deadline) {
                break;
            }
        }
        print(activity);
    }

    /** As Android does when the process starts (Picasso needs its provider). */
    @SuppressWarnings("unchecked")
    static void createProviders(Application app) throws Exception {
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(info.name), info.authority);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity build(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** True once the screen's texts have stayed the same for about a second and a half. */
    private boolean settled(Activity activity) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        Thread.sleep(STEP_MS);
        if (startedAt == 0) {
            startedAt = System.currentTimeMillis();
        }
        String texts = String.valueOf(texts(activity));
        sameFor = texts.equals(lastTexts) ? sameFor + 1 : 0;
        lastTexts = texts;
        // The splash screen waits 2.5 s for its timer, so it never counts as settled before that.
        return sameFor >= 30 && !(activity instanceof SplashScreenActivity && System.currentTimeMillis() - startedAt < 4000);
    }

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder("\n=== App started ===\nScreen: ").append(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            out.append("\nFragment: ").append(fragment == null ? "(none)" : fragment.getClass().getSimpleName());
        }
        out.append("\nTexts:");
        for (String text : texts(activity)) {
            out.append("\n  ").append(text);
        }
        System.out.println(out.append("\n===================\n"));
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

package com.caltenor.personalbest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.IntentService;
import android.content.Intent;
import android.os.Looper;

import com.caltenor.personalbest.utils.DataRepo;

import com.parse.ParseTestSupport;

import android.view.View;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ViewAnimator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.modules.levels.LevelSelectActivity;
import com.caltenor.personalbest.modules.main.ContentUpdateService;
import com.caltenor.personalbest.modules.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests that run the app under Robolectric against the local Parse server (the pom
 * points the app at it with the parse.server property).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.HostViewAnimator.class)
public abstract class AppTest {

    /**
     * The host's ViewAnimator runs as Android's: Robolectric's own shadow keeps the shown child
     * apart from the field ViewSwitcher.getNextView reads, so TextSwitcher.setText wrote every text
     * into the same child and every second one stayed hidden.
     */
    @Implements(ViewAnimator.class)
    public static class HostViewAnimator extends ShadowViewGroup {
    }

    private static volatile Throwable uncaught;

    static {
        // Set before the app starts App Center, whose handler otherwise ends the JVM on a
        // background thread's exception; here the exception fails the test instead.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            e.printStackTrace();
            uncaught = e;
        });
    }

    /** The host's part of the start: Android creates the manifest's content providers. */
    @Before
    public void createProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class,
                "com.caltenor.personalbest.com.squareup.picasso");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_NETWORK_STATE);
    }

    @After
    public void resetParse() {
        ParseTestSupport.reset();
        Throwable e = uncaught;
        uncaught = null;
        if (e != null) {
            throw new AssertionError("uncaught on a background thread", e);
        }
    }

    /** Runs the main looper until the condition holds (Parse answers on background threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs a new user up through the app's DataRepo, as the register screen does. */
    protected static void signUp() {
        boolean[] done = {false};
        RichmondApplication.getAppComponent(RuntimeEnvironment.getApplication()).dataRepo()
                .register("Ann", "Lee", newEmail(), "secret1", "Spain", false,
                        new DataRepo.SuccessCallback() {
                            @Override
                            public void onSuccess() {
                                done[0] = true;
                            }

                            @Override
                            public void onError(String error) {
                                throw new AssertionError(error);
                            }
                        });
        waitFor(() -> done[0]);
    }

    /**
     * Plays the host's part: waits for the app to start the given service and runs the intent
     * it was started with, as Android would.
     */
    protected static void runService(Class<? extends IntentService> type) {
        Intent[] intent = {null};
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            while (next != null && (next.getComponent() == null
                    || !next.getComponent().getClassName().equals(type.getName()))) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            }
            intent[0] = next;
            return next != null;
        });
        IntentService service = Robolectric.buildService(type, intent[0]).create().get();
        // An IntentService works on its own thread while the main thread goes on.
        Thread worker = new Thread(() -> {
            try {
                Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
                handle.setAccessible(true);
                handle.invoke(service, intent[0]);
            } catch (ReflectiveOperationException e) {
                uncaught = e;
            }
        });
        worker.start();
        waitFor(() -> !worker.isAlive());
    }

    /** A user's tap: clicks the view and lets the screen update. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first text view under the view whose text contains the given text, or null. */
    protected static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The host's DownloadManager: fetches the enqueued zip and reports it complete. */
    private static void completeDownload(Context context) throws Exception {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .getLong("DownloadHelper.requestId", -1);
        DownloadManager.Request request = shadowOf(manager).getRequest(id);
        File destination = new File(shadowOf(request).getDestination().getPath());
        destination.getParentFile().mkdirs();
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            Files.copy(in, destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    }

    /**
     * From a signed-up user: chooses British English in level select and downloads it as the
     * host plays DownloadManager; returns the level select screen, which then starts MainActivity.
     */
    protected static LevelSelectActivity downloadLevel() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LevelSelectActivity activity = Robolectric.buildActivity(LevelSelectActivity.class,
                LevelSelectActivity.createIntent(app, false)).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        waitFor(() -> recycler.getAdapter() != null && find(recycler, "British English") != null);
        assertTrue(find(recycler, "American English") != null);

        ShadowDialog.reset();
        View british = find(recycler, "British English");
        while (british.getParent() != recycler) {
            british = (View) british.getParent();
        }
        click(british);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        runService(ContentUpdateService.class);

        completeDownload(activity);
        runService(ContentUpdateService.class);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    /** Signs up, downloads a level and starts the app: MainActivity on the units tab. */
    protected static MainActivity startOnDownloadedLevel() throws Exception {
        signUp();
        downloadLevel();
        ShadowDialog.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * The end of a played game as the question games save it (BaseQuestionViewModel
     * .saveGameAttempt through ProgressHelper); returns the game.
     */
    protected static Game saveAttempt(String gameId, int points, float accuracy, String... questionIds) {
        RichmondApplication app = (RichmondApplication) RuntimeEnvironment.getApplication();
        Game game = RichmondApplication.getAppComponent(app).dataRepo().getGame(gameId);
        Object[] done = {null};
        RichmondApplication.getAppComponent(app).progressHelper()
                .saveGameAttempt(game, points, accuracy, 20f, java.util.Arrays.asList(questionIds))
                .subscribe((ok, error) -> done[0] = error != null ? error : ok);
        waitFor(() -> done[0] != null);
        if (done[0] instanceof Throwable) {
            throw new AssertionError("saving the attempt", (Throwable) done[0]);
        }
        return game;
    }

    protected static String newEmail() {
        return "user-" + UUID.randomUUID().toString().substring(0, 8) + "@example.org";
    }
}

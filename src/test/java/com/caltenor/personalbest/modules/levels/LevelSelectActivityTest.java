package com.caltenor.personalbest.modules.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.personalbest.AppTest;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.RichmondApplication;
import com.caltenor.personalbest.modules.main.ContentUpdateService;
import com.caltenor.personalbest.modules.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Jobs 6 and 7: choose a level from the server's list and download its content. */
public class LevelSelectActivityTest extends AppTest {

    private static View find(View view, String text) {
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

    @Test
    public void listsTheLevelsAndDownloadsTheChosenOne() throws Exception {
        signUp();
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

        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(RichmondApplication.getAppComponent(app).contentManager().isCachePopulated());
    }
}

/*
 * Signs up a user, runs the level select download and checks the result: the chosen level's row
 * text, the start of the main screen and the filled content cache.
 */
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

/** Choose a level from the server's list and download its content. */
public class LevelSelectActivityTest extends AppTest {

    @Test
    public void listsTheLevelsAndDownloadsTheChosenOne() throws Exception {
        // The download runs for a signed-up user, so signing up comes first.
        signUp();
        LevelSelectActivity activity = downloadLevel();
        // The list shows the plain title; the dialog shows the long one, with the reference.
        assertEquals("Beginner (British English)",
                ((TextView) find(activity.findViewById(R.id.recycler), "British English")).getText().toString());
        // Once the download completes, level select starts the main screen.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After the download, the content manager reports its cache as filled.
        assertTrue(RichmondApplication.getAppComponent(activity).contentManager().isCachePopulated());
    }
}

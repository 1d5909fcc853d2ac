/*
 * Switches the main screen to its info tab and checks the three listed pages and their order. It
 * taps the second row to open its page, then goes back to the list. The tap helper sends a down
 * and up touch pair, so the list's own touch handling opens the page rather than a direct click.
 */
package com.caltenor.personalbest.modules.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.personalbest.AppTest;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.main.MainActivity;

import org.junit.Test;

/** The info tab lists the synced pages and opens one. */
public class InfoListFragmentTest extends AppTest {

    /** A finger's tap on the list's row at the position. */
    private static void tap(RecyclerView recycler, int position) {
        // getChildAt takes a child index, which matches the adapter position here only because the
        // list is laid out from the top and not scrolled.
        View row = recycler.getChildAt(position);
        // The tap lands on the row's centre, in the list's coordinates.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        recycler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes at the same spot 50 ms later, so the pair reads as a tap rather than
        // a drag or long press.
        recycler.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click and fragment change that the tap posts to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsThePagesByIndexAndOpensOne() throws Exception {
        MainActivity main = startOnDownloadedLevel();
        click(main.findViewById(R.id.navigation_info));
        assertTrue(main.findViewById(R.id.navigation_info).isSelected());
        Fragment list = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(list instanceof InfoListFragment);
        RecyclerView recycler = list.getView().findViewById(R.id.recycler);
        // Without a measure and layout pass the recycler creates no row views and getChildAt
        // returns null. An 800-pixel height holds the three rows read below.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 800);
        assertEquals(3, recycler.getAdapter().getItemCount());
        String[] titles = {"About Personal Best", "How to play", "Privacy"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) recycler.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }

        // Position 1 is "How to play".
        tap(recycler, 1);
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(page instanceof InfoFragment);
        assertNotNull(find(page.getView(), "How to play"));
        WebView web = page.getView().findViewById(R.id.webView);
        // The page body is loaded as data with a base URL, and its text is checked for a known
        // phrase.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Each game has modes"));
        // Links are left to the WebView itself: the page's client does not take them over.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/"));

        // Back pops the page, and the list is shown again once the looper runs.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof InfoListFragment);
    }
}

package com.caltenor.personalbest.modules.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.personalbest.AppTest;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.databinding.FragmentUnitListBinding;
import com.caltenor.personalbest.databinding.FragmentUnitSummaryBinding;
import com.caltenor.personalbest.modules.game.OverviewActivity;
import com.caltenor.personalbest.modules.main.MainActivity;

import org.junit.Test;

/** Jobs 9 and 10: the units tab and a unit's summary. */
public class UnitListFragmentTest extends AppTest {

    private static View row(RecyclerView recycler, String text) {
        View view = find(recycler, text);
        while (view.getParent() != recycler) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void listsTheUnitsAndOpensOneToAGame() throws Exception {
        MainActivity main = startOnDownloadedLevel();
        Fragment units = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(units instanceof UnitListFragment);
        RecyclerView list = ((FragmentUnitListBinding) DataBindingUtil.findBinding(units.getView())).recycler;
        waitFor(() -> list.getAdapter() != null && find(list, "Review 1") != null);
        assertNotNull(find(list, "Colours, family and everyday words."));
        assertEquals(R.drawable.summary_locked, shadowOf(((ImageView) row(list, "Review 1")
                .findViewById(R.id.lock)).getDrawable()).getCreatedFromResId());
        click(row(list, "Review 1"));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof UnitListFragment);

        click(row(list, "Unit 1"));
        Fragment summary = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(summary instanceof UnitSummaryFragment);
        RecyclerView topics = ((FragmentUnitSummaryBinding) DataBindingUtil.findBinding(summary.getView())).recycler;
        waitFor(() -> topics.getAdapter() != null);
        waitFor(() -> {
            // Tall enough for the header and every topic row.
            topics.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            topics.layout(0, 0, 480, 4000);
            return find(topics, "Sentences") != null;
        });
        assertNotNull(find(topics, "Sounds and spelling"));

        click(row(topics, "Sounds and spelling").findViewById(R.id.gameButton1));
        Intent overview = shadowOf(main).getNextStartedActivity();
        assertEquals(OverviewActivity.class.getName(), overview.getComponent().getClassName());
    }
}

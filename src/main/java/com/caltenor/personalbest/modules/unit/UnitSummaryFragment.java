/*
 * Shows the summary of one unit, identified by its object id, and turns view-model callbacks into
 * navigation and dialogs. newInstance puts the id in the arguments, and createViewModel reads it
 * back to build UnitSummaryViewModel. onCreateView binds that view model so the
 * richmondUnitSummary adapter can attach a UnitSummaryAdapter once unit data appears. Game taps
 * start the overview activity, and badge and trophy results open award dialogs, with several new
 * badges shown one after another.
 */
package com.caltenor.personalbest.modules.unit;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.ViewModelFragment;
import com.caltenor.personalbest.databinding.FragmentUnitSummaryBinding;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.Progress;
import com.caltenor.personalbest.model.Unit;
import com.caltenor.personalbest.modules.game.OverviewActivity;
import com.caltenor.personalbest.views.RichmondDialog;
import com.caltenor.personalbest.views.TitleView;

import java.util.List;

public class UnitSummaryFragment extends ViewModelFragment implements UnitSummaryViewModel.UnitSummaryView {

    private static final String EXTRA_UNIT = "unit";

    private FragmentUnitSummaryBinding binding;
    private UnitSummaryViewModel unitSummaryViewModel;

    /**
     * Only the object id goes into the arguments, so the view model must look the unit up again
     * from it.
     */
    public static UnitSummaryFragment newInstance(Unit unit) {
        UnitSummaryFragment fragment = new UnitSummaryFragment();

        Bundle args = new Bundle();
        args.putString(EXTRA_UNIT, unit.getObjectId());

        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unit_summary, container, false);
        binding.title.setLeftAction(new TitleView.TitleViewAction(R.drawable.back) {
            @Override
            public void onClick(View v) {
                // Back pops the fragment back stack, returning to the screen that added this one.
                getFragmentManager().popBackStack();
            }
        });

        // Depends on createViewModel having assigned unitSummaryViewModel before this runs.
        binding.setViewModel(unitSummaryViewModel);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is told of destruction after the fragment's own teardown.
        unitSummaryViewModel.onDestroy();
    }

    @Nullable
    @Override
    protected ViewModel createViewModel(@Nullable ViewModel.State savedInstanceState) {

        // The id comes from the arguments set by newInstance.
        String unitId = getArguments().getString(EXTRA_UNIT);
        unitSummaryViewModel = new UnitSummaryViewModel(getActivityComponent(), savedInstanceState, this, unitId);

        return unitSummaryViewModel;
    }

    @BindingAdapter("richmondUnitSummary")
    public static void bindSummaryToRecyclerView(RecyclerView recyclerView, UnitSummaryViewModel.UnitViewModel unitViewModel) {

        // Null until the unit has loaded; nothing is attached before then.
        if (unitViewModel == null) {
            return;
        }

        UnitSummaryAdapter adapter = new UnitSummaryAdapter(recyclerView.getContext(), unitViewModel);
        recyclerView.setAdapter(adapter);

    }


    @Override
    public void launchGame(Game game) {
        startActivity(OverviewActivity.createIntent(getActivity(), game));
    }

    @Override
    public void showBadgePopup(Progress.Badge badge, boolean animate) {
        RichmondDialog.AwardDialog.show(getActivity(), badge, animate);
    }

    @Override
    public void showTrophyPopup(Progress.Trophy trophy, boolean animate) {

        // Trophy.NONE means nothing to award, so no dialog opens.
        if (trophy != Progress.Trophy.NONE) {
            RichmondDialog.TrophyDialog.show(getActivity(), trophy, animate);
        }

    }

    @Override
    public void showAchievedBadges(List<Progress.Badge> achievedBadges) {

        // Null or empty input shows nothing.
        if (achievedBadges == null || achievedBadges.size() <= 0) {
            return;
        }

        Progress.Badge first = achievedBadges.get(0);

        // subList is a view over the same list, so each recursive call shows the next badge
        // without copying.
        final List<Progress.Badge> rest = achievedBadges.subList(1, achievedBadges.size());

        // Example: for [A, B, C], A opens now; dismissing it calls this with [B, C], then [C], and
        // the last dialog gets no listener because its rest is empty.
        AlertDialog dialog = RichmondDialog.AwardDialog.show(getActivity(), first, true);
        if (rest.size() > 0) {

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showAchievedBadges(rest);
                }
            });

        }

    }

}

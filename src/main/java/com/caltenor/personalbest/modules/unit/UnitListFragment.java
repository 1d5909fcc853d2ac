/*
 * Shows the current user's level as a list of units and routes taps to the unit summary screen.
 * The fragment builds a UnitListViewModel in createViewModel and binds it to the layout. When that
 * view model publishes its LevelViewModel, the richmondUnitSummary binding adapter attaches a
 * fresh UnitAdapter to the recycler. The view model calls back through UnitListView to open a unit
 * or to announce a newly unlocked review.
 */
package com.caltenor.personalbest.modules.unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.ViewModelFragment;
import com.caltenor.personalbest.databinding.FragmentUnitListBinding;
import com.caltenor.personalbest.model.Unit;
import com.caltenor.personalbest.modules.main.MainActivity;
import com.caltenor.personalbest.views.DrawableSeparator;
import com.caltenor.personalbest.views.RichmondDialog;

public class UnitListFragment extends ViewModelFragment implements UnitListViewModel.UnitListView {

    private FragmentUnitListBinding binding;
    private UnitListViewModel unitListViewModel;

    public static UnitListFragment newInstance() {
        return new UnitListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unit_list, container, false);
        binding.title.setTitle(getString(R.string.title_units));

        // unitListViewModel is assigned only in createViewModel, so that must run before this
        // method or the layout is bound to null.
        binding.setViewModel(unitListViewModel);

        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.recycler.addItemDecoration(new DrawableSeparator(LinearLayoutManager.VERTICAL, ContextCompat.getDrawable(getActivity(), R.drawable.unit_list_separator)));

        return binding.getRoot();
    }

    @Nullable
    @Override
    protected ViewModel createViewModel(@Nullable ViewModel.State savedInstanceState) {

        // Passing this as the UnitListView lets the view model call back into the fragment.
        unitListViewModel = new UnitListViewModel(getActivityComponent(), savedInstanceState, this);
        return unitListViewModel;

    }


    /**
     * The host activity must be a MainActivity or this cast throws.
     */
    @Override
    public void showUnitDetail(Unit unit) {
        ((MainActivity) getActivity()).showFragment(UnitSummaryFragment.newInstance(unit), true);
    }

    @BindingAdapter("richmondUnitSummary")
    public static void bindSummaryToRecyclerView(RecyclerView recyclerView, UnitListViewModel.LevelViewModel levelViewModel) {

        // The bound value stays null until the level has loaded, so nothing is attached before
        // then.
        if (levelViewModel == null) {
            return;
        }

        // A new adapter is created each time the bound LevelViewModel changes, replacing the
        // previous one.
        UnitAdapter adapter = new UnitAdapter(recyclerView.getContext(), levelViewModel);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void showReviewUnlocked(Unit unit) {
        RichmondDialog.ReviewUnitDialog.show(getContext(), unit);
    }
}

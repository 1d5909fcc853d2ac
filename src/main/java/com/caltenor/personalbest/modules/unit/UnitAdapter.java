/*
 * Fills a RecyclerView with one header row followed by one row for each unit of a single
 * LevelViewModel. Adapter positions are shifted by one against the view model's unit indexes, so
 * position 0 is the header and position n shows unit n-1. Units flagged as reviews get their own
 * layout and a ReviewUnitViewModel, and the rest use the plain unit layout. The view type decides
 * which binding the holder carries and which cast onBindViewHolder applies.
 */
package com.caltenor.personalbest.modules.unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.personalbest.databinding.ItemHeaderBinding;
import com.caltenor.personalbest.databinding.ItemReviewUnitBinding;
import com.caltenor.personalbest.databinding.ItemUnitBinding;

import uk.co.valleno.components.lists.BindingViewHolder;

public class UnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type ids are compared only inside this class, so only their distinctness matters.
     */
    private static final int VIEW_TYPE_UNIT = 1;
    private static final int VIEW_TYPE_REVIEW = 2;
    private static final int VIEW_TYPE_HEADER = 3;


    private final Context context;
    private final LayoutInflater inflater;
    private final UnitListViewModel.LevelViewModel levelViewModel;

    public UnitAdapter(Context context, UnitListViewModel.LevelViewModel levelViewModel) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.levelViewModel = levelViewModel;
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }

        // Undo the header shift: with three units, position 3 maps to unit 2.
        UnitListViewModel.UnitViewModel unit = levelViewModel.getUnit(position - 1);
        return unit.isReview() ? VIEW_TYPE_REVIEW : VIEW_TYPE_UNIT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                ItemHeaderBinding header = ItemHeaderBinding.inflate(inflater, parent, false);
                // The title is set once at inflation rather than in onBindViewHolder, which works
                // because the adapter serves one level and the header has no per-position data.
                header.setTitle(levelViewModel.getLongTitle());

                // The header needs no binding access later, so an anonymous holder around its root
                // is enough.
                return new RecyclerView.ViewHolder(header.getRoot()) {

                };
            case VIEW_TYPE_UNIT:
                ItemUnitBinding unitBinding = ItemUnitBinding.inflate(inflater, parent, false);
                return new BindingViewHolder<>(unitBinding);
            case VIEW_TYPE_REVIEW:
                ItemReviewUnitBinding reviewBinding = ItemReviewUnitBinding.inflate(inflater, parent, false);
                return new BindingViewHolder<>(reviewBinding);
            default:
                return null;

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The header was fully bound when it was created.
        if (position == 0) {
            return;
        }

        UnitListViewModel.UnitViewModel unitViewModel = levelViewModel.getUnit(position - 1);

        switch (getItemViewType(position)) {
            case VIEW_TYPE_UNIT:
                ItemUnitBinding unit = (ItemUnitBinding) ((BindingViewHolder) holder).binding;
                unit.setViewModel(unitViewModel);
                break;
            case VIEW_TYPE_REVIEW:
                ItemReviewUnitBinding review = (ItemReviewUnitBinding) ((BindingViewHolder) holder).binding;
                // LevelViewModel builds a ReviewUnitViewModel for every unit whose isReview is
                // true, and the same test picks this view type, so this cast holds.
                review.setViewModel((UnitListViewModel.ReviewUnitViewModel) unitViewModel);
                break;

        }

    }

    @Override
    public int getItemCount() {
        // One extra row for the header; with zero units the list still shows the header alone.
        return levelViewModel.getUnitCount() + 1;
    }

}

/*
 * Lists one unit's topics beneath a single header row, both driven by one
 * UnitSummaryViewModel.UnitViewModel. Positions below OFFSET are the header; each later position p
 * shows topic p - OFFSET, so the item count is the topic count plus OFFSET. The header binding
 * receives the unit view model once at creation, while topic rows are rebound on every
 * onBindViewHolder.
 */
package com.caltenor.personalbest.modules.unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.personalbest.databinding.ItemTopicBinding;
import com.caltenor.personalbest.databinding.ItemUnitHeaderBinding;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.Progress;

import uk.co.valleno.components.lists.BindingViewHolder;

public class UnitSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface UnitSummaryInteractionListener {
        void onGameClick(Game game);

        void onBadgeClick(Progress.Badge badge, boolean current);
    }


    private static final int VIEW_TYPE_HEADER = 2;
    private static final int VIEW_TYPE_TOPIC = 1;

    /**
     * Number of header rows ahead of the topics; getItemCount, getItemViewType and
     * onBindViewHolder all depend on it.
     */
    private static final int OFFSET = 1;

    private final UnitSummaryViewModel.UnitViewModel unitViewModel;
    private final LayoutInflater inflater;
    private boolean usLocale;

    public UnitSummaryAdapter(Context context, UnitSummaryViewModel.UnitViewModel unitViewModel) {
        this.inflater = LayoutInflater.from(context);
        this.unitViewModel = unitViewModel;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_TOPIC:
                ItemTopicBinding topicBinding = ItemTopicBinding.inflate(inflater, parent, false);
                return new BindingViewHolder<>(topicBinding);
            case VIEW_TYPE_HEADER:
                ItemUnitHeaderBinding headerBinding = ItemUnitHeaderBinding.inflate(inflater, parent, false);
                // There is one header per adapter, so binding at creation is enough.
                headerBinding.setViewModel(unitViewModel);
                return new BindingViewHolder<>(headerBinding);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Header rows fall through with nothing to bind.
        if (getItemViewType(position) == VIEW_TYPE_TOPIC) {
            // Example: position 3 with OFFSET 1 reads topic 2.
            UnitSummaryViewModel.TopicViewModel topicViewModel = unitViewModel.getTopic(position - OFFSET);
            ((ItemTopicBinding) ((BindingViewHolder) holder).binding).setViewModel(topicViewModel);
        }
    }

    @Override
    public int getItemCount() {
        // With no topics only the header row is shown.
        return unitViewModel.getTopicCount() + OFFSET;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < OFFSET) {
            return VIEW_TYPE_HEADER;
        }

        return VIEW_TYPE_TOPIC;
    }


}

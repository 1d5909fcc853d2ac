/*
 * Lists the downloadable levels under one fixed header row and marks the level that is currently
 * synced. Position 0 is always the header, and every other position p shows levels[p-1]. Clicks on
 * a level row go to the OnLevelClickListener. The constructor injects DataRepo and ContentManager
 * through the app component, and bind needs both.
 */
package com.caltenor.personalbest.modules.levels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.RichmondApplication;
import com.caltenor.personalbest.databinding.ItemHeaderBinding;
import com.caltenor.personalbest.databinding.ItemLevelBinding;
import com.caltenor.personalbest.model.Level;
import com.caltenor.personalbest.utils.ContentManager;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.SyncedLevel;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import uk.co.valleno.components.lists.BindingViewHolder;

public class LevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


  private static final int VIEW_TYPE_NORMAL = 1;
  private static final int VIEW_TYPE_HEADER = 2;


  private final LayoutInflater inflater;
  /**
   * Used as given; changes to this list only show up after the adapter is notified.
   */
  private final List<Level.LevelLocale> levels;
  private final OnLevelClickListener listener;
  private final Picasso picasso = Picasso.get();

  @Inject DataRepo dataRepo;
  @Inject ContentManager contentManager;

  public LevelAdapter(Context context, List<Level.LevelLocale> levels,
      OnLevelClickListener listener) {
    super();
    this.levels = levels;
    this.listener = listener;
    this.inflater = LayoutInflater.from(context);
    // Must run before any bind, because ViewHolder.bind reads dataRepo and contentManager.
    RichmondApplication.getAppComponent(context).inject(this);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case VIEW_TYPE_NORMAL:
        ItemLevelBinding binding =
            DataBindingUtil.inflate(inflater, R.layout.item_level, parent, false);
        return new ViewHolder(binding);

      case VIEW_TYPE_HEADER:
        ItemHeaderBinding headerBinding = ItemHeaderBinding.inflate(inflater, parent, false);
        headerBinding.setTitle(
            "Select a level to download.");
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The header
        // has no binding step.
        return new RecyclerView.ViewHolder(headerBinding.getRoot()) {
        };

      default:
        // Only the two types returned by getItemViewType are expected.
        throw new IllegalStateException("View type not recognised");
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Header is the top element
    if (position == 0) {
      // The header needs no binding. Other rows are offset by one, so position 1 shows levels[0].
      return;
    }

    ((ViewHolder) holder).bind(levels.get(position - 1));
  }

  @Override public int getItemCount() {
    // An empty list still yields one item, the header.
    return levels.size() + 1; // For heading
  }

  @Override public int getItemViewType(int position) {
    return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_NORMAL;
  }

  // Member Classes

  public class ViewHolder extends BindingViewHolder<ItemLevelBinding> implements View.OnClickListener {
    /**
     * The level last bound to this holder, read by onClick. Recycled holders are rebound, so a
     * click follows the level currently shown.
     */
    private Level.LevelLocale level;

    public ViewHolder(ItemLevelBinding binding) {
      super(binding);
      binding.setClickListener(this);
    }

    public void bind(Level.LevelLocale level) {
      this.level = level;
      picasso.load(level.getImageUrl()).into(binding.image);
      binding.setTitle(level.getTitle());

      // The "current" badge shows only when the content cache is populated, a synced level exists,
      // and both its locale flag and its level id match this level.
      SyncedLevel syncedLevel = dataRepo.getSyncedLevel();
      if (contentManager.isCachePopulated() && syncedLevel != null
          && syncedLevel.getUsLocale() == level.isUsLocale()
          && syncedLevel.getLevelId() == level.getLevelId()) {
        binding.current.setVisibility(View.VISIBLE);
      } else {
        binding.current.setVisibility(View.GONE);
      }
    }

    @Override public void onClick(View view) {
      listener.onLevelClick(level);
    }
  }

  // Interfaces

  interface OnLevelClickListener {
    void onLevelClick(Level.LevelLocale level);
  }
}

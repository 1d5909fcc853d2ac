/*
 * Adapts a delegate that works on a whole SortedList into one that works on a single item. The
 * final methods pick out the entry at the given position and pass it to the typed abstract hooks.
 * The unchecked casts assume binding only happens at positions this delegate's isForViewType
 * accepted, with holders it created.
 */
package uk.co.valleno.components.lists;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

public abstract class AbsSortedListItemAdapterDelegate<I extends T, T, VH extends RecyclerView.ViewHolder>
        implements AdapterDelegate<SortedList<T>> {


    @Override
    public final boolean isForViewType(@NonNull SortedList<T> items, int position) {
        // The whole list and position are forwarded too, so a subclass can decide using
        // neighbouring items.
        return isForViewType(items.get(position), items, position);
    }

    protected abstract boolean isForViewType(@NonNull T item, SortedList<T> items, int position);

    @NonNull
    @Override
    public abstract VH onCreateViewHolder(@NonNull ViewGroup parent);

    @Override
    public final void onBindViewHolder(@NonNull SortedList<T> items, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Both casts are unchecked, so a wrongly matched item or holder only fails when the
        // subclass uses it.
        onBindViewHolder((I) items.get(position), (VH) viewHolder);
    }

    protected abstract void onBindViewHolder(@NonNull I item, @NonNull VH vh);
}

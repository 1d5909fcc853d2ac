/*
 * Stand-in for AdapterDelegates 2 (com.hannesdorfmann.adapterdelegates2): the only served version,
 * 2.0.1, is built on the pre-AndroidX support RecyclerView, which this AndroidX app cannot compile
 * against. Only the interface the app implements.
 */
package com.hannesdorfmann.adapterdelegates2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One view type of a list adapter: says whether it handles an item, creates its holder and binds it.
 */
public interface AdapterDelegate<T> {

    boolean isForViewType(@NonNull T items, int position);

    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent);

    void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder);
}

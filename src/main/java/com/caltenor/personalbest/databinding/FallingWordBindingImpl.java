/*
 * Wires the two root views of the falling_word merge layout to the base-class fields and applies
 * the text's font on full rebinds. The constructor maps the roots, clears their tags, records them
 * and calls invalidateAll, which queues executeBindings. That pass reads and clears the dirty flag
 * under the object's lock and runs setFont only when bit 0x1 was set.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the word's font. The layout is a merge with two roots: the text (slot 0) and the
 * animation (slot 1).
 */
public class FallingWordBindingImpl extends FallingWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id map, mapBindings fills both slots from the views' binding
        // tags alone.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public FallingWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private FallingWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.animation.setTag(null);
        this.text.setTag(null);
        // Passes the whole roots array, not just roots[0], because the merge layout has two
        // top-level views.
        this.setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the -1 set at construction drops to the single
                // full-rebind bit before the first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a flag set during the pass for the next pass instead
            // of losing it.
            mDirtyFlags = 0;
        }
        // The font depends on no data, so it is applied on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.text, this.text.getResources().getString(com.caltenor.personalbest.R.string.Font700));
        }
    }
}

/*
 * Binds the in-progress dialog layout, whose only binding work is setting fonts on its message and
 * title views. The constructor fills a five-slot view array, passes four of those views to the
 * base class fields, keeps the root, and then calls invalidateAll. All state sits in mDirtyFlags,
 * which is guarded by this object's lock: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings takes and clears it before applying the fonts. No variables or observable fields
 * are tracked.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

public class DialogInProgressBindingImpl extends DialogInProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that carry no binding expression but are still looked up by id get fixed slots 3
        // and 4. These come after the root in slot 0 and the two tagged text views in slots 1 and
        // 2.
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogInProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the array that mapBindings fills, with one entry for each slot from 0
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogInProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable local fields; none are registered, so onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the views that were found through their layout tags during mapping.
        this.message.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
            // Taking and clearing the flags in one locked step means a flag set after this point
            // starts a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String messageAndroidStringFont = null;
        java.lang.String titleAndroidStringFont = null;

        if ((dirtyFlags & 0x1L) != 0) {
                messageAndroidStringFont = (message.getResources().getString(R.string.Font500));
                titleAndroidStringFont = (title.getResources().getString(R.string.Font700));
        }
        if ((dirtyFlags & 0x1L) != 0) {
            Bindings.setFont(this.message, messageAndroidStringFont);
            Bindings.setFont(this.title, titleAndroidStringFont);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

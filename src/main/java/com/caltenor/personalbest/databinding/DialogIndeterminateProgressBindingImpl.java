/*
 * Binds the indeterminate-progress dialog layout, which has no variables and only sets fonts on
 * its message and title. Construction maps five views by index, passes four of them to the base
 * fields, keeps the root and schedules a first pass. A single dirty bit, guarded by the object's
 * lock, is set by invalidateAll. executeBindings takes and clears that bit, then looks up the
 * Font500 and Font700 strings and applies them to the message and title.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.R;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

public class DialogIndeterminateProgressBindingImpl extends DialogIndeterminateProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // frameLayout and image get slots 3 and 4 because nothing is bound to them. Slots 1 and 2
        // hold title and message, which are bound.
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.image, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogIndeterminateProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogIndeterminateProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slots 3, 4, 2 and 1 feed frameLayout, image,
        // message and title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag.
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
        // Every id is reported as set, although nothing is stored.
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
            // The snapshot lets the view work run outside the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageAndroidStringFont = null;
        java.lang.String titleAndroidStringFont = null;

        if ((dirtyFlags & 0x1L) != 0) {
                // Each string is resolved through its own view's resources, so the font names
                // follow that view's current configuration.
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

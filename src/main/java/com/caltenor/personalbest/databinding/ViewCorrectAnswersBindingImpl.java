/*
 * Binds three int variables (progress, totalAnswers and visibility) onto a separator view and a
 * ScoreView in a layout that has several root views. Each setter stores its value, ORs its own bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock and pushes only the changed values onto the views. Bit 0x8 stands for a full refresh;
 * the constructor sets it through invalidateAll, so the first pass writes every value.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.caltenor.personalbest.BR;

public class ViewCorrectAnswersBindingImpl extends ViewCorrectAnswersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    private long mDirtyFlags = -1L;

    public ViewCorrectAnswersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two bound views are collected from the roots, and each one's index becomes its slot in
        // the bindings array used by the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewCorrectAnswersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots,Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[0]
            , (com.caltenor.personalbest.views.ScoreView) bindings[1]
            );
        this.answerSeparator.setTag(null);
        this.correctAnswers.setTag(null);
        this.setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.progress == variableId) {
            setProgress((int) variable);
        }
        else if (BR.totalAnswers == variableId) {
            setTotalAnswers((int) variable);
        }
        else if (BR.visibility == variableId) {
            setVisibility((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setTotalAnswers(int TotalAnswers) {
        this.mTotalAnswers = TotalAnswers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.totalAnswers);
        super.requestRebind();
    }
    @Override
    public void setVisibility(int Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count passed up is 0), so only the
        // setters and invalidateAll mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setter that runs during
        // the rebind sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progress = mProgress;
        int totalAnswers = mTotalAnswers;
        int visibility = mVisibility;

        // 0xc means visibility or a full refresh. Example: after only setTotalAnswers the flags
        // are 0x2, so 0x2 & 0xc is 0 and this block is skipped, while 0x2 & 0xa is 2 and
        // setNumberOfCells runs.
        if (((dirtyFlags & 0xcL) != 0)) {
            this.answerSeparator.setVisibility(visibility);
            this.correctAnswers.setVisibility(visibility);
        }
        // the number of cells is set before the progress that fills them
        if (((dirtyFlags & 0xaL) != 0)) {
            this.correctAnswers.setNumberOfCells(totalAnswers);
        }
        // 0x9 means progress or a full refresh.
        if (((dirtyFlags & 0x9L) != 0)) {
            this.correctAnswers.setProgress(progress);
        }
    }
}

/*
 * Binds an AnswerViewModel to a RelativeLayout row with a colored view, a title and a play button
 * whose visibility the view model controls. setViewModel and title notifications mark bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes them. A new view model (0x1) or a
 * full invalidation (0x4) refreshes the background, the click listener and the button visibility
 * together. The title follows any bit, and the font follows only 0x4. One reused
 * OnClickListenerImpl forwards clicks to the current view model's onPlayClick.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

public class ItemSwipeSortAnswerListenBindingImpl extends ItemSwipeSortAnswerListenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Built on the first bind with a non-null view model, then reused with its target swapped by
     * setValue.
     */
    private OnClickListenerImpl mViewModelOnPlayClickAndroidViewViewOnClickListener;

    public ItemSwipeSortAnswerListenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and no id-mapped views: 0 the root layout, 1 the colored view, 2 the title, 3
        // the play button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSwipeSortAnswerListenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.layout.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.playButton.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets the background, listener, visibility, title and font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own lies inside every mask below, so it triggers every update.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.modules.question.AnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.modules.question.AnswerViewModel ViewModel) {
        // Slot 0 registration sends later property changes of this view model to onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.caltenor.personalbest.modules.question.AnswerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.caltenor.personalbest.modules.question.AnswerViewModel ViewModel, int fieldId) {
        // 0: whole object changed, 12: title changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    // A title change sets only 0x2, which leaves the background, listener and
                    // visibility as they were at the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen in one locked step, so a change that arrives mid-update is
            // kept for another pass.
            mDirtyFlags = 0;
        }
        com.caltenor.personalbest.modules.question.AnswerViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelTitle = null;
        int viewModelPlayButtonVisibility = 0;
        int viewModelColor = 0;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The values tied to the view model object are read only for 0x1 or 0x4; a title-only
            // change gives 0x2 & 0x5 == 0 and skips them.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null view model, visibility stays 0 (View.VISIBLE), color 0 gives a fully
                // transparent background, and the listener stays null, so the button shows but
                // does nothing.
                if (viewModel != null) {
                    // read viewModel.playButtonVisibility
                    viewModelPlayButtonVisibility = viewModel.getPlayButtonVisibility();
                    // read viewModel.color
                    viewModelColor = viewModel.getColor();
                    // read viewModel::onPlayClick
                    androidViewViewOnClickListener = (((mViewModelOnPlayClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPlayClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPlayClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColor));
            this.playButton.setOnClickListener(androidViewViewOnClickListener);
            // Visibility is written in the same block as the listener, so both change only on 0x1
            // or 0x4.
            this.playButton.setVisibility(viewModelPlayButtonVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The R.string.Font700 font is set only after a full invalidation.
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.textView, textView.getResources().getString(R.string.Font700));
        }
    }
    /**
     * Lets one listener object survive rebinds while forwarding each click to the view model
     * stored last.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caltenor.personalbest.modules.question.AnswerViewModel value;
        public OnClickListenerImpl setValue(com.caltenor.personalbest.modules.question.AnswerViewModel value) {
            this.value = value;
            // A null view model yields a null listener, which clears the button's click handling.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlayClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds an AnswerViewModel to a ConstraintLayout row that shows a title, a colored view and a play
 * button. setViewModel and title notifications set bits in mDirtyFlags and request a rebind, and
 * executeBindings then takes those bits and updates only the affected views. A new view model
 * (0x1) or a full invalidation (0x4) refreshes the background color and the click listener. The
 * title follows any of the three bits, while the font follows only 0x4. Clicks go through one
 * reusable OnClickListenerImpl that forwards them to the current view model's onPlayClick.
 */
package com.caltenor.personalbest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

public class ItemSwipeAnswerReadBindingImpl extends ItemSwipeAnswerReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline and the play_center view are found by id and put in slots 4 and 5 of the
        // bindings array, which the constructor then passes to the base class.
        sViewsWithIds.put(R.id.guideline_left, 4);
        sViewsWithIds.put(R.id.play_center, 5);
    }
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Created on the first bind with a non-null view model and reused after that; only its target
     * view model changes.
     */
    private OnClickListenerImpl mViewModelOnPlayClickAndroidViewViewOnClickListener;

    public ItemSwipeAnswerReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root layout, 1 the play button, 2 the colored view, 3 the title, and 4
        // and 5 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSwipeAnswerReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The two id-mapped views keep their tags; the other four views have theirs cleared.
        this.layout.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.playButton.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Forces the first pass to set the color, listener, title and font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone, which every mask in executeBindings includes, so the next pass
                // redoes everything.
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
        // Slot 0 registration routes this view model's property changes to onFieldChange with
        // localFieldId 0.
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
                    // A title change sets only 0x2, so the next pass rewrites the text and keeps
                    // the current background and listener.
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
            // Taking and clearing the bits together under the lock keeps any change made during
            // the update for the next pass.
            mDirtyFlags = 0;
        }
        com.caltenor.personalbest.modules.question.AnswerViewModel viewModel = mViewModel;
        int viewModelColor = 0;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        java.lang.CharSequence viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Color and listener depend on the view model object itself, so they are re-read only
            // for 0x1 or 0x4; a title-only change gives 0x2 & 0x5 == 0 and skips them.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null view model the color stays 0 and the listener stays null, so the
                // background becomes a fully transparent color drawable and the button's click
                // listener is removed.
                if (viewModel != null) {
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

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColor));
            this.playButton.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The R.string.Font900 font is set only when 0x4 is present, that is after a full
            // invalidation.
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.textView, textView.getResources().getString(R.string.Font900));
        }
    }
    /**
     * Forwards clicks to the view model stored by setValue, so the binding keeps one listener
     * object across view model changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caltenor.personalbest.modules.question.AnswerViewModel value;
        public OnClickListenerImpl setValue(com.caltenor.personalbest.modules.question.AnswerViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller clear the button's listener
            // instead of attaching one with no target.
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

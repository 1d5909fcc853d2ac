/*
 * Drives the game-mode overview tile from a GameModeViewModel. Its observable active flag picks
 * whether the Lottie animation or the static image is shown and which ring drawable the disc gets.
 * Its questionTypeViewModel supplies the animation file and the static image, and the view model
 * itself handles clicks on a separate overlay view. setViewModel marks bit 0x2, a change of the
 * observed active field marks 0x1 through onFieldChange, and invalidateAll marks 0x4.
 * executeBindings copies and clears those bits under the lock, then rewrites only the views whose
 * inputs changed.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

public class ViewOverviewGamemodeBindingImpl extends ViewOverviewGamemodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    // variables
    private long mDirtyFlags = -1L;

    public ViewOverviewGamemodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: index 0 is the root FrameLayout, 1 the disc, 2 the animation,
        // 3 the static image and 4 the click target.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewOverviewGamemodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // One observable slot is watched: slot 0, which holds viewModel.active.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.anim.setTag(null);
        this.disc.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.staticimage.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.caltenor.personalbest.modules.game.OverviewViewModel.GameModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltenor.personalbest.modules.game.OverviewViewModel.GameModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, and executeBindings registers it through
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActive, int fieldId) {
        // Only a whole-field change (BR._all, which an ObservableField reports from set) marks the
        // binding dirty. Returning true lets the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.caltenor.personalbest.modules.game.OverviewViewModel.GameModeViewModel viewModel = mViewModel;
        java.lang.String viewModelQuestionTypeViewModelAnimationFile = null;
        int viewModelQuestionTypeViewModelStaticDrawable = 0;
        java.lang.Boolean viewModelActiveGet = null;
        boolean androidDatabindingViewDataBinding0 = false;
        int viewModelActive = 0;
        int androidDatabindingViewDataBinding1 = 0;
        com.caltenor.personalbest.views.QuestionTypeViewModel viewModelQuestionTypeViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelActive1 = null;
        android.graphics.drawable.Drawable discJavaLangObjectNullableDiscAndroidGraphicsDrawableDrawableViewModelActive = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.active
                    viewModelActive1 = viewModel.active;
                }
                // Registration runs again on every pass, so when the view model is replaced the
                // observer moves to the new active field and later set calls reach
                // onChangeViewModelActive.
                updateRegistration(0, viewModelActive1);


                if (viewModelActive1 != null) {
                    // read viewModel.active.get()
                    viewModelActiveGet = viewModelActive1.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.active.get())
            androidDatabindingViewDataBinding0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActiveGet);


            // The extra bits set here record which branch of active was taken and live only in the
            // local copy; the masks tested later are 0x7 and 0x6. The visibility values that
            // follow are View constants: 0 shows a view and 8 removes it from layout. So active
            // true shows the animation and hides the static image, and false does the reverse.
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidDatabindingViewDataBinding0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewModelActive ? 0 : 8
                androidDatabindingViewDataBinding1 = (androidDatabindingViewDataBinding0) ? (0) : (8);
                // read ViewModelActive ? 8 : 0
                viewModelActive = (androidDatabindingViewDataBinding0) ? (8) : (0);

            // Active true gives the yellow ring. Otherwise the disc gets the blue ring, and that
            // includes a null view model or a null active value, because safeUnbox turns null into
            // false.
            if (androidDatabindingViewDataBinding0) {
                discJavaLangObjectNullableDiscAndroidGraphicsDrawableDrawableViewModelActive = getDrawableFromResource(this.disc, R.drawable.ring_with_blue_yellow);
            }
            else {
                discJavaLangObjectNullableDiscAndroidGraphicsDrawableDrawableViewModelActive = getDrawableFromResource(this.disc, R.drawable.ring_with_blue_blue);
            }

            // Question-type data is read only when the view model is replaced or on a full
            // refresh. A change of active alone (flags 0x1) leaves the animation and the static
            // image as they are, and because questionTypeViewModel is not observed, a new value
            // there shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionTypeViewModel
                        viewModelQuestionTypeViewModel = viewModel.questionTypeViewModel;
                    }
                    // With no view model or no question type, the animation file stays null and
                    // the static drawable id stays 0 when they are passed on below.
                    if (viewModelQuestionTypeViewModel != null) {
                        // read viewModel.questionTypeViewModel.staticDrawable
                        viewModelQuestionTypeViewModelStaticDrawable = viewModelQuestionTypeViewModel.getStaticDrawable();
                        // read viewModel.questionTypeViewModel.animationFile
                        viewModelQuestionTypeViewModelAnimationFile = viewModelQuestionTypeViewModel.getAnimationFile();
                    }
            }
        }
        // This block runs on any of the three bits, since each can change active or the object it
        // is read from.
        if ((dirtyFlags & 0x7L) != 0) {
            this.anim.setVisibility(androidDatabindingViewDataBinding1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.disc, discJavaLangObjectNullableDiscAndroidGraphicsDrawableDrawableViewModelActive);
            this.staticimage.setVisibility(viewModelActive);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.caltenor.personalbest.views.RichmondBindings.setLottieAnimation(this.anim, viewModelQuestionTypeViewModelAnimationFile);
            // The view model itself is the click listener, so a null view model sets a null
            // listener.
            this.mboundView4.setOnClickListener(viewModel);
            this.staticimage.setImageResource(viewModelQuestionTypeViewModelStaticDrawable);
        }
    }
}

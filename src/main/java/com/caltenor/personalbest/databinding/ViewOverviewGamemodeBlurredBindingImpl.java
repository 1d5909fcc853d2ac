/*
 * Binds the blurred variant of the game-mode tile to a GameModeViewModel. The observable active
 * flag shows or removes the anim image, is passed to OverviewViewModel.setBlurAnimation and picks
 * the disc's ring drawable, and the view model also serves as the click listener on an overlay
 * view. The dirty bits follow one scheme: 0x1 for a change of active, 0x2 for a new view model and
 * 0x4 for a full refresh. staticimage is located by its id and is never written here.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

public class ViewOverviewGamemodeBlurredBindingImpl extends ViewOverviewGamemodeBlurredBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // staticimage has no binding expression, so mapBindings finds it by its id and stores it
        // at index 4 instead of reaching it through a binding tag.
        sViewsWithIds.put(R.id.staticimage, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    // variables
    private long mDirtyFlags = -1L;

    public ViewOverviewGamemodeBlurredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Indexes: 0 root FrameLayout, 1 disc, 2 anim, 3 click target, 4 staticimage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewOverviewGamemodeBlurredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags on the bound views are cleared once the views are found; staticimage, located by
        // id, is left alone.
        this.anim.setTag(null);
        this.disc.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActive, int fieldId) {
        // Only BR._all, the id an ObservableField reports when it is set, marks bit 0x1. Returning
        // true lets the base class schedule a rebind.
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
        java.lang.Boolean viewModelActiveGet = null;
        boolean androidDatabindingViewDataBinding0 = false;
        int androidDatabindingViewDataBinding1 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelActive = null;
        android.graphics.drawable.Drawable discJavaLangObjectNullableDiscAndroidGraphicsDrawableDrawableViewModelActive = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.active
                    viewModelActive = viewModel.active;
                }
                // Watches the current view model's active field in slot 0, so a later set on that
                // field comes back through onFieldChange.
                updateRegistration(0, viewModelActive);


                if (viewModelActive != null) {
                    // read viewModel.active.get()
                    viewModelActiveGet = viewModelActive.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.active.get())
            androidDatabindingViewDataBinding0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActiveGet);


            // These branch bits are added to the local copy only; the masks tested below are 0x7
            // and 0x6.
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidDatabindingViewDataBinding0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewModelActive ? 0 : 8
                androidDatabindingViewDataBinding1 = (androidDatabindingViewDataBinding0) ? (0) : (8);

            // Example: active true gives anim visibility 0 (shown) and the yellow ring. False, a
            // null value or a null view model give 8 (gone) and the blue ring, because safeUnbox
            // maps null to false.
            if (androidDatabindingViewDataBinding0) {
                discJavaLangObjectNullableDiscAndroidGraphicsDrawableDrawableViewModelActive = getDrawableFromResource(this.disc, R.drawable.ring_with_blue_yellow);
            }
            else {
                discJavaLangObjectNullableDiscAndroidGraphicsDrawableDrawableViewModelActive = getDrawableFromResource(this.disc, R.drawable.ring_with_blue_blue);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on a change of active, on a new view model or on a full refresh, since each of
            // these can change the flag.
            com.caltenor.personalbest.modules.game.OverviewViewModel.setBlurAnimation(this.anim, androidDatabindingViewDataBinding0);
            this.anim.setVisibility(androidDatabindingViewDataBinding1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.disc, discJavaLangObjectNullableDiscAndroidGraphicsDrawableDrawableViewModelActive);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only a new view model or a full refresh rewires the click listener, and a null view
            // model leaves a null listener.
            this.mboundView3.setOnClickListener(viewModel);
        }
    }
}

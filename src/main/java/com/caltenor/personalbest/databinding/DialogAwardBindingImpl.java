/*
 * Pushes a close-click listener and an AwardDialogViewModel into the award dialog views. Three
 * dirty bits drive it: 0x1 for the listener, 0x2 for the award and 0x4 for a full rebind. Each
 * setter sets its bit and requests a rebind, and executeBindings takes and clears the bits, then
 * updates only the views they guard. Nothing is observed, so a change inside the award appears
 * only after setAward or invalidateAll is called again. Whether the award is animated decides
 * which of the Lottie view and the static image is visible.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;

public class DialogAwardBindingImpl extends DialogAwardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; whiteBackground and frameLayout have ids but no expressions, so
        // they are mapped to slots 7 and 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.whiteBackground, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogAwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root layout, 1 to 6 the bound views, 7 and 8 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        this.closeButton.setTag(null);
        this.congrats.setTag(null);
        this.image.setTag(null);
        // The root ConstraintLayout has no field in the base class, so it is kept here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.message.setTag(null);
        this.staticimage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both the 0x5 and 0x6 masks, so a full rebind applies the
                // listener, all award fields and the fonts.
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
        // Accepts closeClickListener and award; any other id returns false.
        boolean variableSet = true;
        if (BR.closeClickListener == variableId) {
            setCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.award == variableId) {
            setAward((com.caltenor.personalbest.views.AwardDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloseClickListener(@Nullable android.view.View.OnClickListener CloseClickListener) {
        // Stored without observation; bit 0x1 rebinds only the close button.
        this.mCloseClickListener = CloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.closeClickListener);
        super.requestRebind();
    }
    @Override
    public void setAward(@Nullable com.caltenor.personalbest.views.AwardDialogViewModel Award) {
        // Bit 0x2 rebinds every award-driven view.
        this.mAward = Award;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.award);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (local count 0), so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so updates made while binding trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener closeClickListener = mCloseClickListener;
        int awardVisibility = 0;
        int staticimageVisibility = 0;
        com.caltenor.personalbest.views.AwardDialogViewModel award = mAward;
        int awardStaticImage = 0;
        java.lang.String awardFilename = null;
        boolean awardIsAnimated = false;
        int awardSubtitle = 0;
        int awardTitle = 0;
        int awardMessage = 0;

        // 0x6 means a new award or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {



            // With a null award every value keeps its default: resource ids 0, filename null and
            // isAnimated false.
            if (award != null) {
                // read award.staticImage
                awardStaticImage = award.getStaticImage();
                // read award.filename
                awardFilename = award.getFilename();
                // read award.isAnimated()
                awardIsAnimated = award.isAnimated();
                // read award.subtitle
                awardSubtitle = award.getSubtitle();
                // read award.title
                awardTitle = award.getTitle();
                // read award.message
                awardMessage = award.getMessage();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(awardIsAnimated) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read award.isAnimated() ? View.VISIBLE : View.GONE
                awardVisibility = ((awardIsAnimated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read award.isAnimated() ? View.GONE : View.VISIBLE
                staticimageVisibility = ((awardIsAnimated) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x5 means a new listener or a full rebind; a null listener clears the close button's
        // handler.
        if ((dirtyFlags & 0x5L) != 0) {

            this.closeButton.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.congrats.setText(awardSubtitle);
            // The two visibilities are opposites: isAnimated true shows the Lottie view and sets
            // the static image to GONE, false does the reverse.
            this.image.setVisibility(awardVisibility);
            // The filename is passed to RichmondBindings.setLottieAnimation whether or not the
            // award is animated, so it may be null.
            com.caltenor.personalbest.views.RichmondBindings.setLottieAnimation(this.image, awardFilename);
            this.message.setText(awardMessage);
            this.staticimage.setVisibility(staticimageVisibility);
            // The static image resource is set even when that view is GONE.
            this.staticimage.setImageResource(awardStaticImage);
            this.title.setText(awardTitle);
        }
        // Fonts depend only on string resources, so they are applied just on full rebinds: Font500
        // for congrats and message, Font900 for the title.
        if ((dirtyFlags & 0x4L) != 0) {

            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.congrats, this.congrats.getResources().getString(R.string.Font500));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.message, this.message.getResources().getString(R.string.Font500));
            uk.co.valleno.thedistancetheming.fonts.Bindings.setFont(this.title, this.title.getResources().getString(R.string.Font900));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

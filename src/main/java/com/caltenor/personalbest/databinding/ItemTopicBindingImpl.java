/*
 * Fills an item_topic row from a TopicViewModel: the topic progress circle gets the progress and
 * trophy color, and the title gets the topic title. Each of up to three game buttons gets its own
 * GameViewModel as click listener, plus its progress and drawable. setViewModel and invalidateAll
 * only set bits in mDirtyFlags and request a rebind; executeBindings then copies and clears the
 * bits and writes every view from the current view model. Nothing inside the view model is
 * observed, so later changes to its values show only after setViewModel or invalidateAll runs
 * again, and a missing game hides its button.
 */
package com.caltenor.personalbest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.modules.unit.UnitSummaryViewModel;
import com.caltenor.personalbest.views.ProgressCircle;

import uk.co.valleno.thedistancetheming.fonts.Bindings;

public class ItemTopicBindingImpl extends ItemTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The grey bar carries no binding expression, so it is found by its id and stored in slot
        // 6 of the seven; the other slots come from layout tags.
        sViewsWithIds.put(R.id.greyBar, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 topic progress, 2 title, 3 to 5 the game buttons, 6 the grey bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: no observable is
        // registered.
        super(bindingComponent, root, 0
            , (ProgressCircle) bindings[3]
            , (ProgressCircle) bindings[4]
            , (ProgressCircle) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (ProgressCircle) bindings[1]
            );
        // Only tagged views have their tags reset; greyBar, located by id, is left as it is.
        this.gameButton1.setTag(null);
        this.gameButton2.setTag(null);
        this.gameButton3.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.topicProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation; it passes the 0x3 test so every view is rewritten,
                // and it is the only bit that also reapplies the title font.
                mDirtyFlags = 0x2L;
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
        // Any variable id other than viewModel returns false and is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((UnitSummaryViewModel.TopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UnitSummaryViewModel.TopicViewModel ViewModel) {
        // The view model is stored without registering a listener, so only this call or
        // invalidateAll refreshes the row.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no property notification ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits set during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a game is null: 0 for
        // colors, drawables and progress, and null for text and listeners.
        int viewModeltopicProgressTrophyColor = 0;
        float viewModeltopicProgressTrophyProgress = 0.0f;
        UnitSummaryViewModel.TopicViewModel viewModel = mViewModel;
        float viewModelGame2Progress = 0.0f;
        CharSequence viewModelTopicTitle = null;
        UnitSummaryViewModel.GameViewModel viewModelGame2 = null;
        float viewModelGame1Progress = 0.0f;
        int viewModelGame3GameTypeDrawable = 0;
        float viewModelGame3Progress = 0.0f;
        int viewModelGame1GameTypeDrawable = 0;
        int viewModelGame2GameTypeDrawable = 0;
        UnitSummaryViewModel.GameViewModel viewModelGame1 = null;
        UnitSummaryViewModel.GameViewModel viewModelGame3 = null;
        boolean viewModelGame2IsNull = false;
        int viewModelGame1IsNullViewGONE = 0;
        int viewModelGame3IsNullViewGONE = 0;
        boolean viewModelGame3IsNull = false;
        boolean viewModelGame1IsNull = false;
        int viewModelGame2IsNullViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all three games null, so every game button is hidden
                // and the circle shows progress 0.
                if (viewModel != null) {
                    // read viewModel.color
                    viewModeltopicProgressTrophyColor = viewModel.getColor();
                    // read viewModel.topicProgress
                    viewModeltopicProgressTrophyProgress = viewModel.getTopicProgress();
                    // read viewModel.topicTitle
                    viewModelTopicTitle = viewModel.getTopicTitle();
                    // read viewModel.game2
                    viewModelGame2 = viewModel.game2;
                    // read viewModel.game1
                    viewModelGame1 = viewModel.game1;
                    // read viewModel.game3
                    viewModelGame3 = viewModel.game3;
                }


                // game2's values are read before the null checks and game1's and game3's after
                // them; the order has no effect, since each read depends only on its own game.
                if (viewModelGame2 != null) {
                    // read viewModel.game2.progress
                    viewModelGame2Progress = viewModelGame2.getProgress();
                    // read viewModel.game2.gameTypeDrawable
                    viewModelGame2GameTypeDrawable = viewModelGame2.getGameTypeDrawable();
                }


                // read viewModel.game2 == null
                viewModelGame2IsNull = (viewModelGame2) == (null);
                // read viewModel.game1 == null
                viewModelGame1IsNull = (viewModelGame1) == (null);
                // read viewModel.game3 == null
                viewModelGame3IsNull = (viewModelGame3) == (null);
            // These branches mark, in the local copy only, which side of each null check applies:
            // game2 uses 0x8 for null and 0x4 otherwise, game1 uses 0x80 and 0x40, and game3 uses
            // 0x20 and 0x10. mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelGame2IsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelGame1IsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelGame3IsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (viewModelGame1 != null) {
                    // read viewModel.game1.progress
                    viewModelGame1Progress = viewModelGame1.getProgress();
                    // read viewModel.game1.gameTypeDrawable
                    viewModelGame1GameTypeDrawable = viewModelGame1.getGameTypeDrawable();
                }

                if (viewModelGame3 != null) {
                    // read viewModel.game3.progress
                    viewModelGame3Progress = viewModelGame3.getProgress();
                    // read viewModel.game3.gameTypeDrawable
                    viewModelGame3GameTypeDrawable = viewModelGame3.getGameTypeDrawable();
                }
        }
        // Example: with game1 and game3 present and game2 null, buttons 1 and 3 get View.VISIBLE
        // and button 2 gets View.GONE, which also removes it from the layout.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read viewModel.game2 == null ? View.GONE : View.VISIBLE
                    viewModelGame2IsNullViewGONE = ((viewModelGame2IsNull) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.game1 == null ? View.GONE : View.VISIBLE
                    viewModelGame1IsNullViewGONE = ((viewModelGame1IsNull) ? (View.GONE) : (View.VISIBLE));
            // read viewModel.game3 == null ? View.GONE : View.VISIBLE
            viewModelGame3IsNullViewGONE = ((viewModelGame3IsNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Each game button takes its GameViewModel as click listener, so a hidden button also gets
        // a null listener, drawable 0 and progress 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.gameButton1.setOnClickListener(viewModelGame1);
            this.gameButton1.setVisibility(viewModelGame1IsNullViewGONE);
            this.gameButton1.setDrawable(viewModelGame1GameTypeDrawable);
            this.gameButton1.setProgress(viewModelGame1Progress);
            this.gameButton2.setOnClickListener(viewModelGame2);
            this.gameButton2.setVisibility(viewModelGame2IsNullViewGONE);
            this.gameButton2.setDrawable(viewModelGame2GameTypeDrawable);
            this.gameButton2.setProgress(viewModelGame2Progress);
            this.gameButton3.setOnClickListener(viewModelGame3);
            this.gameButton3.setVisibility(viewModelGame3IsNullViewGONE);
            this.gameButton3.setDrawable(viewModelGame3GameTypeDrawable);
            this.gameButton3.setProgress(viewModelGame3Progress);
            TextViewBindingAdapter.setText(this.title, viewModelTopicTitle);
            this.topicProgress.setProgress(viewModeltopicProgressTrophyProgress);
            this.topicProgress.setTrophyColor(viewModeltopicProgressTrophyColor);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title font, from R.string.Font900, is set only on full invalidation because it
            // does not depend on the view model.
            Bindings.setFont(this.title, this.title.getResources().getString(R.string.Font900));
        }
    }
}

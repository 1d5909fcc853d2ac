/*
 * Runs a picture question in which the player types what a possibly blurred image shows.
 * FreeTextPictureQuestionViewModel is bound to the layout and calls back into this activity to
 * animate the answer, show the hint button, show instructions or the start button, and hide back
 * navigation. The data-binding adapter loads the image with Picasso through BlurTransform, whose
 * radius grows with the blur level. The answer field accepts only letters, spaces and hyphens, and
 * once the answer animation ends the result goes back to the view model.
 */
package com.caltenor.personalbest.modules.question;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.databinding.ActivityFreeTextPictureBinding;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.modules.question.base.BaseQuestionActivity;
import com.caltenor.personalbest.views.TitleView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

public class FreeTextPictureQuestionActivity extends BaseQuestionActivity<FreeTextPictureQuestionViewModel> implements FreeTextPictureQuestionViewModel.FreeTextPictureQuestionView {

    private ActivityFreeTextPictureBinding binding;

    public static Intent createIntent(Context context, Game game, GameMode gameMode, boolean instructions) {
        Intent intent = new Intent(context, FreeTextPictureQuestionActivity.class);
        intent.putExtra("com.caltenor.personalbest.extra.GAME", game.getObjectId());
        intent.putExtra("com.caltenor.personalbest.extra.GAME_MODE", gameMode.getObjectId());
        intent.putExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", instructions);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_text_picture);
        binding.setViewModel(questionViewModel);
        // With dictation false the filter passes only letters, spaces and hyphens, so "a1b"
        // becomes "ab".
        binding.answer.setFilters(new InputFilter[] { new AlphaNumericInputFilter(false) });
        if (questionViewModel.instructions) {
            binding.title.setLeftAction(new TitleView.TitleViewAction(R.drawable.back) {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Nullable @Override protected ViewModel createViewModel(@Nullable ViewModel.State state) {
        String gameId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME");
        String gameModeId = getIntent().getStringExtra("com.caltenor.personalbest.extra.GAME_MODE");
        boolean showInstructions = getIntent().getBooleanExtra("com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS", false);
        questionViewModel = new FreeTextPictureQuestionViewModel(this, getActivityComponent(), state, gameId, gameModeId, showInstructions);
        return questionViewModel;
    }

    /**
     * The view model learns the outcome only when the animation ends, through onQuestionCorrect or
     * onQuestionIncorrect. The centre pivot makes any scale or rotation in the animator act about
     * the middle of the field.
     */
    @Override public void showAnswerAnimation(boolean correct) {
        float pivotX = binding.answer.getWidth() / 2f;
        float pivotY = binding.answer.getHeight() / 2f;
        binding.answer.setPivotX(pivotX);
        binding.answer.setPivotY(pivotY);

        Animator animator = AnimatorInflater.loadAnimator(this, correct ? R.animator.animator_correct : R.animator.animator_incorrect);
        animator.setTarget(binding.answer);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (correct) {
                    questionViewModel.onQuestionCorrect();
                } else {
                    questionViewModel.onQuestionIncorrect();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    @Override public void showHintButton() {
        binding.buttonHint.setVisibility(View.VISIBLE);
        binding.buttonHint.setEnabled(true);
    }

    /**
     * A null file returns before any load and leaves the current image in place. Passing the
     * current drawable as the placeholder, together with noFade, keeps the old picture on screen
     * until the new one replaces it without a fade.
     */
    @BindingAdapter({ "richmondImage", "richmondImageBlurLevel" })
    public static void setImageForResource(ImageView imageView, String file, int blur) {
        // Prevent a load of empty images
        if(file == null) return;
        Picasso.get()
                .load(file)
                .placeholder(imageView.getDrawable())
                .noFade()
                .transform(new BlurTransform(imageView.getContext(), blur))
                .into(imageView);
    }

    @Override public void showInstructions(Game game, GameMode gameMode) {
        showInstructionsLayout(game, gameMode, binding.constraintLayout, binding.title, binding.buttonStart);
    }

    /**
     * No constraints are changed here; the method returns a copy of the layout's current
     * constraints.
     */
    @Override protected ConstraintSet getInstructionsConstraintSet() {
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.constraintLayout);
        return set;
    }

    @Override public void showStartButton() {
        super.showStartButton();
        View localView = getCurrentFocus();
        if (localView != null) {
            InputMethodManager localInputMethodManager = (InputMethodManager) this.getSystemService( Context.INPUT_METHOD_SERVICE);
            localInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
        binding.answer.setFocusable(false);
    }

    /**
     * The radius is the blur level times 8, so level 0 returns the source bitmap untouched. Levels
     * 1 to 3 give 8, 16 and 24, inside the range ScriptIntrinsicBlur.setRadius accepts, which is
     * above 0 up to 25.
     */
    static class BlurTransform implements Transformation {
        RenderScript rs;
        private final Context context;
        private final int blurRadius;

        public BlurTransform(Context context, int blur) {
            this.context = context.getApplicationContext();
            blurRadius = blur * 8;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            if (blurRadius == 0) {
                return source;
            }
            Bitmap blurred = Bitmap.createBitmap(source);

            // Each transform creates its own RenderScript context and destroys it at the end,
            // together with the script and both allocations.
            rs = RenderScript.create(context);
            Allocation input = Allocation.createFromBitmap(
                    rs, source, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED);
            Allocation output = Allocation.createTyped(rs, input.getType());

            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setInput(input);
            script.setRadius(blurRadius);
            script.forEach(output);

            output.copyTo(blurred);

            script.destroy();
            output.destroy();
            input.destroy();
            rs.destroy();

            return blurred;
        }

        @Override
        public String key() {
            // The key carries the radius, so Picasso caches each blur level separately; level 2
            // gives "blur:16".
            return String.format("blur:%d", blurRadius);
        }
    }

    /**
     * Each character in the inserted range is checked, and letters, spaces and hyphens are always
     * kept. With dictation enabled, periods, question marks, apostrophes, backticks and commas are
     * kept as well.
     */
    public static class AlphaNumericInputFilter implements InputFilter {
        private final boolean dictation;

        public AlphaNumericInputFilter(boolean dictation) {
            this.dictation = dictation;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder result = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (c == ' ' || c == '-' || Character.isLetter(c)) {
                    result.append(c);
                } else if (dictation && (c == '.' || c == '?' || c == '\'' || c == '`' || c == ',' || Character.isLetter(c))) {
                    result.append(c);
                }
            }
            // Equal lengths mean nothing was dropped, so null tells the framework to keep the
            // original text together with its spans. Otherwise the shortened plain string replaces
            // the inserted text.
            if (result.length() == end - start) {
                // accept original value
                return null;
            }
            return result.toString();
        }
    }

    /**
     * Removes the back arrow that onCreate adds in instructions mode.
     */
    @Override public void hideBackNavigation() {
        binding.title.hideLeftAction();
    }

}

/*
 * Builds and shows the app's custom dialogs, each inflating a data-binding layout into an
 * AlertDialog with a transparent window background so only the layout's own shape shows. Builder
 * fills the one-button layout's title, message and button text and keeps the created dialog so its
 * listeners can dismiss it; the other nested classes show a dialog at once and return it. Only
 * Builder.setCancelable(true) makes a dialog cancelable, so the rest close through their bound
 * buttons or by the caller dismissing the returned dialog.
 */
package com.caltenor.personalbest.views;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.RichmondApplication;
import com.caltenor.personalbest.databinding.DialogAwardBinding;
import com.caltenor.personalbest.databinding.DialogIndeterminateProgressBinding;
import com.caltenor.personalbest.databinding.DialogInstructionsBinding;
import com.caltenor.personalbest.databinding.DialogOneButtonBinding;
import com.caltenor.personalbest.databinding.DialogReviewUnitBinding;
import com.caltenor.personalbest.injection.AppComponent;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.model.Progress;
import com.caltenor.personalbest.model.Unit;
import com.caltenor.personalbest.modules.unit.ReviewUnitUnlockedViewModel;

public abstract class RichmondDialog {

    public static class Builder {
        @NonNull private final AlertDialog.Builder builder;
        @NonNull private final DialogOneButtonBinding binding;
        /**
         * Set by create(); the click listeners read it, so they dismiss the dialog that create()
         * last returned.
         */
        private AlertDialog dialog;
        /**
         * Defaults to false, which blocks back and outside-touch dismissal and leaves the close
         * control without a listener.
         */
        private boolean cancelable = false;

        public Builder(@NonNull Context context) {
            builder = new AlertDialog.Builder(context);
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_one_button, null, false);
        }

        @NonNull
        public Builder setTitle(@Nullable CharSequence title) {
            binding.setTitleText(title);
            return this;
        }

        @NonNull
        public Builder setMessage(@Nullable CharSequence message) {
            binding.setMessageText(message);
            return this;
        }

        @NonNull
        public Builder setSubmitText(@Nullable CharSequence submitText) {
            binding.setSubmitText(submitText);
            return this;
        }

        @NonNull
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        @NonNull
        public Builder setSubmitClickListener(final DialogInterface.OnClickListener listener) {
            binding.setSubmitClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onClick(null, 0);
                }
            });
            return this;
        }

        public AlertDialog create() {
            // The close listener is bound only for cancelable dialogs.
            if (cancelable) {
                binding.setCloseClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
            dialog = builder
                    .setView(binding.getRoot())
                    .setCancelable(cancelable)
                    .create();
            // Replaces the default window frame so the layout's own background is the visible
            // shape; this needs the window that create() provides.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return dialog;
        }
    }

    public static class TrophyDialog {
        public static AlertDialog show(Context context, Progress.Trophy trophy, boolean showShareButton) {
            // A null context yields null instead of a dialog, as in every show method here, so
            // callers must check the result.
            if (context == null) return null;

            final DialogAwardBinding binding = DialogAwardBinding.inflate(LayoutInflater.from(context));

            // show() displays the dialog before the view model and close listener are bound, so
            // the award content is filled into an already showing dialog.
            final AlertDialog dialog = new AlertDialog.Builder(context)
                    .setView(binding.getRoot())
                    .setCancelable(false)
                    .show();

            // Trophy and badge dialogs share the same layout and view model class and differ only
            // in which award is passed.
            binding.setAward(new AwardDialogViewModel.BadgeAwardDialogViewModel(trophy, showShareButton));

            binding.setCloseClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            return dialog;
        }
    }

    public static class AwardDialog {
        public static AlertDialog show(Context context, Progress.Badge badge, boolean showShareButton) {
            if (context == null) return null;

            final DialogAwardBinding binding = DialogAwardBinding.inflate(LayoutInflater.from(context));

            final AlertDialog dialog = new AlertDialog.Builder(context)
                    .setView(binding.getRoot())
                    .setCancelable(false)
                    .show();

            binding.setAward(new AwardDialogViewModel.BadgeAwardDialogViewModel(badge, showShareButton));

            binding.setCloseClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            return dialog;
        }
    }

    public static class ReviewUnitDialog {
        public static AlertDialog show(Context context, final Unit unlockedUnit) {
            if (context == null) return null;
            final DialogReviewUnitBinding binding = DialogReviewUnitBinding.inflate(LayoutInflater.from(context));

            final AlertDialog dialog = new AlertDialog
                    .Builder(context)
                    .setView(binding.getRoot())
                    .setCancelable(false)
                    .show();

            binding.setViewModel(new ReviewUnitUnlockedViewModel(unlockedUnit));
            // This layout's close button is reached directly as a view, so the listener is set on
            // it rather than through a binding variable.
            binding.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return dialog;
        }
    }

    public static class DownloadDialog {
        public static AlertDialog show(Context context) {
            if (context == null) return null;

            final DialogIndeterminateProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_indeterminate_progress, null, false);

            // No close action is bound and back presses are blocked, so the caller must keep the
            // returned dialog and dismiss it when done.
            return new AlertDialog.Builder(context)
                    .setView(binding.getRoot())
                    .setCancelable(false)
                    .show();
        }
    }

    public static class InstructionsDialog {
        public static AlertDialog show(Context context, Game game, GameMode gameMode) {
            if (context == null) return null;

            final DialogInstructionsBinding binding = DialogInstructionsBinding.inflate(LayoutInflater.from(context));

            final AlertDialog dialog = new AlertDialog.Builder(context)
                    .setView(binding.getRoot())
                    .setCancelable(false)
                    .show();

            binding.setCloseClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // The view model gets the application's dependency component, looked up through the
            // context, along with the game and mode.
            AppComponent appComponent = RichmondApplication.get(context).getAppComponent();
            binding.setViewModel(new InstructionsViewModel(game, gameMode, appComponent));

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            return dialog;
        }
    }
}

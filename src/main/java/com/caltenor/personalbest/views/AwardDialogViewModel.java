/*
 * Describes what an award dialog shows: an animation file, a static image, a title, a subtitle and
 * a message. The nested implementation takes most of these from a BadgeViewModel chosen by badge
 * or trophy. Its congratulations flag alone decides the subtitle and whether the animation plays.
 */
package com.caltenor.personalbest.views;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.model.Progress;

public interface AwardDialogViewModel {

    String getFilename();

    @DrawableRes
    int getStaticImage();

    @StringRes
    int getTitle();

    @StringRes
    int getSubtitle();

    @StringRes
    int getMessage();

    boolean isAnimated();

    /**
     * Nested in an interface, this class is implicitly public and static, so it is created without
     * an outer instance.
     */
    class BadgeAwardDialogViewModel implements AwardDialogViewModel {

        private final BadgeViewModel viewModel;
        private final boolean congratulations;

        public BadgeAwardDialogViewModel(Progress.Badge badge, boolean congratulations) {
            viewModel = BadgeViewModel.Factory.forBadge(badge);
            this.congratulations = congratulations;
        }

        public BadgeAwardDialogViewModel(Progress.Trophy trophy, boolean congratulations) {
            viewModel = BadgeViewModel.Factory.forTrophy(trophy);
            this.congratulations = congratulations;
        }

        @Override
        public String getFilename() {
            return viewModel.getAnimationFilename();
        }

        @Override
        public int getStaticImage() {
            return viewModel.getStaticImage();
        }

        @Override
        public int getTitle() {
            return viewModel.getTitle();
        }

        @Override
        public int getMessage() {
            return viewModel.getMessage();
        }

        @Override
        public int getSubtitle() {
            // Without congratulations the subtitle is R.string.empty, so callers always get a
            // resource id to bind.
            return congratulations ? R.string.congratulations : R.string.empty;
        }

        @Override
        public boolean isAnimated() {
            return congratulations;
        }
    }
}

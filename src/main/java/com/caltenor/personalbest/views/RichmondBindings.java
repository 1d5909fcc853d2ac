/*
 * Binding adapter that loads the named animation into a Lottie view, loops it and starts playback.
 */
package com.caltenor.personalbest.views;

import androidx.databinding.BindingAdapter;

import com.airbnb.lottie.LottieAnimationView;

public class RichmondBindings {

    @BindingAdapter(value = {"richmond_lottieAnimation"})
    public static void setLottieAnimation(LottieAnimationView view, String animation) {
        view.setAnimation(animation);
        view.loop(true);
        view.playAnimation();
    }
}

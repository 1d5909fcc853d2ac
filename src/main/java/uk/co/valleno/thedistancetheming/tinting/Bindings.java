/*
 * Binding adapters that let layouts tint a TextView's compound drawables, a view background, an
 * ImageView drawable or a Toolbar navigation icon with one colour int. Each one wraps the drawable
 * with DrawableCompat, mutates it so the tint does not spread to other users of the same resource,
 * and then applies the tint. A missing drawable is skipped rather than treated as an error.
 */
package uk.co.valleno.thedistancetheming.tinting;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;

public class Bindings {

    @BindingAdapter("bind:compoundTint")
    public static void tintDrawable(TextView tv, @ColorInt int tintColor) {
        // The array holds the start, top, end and bottom slots, and sides without a drawable are
        // null and skipped.
        Drawable[] compoundDrawables = tv.getCompoundDrawables();
        for (Drawable drawable : compoundDrawables) {
            if (drawable != null) {
                drawable = DrawableCompat.wrap(drawable);
                drawable.mutate();
                DrawableCompat.setTint(drawable, tintColor);
            }
        }
    }

    @BindingAdapter("bind:viewTint")
    public static void tintView(View view, @ColorInt int tintColor) {
        if (view.getBackground() != null) {
            // AppCompatButton gets a support background tint list instead of a tinted drawable, so
            // its own tinting keeps working.
            if (view instanceof AppCompatButton) {
                AppCompatButton button = (AppCompatButton) view;
                // A single empty state set matches every state, so pressed, disabled and normal
                // all use the same colour.
                ColorStateList colorStateList = new ColorStateList(new int[][]{
                        new int[0]
                }, new int[]{
                        tintColor
                });
                button.setSupportBackgroundTintList(colorStateList);
            } else {
                Drawable background = view.getBackground();
                background = DrawableCompat.wrap(background);
                background.mutate();
                DrawableCompat.setTint(background, tintColor);
            }
        }
    }

    @BindingAdapter("bind:drawableTint")
    public static void tintDrawable(ImageView view, @ColorInt int tintColor) {
        // An ImageView with no image is left unchanged.
        if (view.getDrawable() == null) return;
        Drawable drawable = view.getDrawable();
        drawable = DrawableCompat.wrap(drawable);
        drawable.mutate();
        DrawableCompat.setTint(drawable, tintColor);
        view.setImageDrawable(drawable);
    }

    @BindingAdapter("bind:navigationTint")
    public static void tintNavigation(Toolbar toolbar, @ColorInt int tintColor) {
        Drawable navigation = toolbar.getNavigationIcon();
        if (navigation == null) return;
        navigation = DrawableCompat.wrap(navigation);
        navigation.mutate();
        DrawableCompat.setTint(navigation, tintColor);
        // The tinted wrapper is set back on the toolbar so the navigation icon shows the new
        // colour.
        toolbar.setNavigationIcon(navigation);
    }

}

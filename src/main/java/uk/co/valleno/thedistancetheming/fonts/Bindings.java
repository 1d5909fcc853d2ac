/*
 * Binding adapter that passes a layout's font attribute value to Font.setFont for the view.
 */
package uk.co.valleno.thedistancetheming.fonts;

import android.view.View;

import androidx.databinding.BindingAdapter;

public class Bindings {

    @BindingAdapter("font")
    public static void setFont(View view, String font) {
        Font.setFont(view, font);
    }

}

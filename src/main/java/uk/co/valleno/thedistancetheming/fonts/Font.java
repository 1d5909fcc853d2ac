package uk.co.valleno.thedistancetheming.fonts;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/**
 * Sets one of the app's fonts on a text view.
 */
public class Font {

    public static void setFont(View view, String font) {
        if (view instanceof TextView && font != null) {
            Typeface typeface = FontCache.getInstance(view.getContext()).get(font);
            if (typeface != null) {
                ((TextView) view).setTypeface(typeface);
            }
        }
    }
}

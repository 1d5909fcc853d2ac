package uk.co.valleno.thedistancetheming.fonts;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads each font of the app's assets (assets/fonts/NAME.ttf) once and keeps it.
 */
public class FontCache {

    private static FontCache instance;

    private final Context context;
    private final Map<String, Typeface> fonts = new HashMap<>();

    private FontCache(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized FontCache getInstance(Context context) {
        if (instance == null) {
            instance = new FontCache(context);
        }
        return instance;
    }

    /**
     * Returns null for a font that the assets do not hold.
     */
    public synchronized Typeface get(String name) {
        if (!fonts.containsKey(name)) {
            Typeface typeface = null;
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf");
            } catch (RuntimeException ignored) {
            }
            fonts.put(name, typeface);
        }
        return fonts.get(name);
    }
}

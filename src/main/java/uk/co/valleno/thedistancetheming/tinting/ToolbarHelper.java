/*
 * Fluent helper that sets a Toolbar's navigation icon and menu icons from resources, each tinted
 * with one colour. with() builds it around a toolbar and keeps the toolbar's Resources, and each
 * setter returns this so calls can be chained.
 */
package uk.co.valleno.thedistancetheming.tinting;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

public class ToolbarHelper {
    Toolbar toolbar;
    Resources resources;

    public static ToolbarHelper with(@NonNull Toolbar toolbar) {
        return new ToolbarHelper(toolbar);
    }

    private ToolbarHelper(@NonNull Toolbar toolbar) {
        this.toolbar = toolbar;
        this.resources = toolbar.getResources();
    }

    public ToolbarHelper setNavigationIcon(@DrawableRes int navigation, @ColorInt int tintColor) {
        // Each setter wraps and mutates the icon before tinting, so other users of the same
        // resource are not recoloured.
        Drawable menuItem = resources.getDrawable(navigation);
        Drawable wrapped = DrawableCompat.wrap(menuItem).mutate();
        DrawableCompat.setTint(wrapped, tintColor);
        toolbar.setNavigationIcon(wrapped);
        return this;
    }

    public ToolbarHelper setMenu(@MenuRes int menuId, @ColorInt int tintColor) {
        // The menu is inflated into the toolbar first, and then every item in the menu is walked.
        toolbar.inflateMenu(menuId);
        Menu menu = toolbar.getMenu();
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem menuItem = menu.getItem(i);
                // Items without an icon, such as text-only actions, are left as they are.
                if (menuItem.getIcon() != null) {
                    Drawable wrapped = DrawableCompat.wrap(menuItem.getIcon()).mutate();
                    DrawableCompat.setTint(wrapped, tintColor);
                    menuItem.setIcon(wrapped);
                }
            }
        }
        return this;
    }

}

package com.caltenor.personalbest;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltenor.personalbest.modules.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The start command's entry (README): opens the app as a user would, from RichmondApplication and
 * the launcher activity, follows the screen it routes to and prints what that screen shows. Not a
 * test of its own: surefire runs it only when named (-Dtest=StartApp).
 */
public class StartApp extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void open() throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null && activity.isFinishing()) {
            Class<? extends Activity> routed =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(routed, next).setup().get();
        }
        System.out.println("First screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

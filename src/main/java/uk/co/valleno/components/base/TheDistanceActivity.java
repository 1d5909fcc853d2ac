package uk.co.valleno.components.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The common parent of the app's activities.
 */
public abstract class TheDistanceActivity extends AppCompatActivity {

    /**
     * True once the activity is finishing or destroyed, when late callbacks should leave its views
     * alone.
     */
    public boolean isActivityUnavailable() {
        return isFinishing() || isDestroyed();
    }
}

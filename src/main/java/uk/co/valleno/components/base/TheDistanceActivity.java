package uk.co.valleno.components.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The common parent of the app's activities.
 */
public abstract class TheDistanceActivity extends AppCompatActivity {
}

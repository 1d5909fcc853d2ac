/*
 * An EditText that closes its hosting activity when the back key is pressed while it has focus,
 * handling the key before the input method sees it.
 */
package com.caltenor.personalbest.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class PersistentEditText2 extends EditText{

    public PersistentEditText2(Context context) {
        super(context);
    }

    public PersistentEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersistentEditText2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        // the back key closes the hosting activity

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // The cast requires the view's context to be an Activity itself; this call runs for
            // both the down and the up event of the key.
            finishActivity();

            // we are finished with this event at all phases of the propagation chain
            return true;

        } else {

            return super.onKeyPreIme(keyCode, event);

        }

    }

    private void finishActivity() {

        ((Activity)getContext()).finish();

    }


}

/*
 * Answers whether the device's API level is at least Lollipop.
 */
package uk.co.valleno.thedistancecore;

import android.os.Build;

/**
 * Platform version checks.
 */
public class Version {

    public static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}

package com.caltenor.personalbest.modules.register.social;

import android.content.Intent;

import com.caltenor.personalbest.utils.DataRepo;

/**
 * Signs in to Parse with a Facebook account.
 */
public interface FacebookLogin {

    /**
     * Reports a cancelled or failed sign-in through onError with a message for the user.
     */
    void logIn(DataRepo.SuccessCallback callback);

    /**
     * The host activity passes on its results here, so the Facebook screen's answer arrives.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}

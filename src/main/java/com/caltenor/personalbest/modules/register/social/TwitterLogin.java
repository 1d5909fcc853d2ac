package com.caltenor.personalbest.modules.register.social;

import com.caltenor.personalbest.utils.DataRepo;

/**
 * Signs in to Parse with a Twitter account.
 */
public interface TwitterLogin {

    /**
     * Reports a cancelled or failed sign-in through onError with a message for the user.
     */
    void logIn(DataRepo.SuccessCallback callback);
}

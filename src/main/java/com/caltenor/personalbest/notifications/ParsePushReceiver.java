package com.caltenor.personalbest.notifications;

import android.content.Context;
import android.content.Intent;

import com.caltenor.personalbest.RichmondApplication;
import com.caltenor.personalbest.utils.DataRepo;
import com.parse.ParsePushBroadcastReceiver;

import javax.inject.Inject;

/**
 * Receives Parse pushes. The base class shows each one as a notification with the app's name and
 * icon, and opening it starts the app's launcher activity.
 */
public class ParsePushReceiver extends ParsePushBroadcastReceiver {

    @Inject
    DataRepo dataRepo;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A new receiver instance handles each broadcast, so it is injected every time.
        RichmondApplication.getAppComponent(context).inject(this);
        super.onReceive(context, intent);
    }
}

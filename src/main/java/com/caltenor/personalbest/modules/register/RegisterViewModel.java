package com.caltenor.personalbest.modules.register;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenor.personalbest.injection.ActivityComponent;

/**
 * The first screen for a signed-out user: sign in with Facebook, Twitter or Google, or go on to
 * create an account with an email address.
 */
public class RegisterViewModel extends SocialLoginViewModel {

    public interface RegisterView extends SocialLoginView {
    }

    private final RegisterView view;

    public RegisterViewModel(RegisterView view, @NonNull ActivityComponent activityComponent, @Nullable State state) {
        super(view, activityComponent, state);
        activityComponent.inject(this);
        this.view = view;
    }

    private final View.OnClickListener registerEmailOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            view.showNewAccount(true);
        }
    };

    public View.OnClickListener getRegisterEmailOnClickListener() {
        return registerEmailOnClickListener;
    }
}

/*
 * Shows one of three screens at a time in a single activity, replacing the whole content view on
 * each switch and recording which screen is up in screen. The register view model comes from
 * createViewModel. The login view model is made on first use and kept, while a fresh new account
 * view model is made on every visit. The screen value routes back presses and activity results.
 * The activity also serves as the view for all three view models, showing dialogs and starting the
 * next activity.
 */
package com.caltenor.personalbest.modules.register;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.ViewModelActivity;
import com.caltenor.personalbest.databinding.ActivityLoginBinding;
import com.caltenor.personalbest.databinding.ActivityNewAccountBinding;
import com.caltenor.personalbest.databinding.ActivityRegisterBinding;
import com.caltenor.personalbest.modules.levels.LevelSelectActivity;
import com.caltenor.personalbest.modules.main.MainActivity;
import com.caltenor.personalbest.views.TitleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Hosts the register screen (social sign-in or on to a new account), the log in screen and the
 * new account form, one at a time. Back goes from the other two to the register screen.
 */
public class RegisterActivity extends ViewModelActivity implements RegisterViewModel.RegisterView,
        LoginViewModel.LoginView, NewAccountViewModel.NewAccountView {

    /**
     * Values for screen; they only need to differ from each other.
     */
    private static final int SCREEN_REGISTER = 0;
    private static final int SCREEN_LOGIN = 1;
    private static final int SCREEN_NEW_ACCOUNT = 2;

    private RegisterViewModel registerViewModel;
    private LoginViewModel loginViewModel;
    private NewAccountViewModel newAccountViewModel;

    private int screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showRegister binds registerViewModel, so it relies on createViewModel having run during
        // super.onCreate.
        showRegister();
    }

    @Nullable
    @Override
    protected ViewModel createViewModel(@Nullable ViewModel.State state) {
        registerViewModel = new RegisterViewModel(this, getActivityComponent(), state);
        return registerViewModel;
    }

    private void showRegister() {
        screen = SCREEN_REGISTER;
        // setContentView replaces the whole content, so every switch builds a new binding and sets
        // the listeners again.
        ActivityRegisterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        binding.setViewModel(registerViewModel);
        binding.alreadyRegistered.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLogin();
            }
        });
    }

    private void showLogin() {
        screen = SCREEN_LOGIN;
        // Created once and reused, so what was typed in the login form survives a trip to the
        // register screen and back. It is built with no saved state.
        if (loginViewModel == null) {
            loginViewModel = new LoginViewModel(this, getActivityComponent(), null);
        }
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setViewModel(loginViewModel);
        binding.noAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRegister();
            }
        });
    }

    @Override
    public void showNewAccount(boolean passwordRequired) {
        screen = SCREEN_NEW_ACCOUNT;
        // A new view model on every visit, so the form starts over. With passwordRequired false,
        // its constructor prefills from the current user.
        newAccountViewModel = new NewAccountViewModel(this, getActivityComponent(), null, passwordRequired);
        ActivityNewAccountBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_new_account);
        binding.setViewModel(newAccountViewModel);
        binding.title.setTitle(getString(R.string.new_account_title));
        binding.title.setLeftAction(new TitleView.TitleViewAction(R.drawable.back) {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only the register screen leaves the activity on back; the other two screens return to
        // it.
        if (screen == SCREEN_REGISTER) {
            super.onBackPressed();
        } else {
            showRegister();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The social sign-in screens answer the view model that started them.
        if (screen == SCREEN_LOGIN) {
            loginViewModel.onActivityResult(requestCode, resultCode, data);
        } else {
            registerViewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showMainActivity() {
        Intent intent = MainActivity.createIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // finish removes this activity, so back from the next screen does not return to the
        // register flow.
        finish();
    }

    @Override
    public void showLevelSelectActivity() {
        Intent intent = LevelSelectActivity.createIntent(this, false);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showCountrySelector() {
        final String[] countries = getCountries();
        new AlertDialog.Builder(this).setTitle(R.string.new_account_country)
                .setItems(countries, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Writes into newAccountViewModel, which exists by then because only the
                        // new account view model asks for the selector. The English display name
                        // is stored, not the country code.
                        newAccountViewModel.country.set(countries[which]);
                    }
                })
                .show();
    }

    @Override
    public void showRichmondWebsite() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.richmond_website)));
        // Without an app to open the link, nothing happens.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showMessage(String message) {
        // Request callbacks can come back after showMainActivity or showLevelSelectActivity has
        // finished the activity, and no dialog is shown then.
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public void showError(String message) {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this).setTitle(R.string.error)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * Country names in English, sorted: what the register and profile screens store.
     */
    public static String[] getCountries() {
        List<String> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            // Locale("", code) names only a country, so for "DE" the English display name is
            // "Germany".
            countries.add(new Locale("", code).getDisplayCountry(Locale.ENGLISH));
        }
        // Sorted by the English names, so the list order does not follow the ISO codes.
        Collections.sort(countries);
        return countries.toArray(new String[0]);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }
}

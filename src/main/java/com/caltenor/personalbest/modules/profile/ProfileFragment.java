package com.caltenor.personalbest.modules.profile;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.ViewModelFragment;
import com.caltenor.personalbest.databinding.FragmentProfileBinding;
import com.caltenor.personalbest.modules.levels.LevelSelectActivity;
import com.caltenor.personalbest.modules.register.RegisterActivity;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.views.RichmondDialog;

/**
 * The profile tab: the user's details, country, level and settings, saved when the tab is left,
 * and log out.
 */
public class ProfileFragment extends ViewModelFragment implements ProfileViewModel.ProfileView {

    private FragmentProfileBinding binding;
    private ProfileViewModel profileViewModel;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        binding.title.setTitle(getString(R.string.title_profile));

        // profileViewModel is assigned in createViewModel, which onCreate runs before this.
        binding.setViewModel(profileViewModel);

        return binding.getRoot();
    }

    @Nullable
    @Override
    protected ViewModel createViewModel(@Nullable ViewModel.State savedInstanceState) {
        profileViewModel = new ProfileViewModel(getActivityComponent(), savedInstanceState, this);
        return profileViewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The level may have been changed in level select.
        profileViewModel.refreshLevel();
    }

    @Override
    public void onPause() {
        super.onPause();
        saveChanges();
    }

    /**
     * Saves the details through DataRepo, which reports the server's message when a field is
     * refused; once they are saved the view model saves the settings with them.
     */
    private void saveChanges() {
        final DataRepo dataRepo = profileViewModel.getDataRepo();
        // After log out there is no user to save.
        if (dataRepo.getCurrentUser() == null) {
            return;
        }
        // The tab may be gone by the time the answer comes, so the dialog uses the activity.
        final Activity activity = getActivity();
        dataRepo.saveFields(valueOf(profileViewModel.getFirstName().get()),
                valueOf(profileViewModel.getLastName().get()),
                valueOf(profileViewModel.getEmail().get()),
                valueOf(profileViewModel.getCountry().get()),
                profileViewModel.getMarketing().get(),
                new DataRepo.SuccessCallback() {
                    @Override
                    public void onSuccess() {
                        profileViewModel.saveChanges();
                    }

                    @Override
                    public void onError(String error) {
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        new RichmondDialog.Builder(activity).setTitle(activity.getString(R.string.error))
                                .setMessage(error)
                                .setSubmitText(activity.getString(R.string.ok))
                                .setSubmitClickListener(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setCancelable(true)
                                .create()
                                .show();
                    }
                });
    }

    /**
     * DataRepo takes no nulls; a field the user never had is saved empty.
     */
    private static String valueOf(@Nullable String value) {
        return value == null ? "" : value;
    }

    @Override
    public void showLoginActivity() {
        startActivity(RegisterActivity.createIntent(getActivity()));
        getActivity().finish();
    }

    @Override
    public void showLevelSelectActivity() {
        startActivity(LevelSelectActivity.createIntent(getActivity(), true));
    }

    @Override
    public void showCountrySelector() {
        final String[] countries = RegisterActivity.getCountries();
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.profile_country_title)
                .setItems(countries, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        profileViewModel.getCountry().set(countries[which]);
                    }
                })
                .show();
    }
}

/*
 * Shows the profile screen from a data-bound layout and lets ProfileViewModel drive it through the
 * ProfileView callbacks. The view model is built in createViewModel and then reused by
 * onCreateView, onResume and onPause. On resume the level is refreshed, and on pause the changes
 * are saved. The callbacks open register (finishing this activity), open level select, or show a
 * country picker dialog whose choice is written into the view model's country field.
 */
package com.caltenor.personalbest.modules.profile;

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

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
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
        profileViewModel.saveChanges();
    }

    @Override
    public void showLoginActivity() {
        // The activity is finished after register starts, so back does not return to the profile.
        startActivity(RegisterActivity.createIntent(getActivity()));
        getActivity().finish();
    }

    @Override
    public void showLevelSelectActivity() {
        // This activity is not finished, so the user comes back here and onResume refreshes the
        // level.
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
                        // which is the tapped index into the same countries array passed to
                        // setItems, so it is always in range.
                        profileViewModel.getCountry().set(countries[which]);
                    }
                })
                .show();
    }
}

/*
 * Hosts the four bottom navigation tabs and works with MainViewModel through the MainView
 * interface. Tab clicks reach the view model as numbers 1 to 4, and showTab highlights the
 * matching button and swaps the fragment. On request it starts ContentUpdateService updates and
 * shows a download dialog while they run. While started, it listens for the service's completion
 * broadcast and tells the view model. Fragment swaps are skipped while the activity is paused.
 */
package com.caltenor.personalbest.modules.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.ViewModelActivity;
import com.caltenor.personalbest.databinding.ActivityMainBinding;
import com.caltenor.personalbest.modules.info.InfoListFragment;
import com.caltenor.personalbest.modules.levels.LevelSelectActivity;
import com.caltenor.personalbest.modules.profile.ProfileFragment;
import com.caltenor.personalbest.modules.progress.ProgressFragment;
import com.caltenor.personalbest.modules.register.RegisterActivity;
import com.caltenor.personalbest.modules.unit.UnitListFragment;
import com.caltenor.personalbest.views.RichmondDialog;

public class MainActivity extends ViewModelActivity implements MainViewModel.MainView {

    private SharedPreferences preferences;

    private MainViewModel mainViewModel;

    private ActivityMainBinding binding;

    private AlertDialog downloadDialog;

    /**
     * True between onResume and onPause, and also set when the view model is created; showFragment
     * does nothing while it is false.
     */
    private boolean isActivityVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // createViewModel must already have set mainViewModel at this point, or the binding
        // receives null.
        binding.setViewModel(mainViewModel);

        binding.navigationInfo.setOnClickListener(navClickListener);
        binding.navigationProfile.setOnClickListener(navClickListener);
        binding.navigationProgress.setOnClickListener(navClickListener);
        binding.navigationUnits.setOnClickListener(navClickListener);
    }

    private final View.OnClickListener navClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            // Tab numbers are units 1, progress 2, info 3 and profile 4; showTab relies on the
            // same numbering.
            switch (view.getId()) {
                case R.id.navigation_info:
                    mainViewModel.setTab(3);
                    break;

                case R.id.navigation_profile:
                    mainViewModel.setTab(4);
                    break;

                case R.id.navigation_progress:
                    mainViewModel.setTab(2);
                    break;

                case R.id.navigation_units:
                    mainViewModel.setTab(1);
                    break;
            }
        }
    };

    @Override
    @Nullable
    protected ViewModel createViewModel(@Nullable ViewModel.State state) {
        preferences = getSharedPreferences("preferences", MODE_PRIVATE); // Context.MODE_PRIVATE
        this.mainViewModel = new MainViewModel(this, getActivityComponent(), state, preferences);
        isActivityVisible = true;
        return mainViewModel;
    }

    @Override
    public void showLoginActivity() {
        startActivity(RegisterActivity.createIntent(this));
        // finish removes this screen so the back button does not return to it.
        finish();
    }

    @Override
    public void showLevelSelectActivity() {
        startActivity(LevelSelectActivity.createIntent(this, false));
        finish();
    }

    @Override
    public void showUpdateInProgress(boolean visible) {
        if (isFinishing()) {
            return;
        }
        // A new dialog is shown only when none is showing, so repeated calls do not stack dialogs;
        // the finishing check avoids showing a window on a closing activity.
        if (visible && (downloadDialog == null || !downloadDialog.isShowing())) {
            downloadDialog = RichmondDialog.DownloadDialog.show(this);
        }
        if (!visible && downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
            downloadDialog = null;
        }
    }

    @Override
    public void startUpdate(boolean levels) {
        // The result comes back through contentUpdateCompleteReceiver, but only while this
        // activity is started.
        startService(ContentUpdateService.createUpdateIntent(this, levels));
    }

    private final BroadcastReceiver contentUpdateCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ContentUpdateService.ACTION_UPDATE_COMPLETE.equals(intent.getAction())) {
                mainViewModel.contentUpdateComplete();
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        final IntentFilter filter = new IntentFilter(ContentUpdateService.ACTION_UPDATE_COMPLETE);
        // Registered only between onStart and onStop, so a completion sent while the activity is
        // stopped is not seen here; unregistering in onStop balances each registration.
        filter.setPriority(2);
        this.registerReceiver(
                contentUpdateCompleteReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.unregisterReceiver(contentUpdateCompleteReceiver);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    public void showTab(int id) {
        // highlight the selected tab
        View[] views = {binding.navigationUnits, binding.navigationProgress, binding.navigationInfo, binding.navigationProfile};
        // Views are ordered so that index n maps to tab n + 1; for id 3, only navigationInfo
        // (index 2) is selected. An id outside 1 to 4 clears every highlight and shows no
        // fragment.
        for (int n = 0; n < views.length; n++) {
            views[n].setSelected((id == (n + 1)));
        }

        switch (id) {
            case 4:
                showFragment(ProfileFragment.newInstance(), false);
                break;

            case 3:
                showFragment(InfoListFragment.newInstance(), false);
                break;

            case 2:
                showFragment(ProgressFragment.newInstance(), false);
                break;

            case 1:
                showFragment(UnitListFragment.newInstance(), false);
                break;
        }
    }

    public void showFragment(Fragment f, boolean addToBackStack) {

        if (!isActivityVisible) {
            // do nothing while the activity is not visible
            return;
        }

        // The activity has become visible (it is now "resumed").
        FragmentManager manager = getSupportFragmentManager();
        // Popping with a null name and INCLUSIVE empties the whole back stack, so a tab switch
        // leaves no earlier fragments to return to.
        if (!addToBackStack) { // clear the back stack
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        FragmentTransaction t = manager.beginTransaction()
                .replace(R.id.container, f);

        if (addToBackStack) {
            t.addToBackStack(null);
        }
        // Allows the commit even after state has been saved, at the cost of the change possibly
        // being lost when the activity is restored.
        t.commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        isActivityVisible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isActivityVisible = false;
    }

    @Override
    public void onDestroy() {
        // Dismissing the dialog before destruction stops its window from leaking with the
        // activity.
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
        downloadDialog = null;
        super.onDestroy();
    }

}

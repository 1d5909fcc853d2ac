/*
 * Screen for choosing a level and downloading it. LevelSelectViewModel drives the screen through
 * the View callbacks. showLevels builds the grid. A click goes back to the view model,
 * confirmLevelDownload asks the user, storage permission is requested, and triggerLevelDownload
 * starts ContentUpdateService. The UPDATE_COMPLETE broadcast is registered in onCreate,
 * unregistered in onDestroy, and passed on to the view model as success or failure. The other View
 * methods show errors, toggle the download dialog, and leave the screen.
 */
package com.caltenor.personalbest.modules.levels;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.ViewModelActivity;
import com.caltenor.personalbest.databinding.ActivityLevelSelectBinding;
import com.caltenor.personalbest.model.Level;
import com.caltenor.personalbest.modules.main.ContentUpdateService;
import com.caltenor.personalbest.modules.main.MainActivity;
import com.caltenor.personalbest.modules.register.RegisterActivity;
import com.caltenor.personalbest.views.RichmondDialog;
import com.caltenor.personalbest.views.TitleView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

public class LevelSelectActivity extends ViewModelActivity implements LevelSelectViewModel.View {

  private static final String EXTRA_FROM_PROFILE = "from_profile";
  private LevelSelectViewModel levelSelectViewModel;
  private ActivityLevelSelectBinding binding;

  /**
   * Decides whether launchMainActivity just finishes or opens MainActivity in a cleared task.
   */
  private boolean fromProfile;

  private BroadcastReceiver contentUpdateCompleteReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      if ("com.caltenor.personalbest.UPDATE_COMPLETE".equals(intent.getAction())) {
        // A missing extra counts as failure.
        boolean successFlag =
            intent.getBooleanExtra("com.caltenor.personalbest.extra.SUCCESS", false);
        if (successFlag) {
          levelSelectViewModel.onDownloadComplete();
        } else {
          levelSelectViewModel.onDownloadFail();
        }
      }
    }
  };

  private LevelAdapter adapter;
  private RxPermissions permissions;
  private DownloadDialog progressUI;


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_level_select);
    binding.title.setLeftAction(
        new TitleView.TitleViewAction(R.drawable.back) {
          @Override public void onClick(View view) {
            onBackPressed();
          }
        });
    // levelSelectViewModel is assigned only in createViewModel, so that method must have run
    // before this line.
    binding.setViewModel(levelSelectViewModel);
    fromProfile = getIntent().getBooleanExtra(EXTRA_FROM_PROFILE, false);

    setUpToolbar(binding.title);

    GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override public int getSpanSize(int position) {
        // The header at position 0 spans both columns, matching LevelAdapter's header row. Each
        // level takes one of the two columns.
        return position == 0 ? 2 : 1;
      }
    });
    binding.recycler.setLayoutManager(layoutManager);

    // Register for broadcasts on content update completion
    IntentFilter intentFilter = new IntentFilter("com.caltenor.personalbest.UPDATE_COMPLETE");
    // Same action and priority as the receiver in DownloadHelper.
    intentFilter.setPriority(2);
    registerReceiver(contentUpdateCompleteReceiver, intentFilter);

    permissions = new RxPermissions(this);

  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Pairs with registerReceiver in onCreate. Without it the receiver would outlive the activity.
    unregisterReceiver(contentUpdateCompleteReceiver);
  }

  private void setUpToolbar(TitleView titleView) {
    titleView.setTitle(getString(R.string.level_title));
  }

  @Nullable @Override protected ViewModel createViewModel(@Nullable ViewModel.State state) {
    levelSelectViewModel = new LevelSelectViewModel(this, getActivityComponent(), state);
    return levelSelectViewModel;
  }

  // View interface

  @Override public void showLevels(List<Level.LevelLocale> levels) {
    // Each call builds a new adapter and replaces the one on the RecyclerView.
    adapter = new LevelAdapter(this, levels, new LevelAdapter.OnLevelClickListener() {
      @Override public void onLevelClick(Level.LevelLocale level) {
        levelSelectViewModel.onLevelClick(level);
      }
    });
    binding.recycler.setAdapter(adapter);
  }

  @Override public void confirmLevelDownload(final Level.LevelLocale level) {
    new RichmondDialog.Builder(this).setTitle(level.getLongTitle())
        .setMessage(getString(R.string.leveldownload_confirm, level.getDownloadSize()))
        .setSubmitText(getString(R.string.leveldownload_confirm_button))
        .setSubmitClickListener(new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            // Confirming leads to the permission check; cancelling does nothing.
            checkPermissionAndDownload(level);
          }
        })
        .setCancelable(true)
        .create()
        .show();
  }

  private void checkPermissionAndDownload(final Level.LevelLocale level) {
    // If storage permission is granted, the view model gets the confirmation. If it is denied,
    // only an explanation dialog is shown and no download starts.
    permissions.request(
        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
      @Override public void accept(Boolean granted) throws Exception {
        if (granted) {
          levelSelectViewModel.onLevelDownloadConfirm(level);
        } else {
          showPermissionDialog(level);
        }
      }
    });
  }

  private void showPermissionDialog(final Level.LevelLocale level) {
    new RichmondDialog.Builder(this).setTitle(level.getLongTitle())
        .setMessage(getString(R.string.leveldownload_permission))
        .setSubmitText(getString(R.string.ok))
        .setSubmitClickListener(new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
          }
        })
        .setCancelable(true)
        .create()
        .show();
  }

  @Override public void triggerLevelDownload(Level.LevelLocale level) {
    Intent intent = ContentUpdateService.createLevelDownloadIntent(this, level);

    // Android 8+ requires startForegroundService for a service that will run in the foreground.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      startForegroundService(intent);
    } else {
      startService(intent);
    }
  }

  @Override public void showLevelLoadError() {
    // Skips the dialog when the activity is closing.
    if (isFinishing()) {
      return;
    }
    new AlertDialog.Builder(this).setTitle(R.string.error)
        .setMessage("Cannot load levels")
        .setPositiveButton(R.string.ok, null)
        .show();
  }

  @Override public void showDownloadError() {
    // Same guard as showLevelLoadError.
    if (isFinishing()) {
      return;
    }
    new AlertDialog.Builder(this).setTitle(R.string.error)
        .setMessage(R.string.leveldownload_error)
        .setPositiveButton(R.string.ok, null)
        .show();
  }

  @Override public void setDownloadUiVisible(boolean doShow) {
    if (isFinishing()) {
      return;
    }

    // true creates and shows the dialog the first time, or re-shows a hidden one. false hides a
    // showing dialog and drops it, so the next true builds a new one. false on a dialog that is
    // not showing keeps the reference.
    if (progressUI != null) {
      if (!doShow && progressUI.isShowing()) {
        progressUI.hide();
        progressUI = null;
      }
      if (doShow && !progressUI.isShowing()) {
        progressUI.show();
      }
    } else {
      if (doShow) {
        progressUI = new DownloadDialog(this);
        progressUI.show();
      }
    }
  }

  @Override public void launchMainActivity() {

    // When opened from the profile, finishing returns to the previous screen. Otherwise
    // MainActivity is started with CLEAR_TOP and NEW_TASK so it sits at the top of the task.
    if (fromProfile) {
      finish();
    } else {
      Intent intent = MainActivity.createIntent(this);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
      finish();
    }
  }

  @Override public void launchLoginActivity() {
    // Same flags as launchMainActivity, so RegisterActivity is brought to the top of the task and
    // this screen finishes.
    Intent intent = RegisterActivity.createIntent(this);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
    finish();
  }

  // Intents

  public static Intent createIntent(Context context, boolean fromProfile) {
    Intent intent = new Intent(context, LevelSelectActivity.class);
    // Read back in onCreate into fromProfile.
    intent.putExtra(EXTRA_FROM_PROFILE, fromProfile);
    return intent;
  }

}

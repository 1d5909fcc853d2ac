/*
 * Gives each subclass a view model linked to the activity lifecycle. In `onCreate` it first builds
 * the Dagger activity component on top of the app component. It then asks the subclass for a view
 * model, passing any state saved in the bundle. `onStart` and `onStop` are passed on to the view
 * model. `onSaveInstanceState` stores its state under one key, which the next `onCreate` reads
 * back. A subclass may return null, and each callback checks for that.
 */
package com.caltenor.personalbest;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.caltenor.personalbest.injection.ActivityComponent;
import com.caltenor.personalbest.injection.ActivityModule;
import com.caltenor.personalbest.injection.AppComponent;
import com.caltenor.personalbest.injection.DaggerActivityComponent;

import uk.co.valleno.components.base.TheDistanceActivity;

public abstract class ViewModelActivity extends TheDistanceActivity {

  private static final String EXTRA_VIEW_MODEL_STATE = "viewModelState";

  ViewModel viewModel;
  protected ActivityComponent activityComponent;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setUpInjection();
    // Injection runs first, so `createViewModel` can use injected fields and `activityComponent`.
    // On a fresh start the previous state is null.
    viewModel = createViewModel(savedInstanceState == null
        ? null
        : (ViewModel.State) savedInstanceState.getParcelable(EXTRA_VIEW_MODEL_STATE));
  }

  protected void setUpInjection() {
    // Needs the application to be a `RichmondApplication` whose component was already built in its
    // own `onCreate`.
    AppComponent appComponent = ((RichmondApplication) getApplication()).getAppComponent();
    appComponent.inject(this);

    activityComponent = DaggerActivityComponent.builder()
        .appComponent(appComponent)
        .activityModule(new ActivityModule(this))
        .build();
  }

  public final ActivityComponent getActivityComponent() {
    return activityComponent;
  }

  @Override
  protected void onStart() {
    super.onStart();
    if (viewModel != null) {
      viewModel.onStart();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (viewModel != null) {
        // Nothing is written when there is no view model, so a later restore passes null to
        // `createViewModel`.
        outState.putParcelable(EXTRA_VIEW_MODEL_STATE, viewModel.getInstanceState());
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (viewModel != null) {
      viewModel.onStop();
    }
  }

  @Nullable
  protected abstract ViewModel createViewModel(@Nullable ViewModel.State previousState);

}

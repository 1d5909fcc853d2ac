/*
 * Gives fragments a view model whose saved state survives recreation, and dependency injection set
 * up before that view model exists. In onCreate, setUpInjection runs first: it injects the
 * fragment from the application's AppComponent and builds an ActivityComponent for the host
 * activity. Only then is createViewModel called, so subclasses can use both when they build the
 * model. The model's parcelable state is written in onSaveInstanceState and passed back to
 * createViewModel on the next onCreate. onStart and onStop are forwarded to the model.
 */
package com.caltenor.personalbest;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.caltenor.personalbest.injection.ActivityComponent;
import com.caltenor.personalbest.injection.ActivityModule;
import com.caltenor.personalbest.injection.AppComponent;
import com.caltenor.personalbest.injection.DaggerActivityComponent;

/**
 * A fragment which is attached to a {@link ViewModelActivity}, injects itself through the
 * {@link AppComponent} and builds an {@link ActivityComponent} for its activity.
 */
public abstract class ViewModelFragment extends Fragment {

    /**
     * Null until setUpInjection runs in onCreate; callers of getActivityComponent before then get
     * null.
     */
    protected ActivityComponent activityComponent;

    /**
     * Bundle key that both onSaveInstanceState and onCreate use, so the two must agree on it.
     */
    private static final String EXTRA_VIEW_MODEL_STATE = "viewModelState";

    /**
     * May stay null because createViewModel is allowed to return null, which is why every
     * lifecycle hook checks it.
     */
    ViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setUpInjection();

        // On a first launch savedInstanceState is null, so the subclass receives null instead of a
        // restored state.
        viewModel = createViewModel(savedInstanceState != null
                ? savedInstanceState.<ViewModel.State>getParcelable(EXTRA_VIEW_MODEL_STATE) : null);
    }

    /**
     * Casts the application to RichmondApplication and the activity to ViewModelActivity, so
     * hosting this fragment anywhere else throws ClassCastException.
     */
    protected void setUpInjection() {
        AppComponent appComponent = ((RichmondApplication) getActivity().getApplication())
                .getAppComponent();
        appComponent.inject(this);

        // The new component takes the app component as a dependency and an ActivityModule wrapping
        // the current activity, so it is rebuilt each time the fragment is created.
        activityComponent = DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule((ViewModelActivity) getActivity()))
                .build();
    }

    public final ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel != null)
            viewModel.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The state is stored only when a model exists; onCreate then sees no saved value and
        // passes null.
        if (viewModel != null)
            outState.putParcelable(EXTRA_VIEW_MODEL_STATE, viewModel.getInstanceState());
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewModel != null)
            viewModel.onStop();
    }

    /**
     * Called once per onCreate, after injection; the argument is the state this fragment last
     * saved, or null.
     */
    @Nullable
    protected abstract ViewModel createViewModel(@Nullable ViewModel.State savedInstanceState);
}

package com.caltenor.personalbest;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.caltenor.personalbest.injection.ActivityComponent;
import com.caltenor.personalbest.injection.AppContext;

import javax.inject.Inject;

/**
 * Base of the screens' view models: observable by data binding, injected with the application
 * context, told of its screen's start and stop, and able to hand a state over a recreation.
 */
public abstract class ViewModel extends BaseObservable {

    @Inject
    @AppContext
    protected Context appContext;

    /** Drives the loading overlay of the screens' layouts. */
    public final ObservableField<Boolean> inProgress = new ObservableField<>(false);

    protected ViewModel(@NonNull ActivityComponent activityComponent, @Nullable State savedInstanceState) {
        activityComponent.inject(this);
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public State getInstanceState() {
        return new State(this);
    }

    /**
     * What a view model keeps across a recreation of its screen; subclasses add their own fields.
     */
    public static class State implements Parcelable {

        public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
            @Override
            public State createFromParcel(Parcel in) {
                return new State(in);
            }

            @Override
            public State[] newArray(int size) {
                return new State[size];
            }
        };

        protected State(ViewModel viewModel) {
        }

        protected State(Parcel in) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}

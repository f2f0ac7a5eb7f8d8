/*
 * Base for Android view models that launch coroutines on the IO dispatcher and report request
 * progress to the UI through one shared live event. The constructor builds a job and joins it with
 * Dispatchers.IO into the context that getCoroutineContext returns, so coroutines launched in this
 * scope are cancelled when onCleared cancels that job. Subclasses turn a Result into a UiState
 * with dispatchState, or post content and error states directly, each state tagged with a
 * RequestType. The lifecycle hooks are empty and fire only once the instance is added as an
 * observer to a Lifecycle.
 */
package com.norlatia.falciabla.base.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.core.BindingAdapters;
import app.core.livedata.SingleLiveEvent;
import app.core.result.Result;
import app.ui.state.UiState;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norlatia.falciabla.App;
import com.norlatia.falciabla.remote.network.exception.NoConnectivityException;
import com.norlatia.falciabla.remote.network.exception.NullableException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public abstract class BaseViewModel extends AndroidViewModel implements CoroutineScope, LifecycleObserver {


    /**
     * A separate reference kept next to AndroidViewModel's own: getApp casts this field, while
     * dispatchState and the constructor read getApplication().
     */
    public Application application;
    /**
     * The single channel that dispatchState, sendContent and sendError all post UiState values to.
     */
    public final SingleLiveEvent<UiState> viewStateLiveData;
    /**
     * Parent job for coroutines launched in this scope; onCleared cancels it.
     */
    public final CompletableJob job;
    public final CoroutineContext scope;


    /**
     * A tag that is carried unchanged into each UiState posted by this class, so the observer can
     * decide where to present that state.
     */
    public enum RequestType {
        FOR_PROGRESS_MANAGER,
        FOR_DIALOG
    }

    public BaseViewModel(Application app) {
        // Passing mask 2 makes the three-argument constructor replace the null live data with a
        // new SingleLiveEvent.
        this(app, null, 2);
    }

    public BaseViewModel(Application app, SingleLiveEvent baseViewViewStateLiveData, int defaultsMask) {
        super(app);
        // Bit 2 of the mask means no live data was passed, so a fresh one is created.
        if ((defaultsMask & 2) != 0) {
            baseViewViewStateLiveData = new SingleLiveEvent();
        }
        // These checks run after the defaulting step, so a null live data passed with bit 2 of the
        // mask clear fails here with an exception.
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(baseViewViewStateLiveData, "baseViewViewStateLiveData");
        this.application = app;
        this.viewStateLiveData = baseViewViewStateLiveData;
        this.job = JobKt.Job(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Adding the IO dispatcher to the job means launched coroutines run on IO threads and
        // share the job's cancellation.
        this.scope = this.job.plus(dispatcher);
        Intrinsics.checkNotNullExpressionValue(getApplication(), "getApplication()");
    }

    /**
     * A hook for subclasses to read incoming arguments; the base version only rejects a null
     * bundle.
     */
    public void handleExtras(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "extras");
    }

    /**
     * The lifecycle hooks are empty, for subclasses to override; the annotations act only after
     * this object is registered on a Lifecycle through addObserver.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreatedViewModel() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStartViewModel() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResumeViewModel() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPauseViewModel() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopViewModel() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyViewModel() {
    }


    /**
     * Runs for every lifecycle event, in addition to the specific hook for that event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyLifecycleViewModel() {
    }

    @Override
    public void onCleared() {
        // Cancelling the job stops any coroutines still running in this scope once the view model
        // is cleared.
        this.job.cancel(null);
    }

    /**
     * Returns null instead of throwing when the application is not an App instance.
     */
    public final App getApp() {
        Application application = this.application;
        return (App)  (!(application instanceof App) ? null : application);
    }

    /**
     * Maps a Result to a UiState: Loading posts ShowLoading, Error posts a no-connection or error
     * state, and any other kind of Result posts nothing.
     */
    public final <T> void dispatchState(Result<? extends  T> result, RequestType requestType) {

        Intrinsics.checkNotNullParameter(result, "$this$sendAllStates");
        Intrinsics.checkNotNullParameter(requestType, "requestType");
        if (result instanceof Result.Loading) {
            Intrinsics.checkNotNullParameter(requestType, "requestType");
            this.viewStateLiveData.postValue(new UiState.ShowLoading(requestType));
            return;
        }
        if (result instanceof Result.Error) {
            Throwable exception = ((Result.Error) result).exception;
            Intrinsics.checkNotNullParameter(exception, "exception");
            Intrinsics.checkNotNullParameter(requestType, "requestType");
            // Each error is printed and recorded before its type selects which state gets posted.
            exception.printStackTrace();
            // Report the exception to Crashlytics as a non-fatal error.
            FirebaseCrashlytics.getInstance().recordException(exception);
            // Connectivity failures get their own state so the observer can tell them apart from
            // other errors; in all three branches the message comes from
            // BindingAdapters.getErrorMessage.
            if (exception instanceof NoConnectivityException) {
                Application application = getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
                String errorMessage = BindingAdapters.getErrorMessage(exception, application);
                Intrinsics.checkNotNullParameter(errorMessage, "message");
                Intrinsics.checkNotNullParameter(requestType, "requestType");
                this.viewStateLiveData.postValue(new UiState.ShowNoConnection(null, errorMessage, requestType));
            } else if (exception instanceof NullableException) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                Intrinsics.checkNotNullParameter(requestType, "requestType");
                Application application = getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
                String message = BindingAdapters.getErrorMessage(exception, application);
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(requestType, "requestType");
                this.viewStateLiveData.postValue(new UiState.ShowError(null, message, requestType));
            } else {
                Application application = getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
                this.viewStateLiveData.postValue(new UiState.ShowError(null, BindingAdapters.getErrorMessage(exception, application), requestType));
            }
        }
    }

    public final void sendContent(RequestType requestType) {
        Intrinsics.checkNotNullParameter(requestType, "requestType");
        // Posts ShowContent with the given tag; no other state changes.
        this.viewStateLiveData.postValue(new UiState.ShowContent(requestType));
    }

    /**
     * title is unchecked and may be null; message and requestType must not be null.
     */
    public final void sendError(String title , String message , RequestType requestType) {

        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(requestType, "requestType");
        this.viewStateLiveData.postValue(new UiState.ShowError(title, message, requestType));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope;
    }
}

package com.norlatia.falciabla.base.viewmodel;

import android.app.Application;
import android.os.Bundle;

import app.core.CoreExtensions;
import app.core.livedata.SingleLiveEvent;
import app.core.result.Result;
import app.ui.state.UiState;

import b.g.d.c_2;
import b.g.d.m.e_2;
import b.g.d.m.f.g.g_2;
import b.g.d.m.f.g.r;
import b.g.d.m.f.g.t;

import c.a.b0;
import c.a.f0;
import c.a.s;
import c.a.y0;
import c.a.z;

import com.norlatia.falciabla.App;
import com.norlatia.falciabla.remote.network.exception.NoConnectivityException;
import com.norlatia.falciabla.remote.network.exception.NullableException;

import e.r.b_2;
import e.r.h_2;
import e.r.l_2;
import e.r.u;

import i.k.f_2;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import java.util.Objects;

/**
 * Base for screen view models. It owns a per-instance job and scope and posts UiState events to
 * viewStateLiveData.
 */
public abstract class BaseViewModel extends b_2 implements b0, l_2 {


    public Application application;
    public final SingleLiveEvent<UiState> viewStateLiveData;
    public final s job;
    public final f_2 scope;


    /**
     * Passed unchanged into every UiState this class posts.
     */
    public enum RequestType {
        FOR_PROGRESS_MANAGER,
        FOR_DIALOG
    }

    public BaseViewModel(Application app, SingleLiveEvent baseViewViewStateLiveData, int defaultsMask) {
        super(app);
        // Bit 2 of the mask means no live data was passed, so a fresh one is created.
        if ((defaultsMask & 2) != 0) {
            baseViewViewStateLiveData = new SingleLiveEvent();
        }
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(baseViewViewStateLiveData, "baseViewViewStateLiveData");
        this.application = app;
        this.viewStateLiveData = baseViewViewStateLiveData;
        // A new job is made for each instance and the scope is built from it, so no two view
        // models share a scope.
        this.job = g.a.b_2.b(null, 1, null);
        z dispatcher = f0.b;
        this.scope = f_2.a.a_2.d((y0) this.job, dispatcher);
        Intrinsics.checkNotNullExpressionValue(this.i_3, "getApplication()");
    }

    /**
     * Does nothing by default; subclasses override it to read their extras.
     */
    public void handleExtras(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "extras");
    }

    /**
     * All lifecycle hooks below are empty by default, so subclasses override only the ones they
     * need.
     */
    @u(h_2.a.ON_CREATE)
    public void onCreatedViewModel() {
    }

    @u(h_2.a.ON_START)
    public void onStartViewModel() {
    }

    @u(h_2.a.ON_RESUME)
    public void onResumeViewModel() {
    }

    @u(h_2.a.ON_PAUSE)
    public void onPauseViewModel() {
    }

    @u(h_2.a.ON_STOP)
    public void onStopViewModel() {
    }

    @u(h_2.a.ON_DESTROY)
    public void onDestroyViewModel() {
    }


    @u(h_2.a.ON_ANY)
    public void onAnyLifecycleViewModel() {
    }

    @Override // e.r.b_2
    public void i() {
        g.a.b_2.l(this.job, null, 1, null);
    }

    /**
     * Returns null rather than throwing when the application is not an App.
     */
    public final App getApp() {
        Application application = this.application;
        return (App)  (!(application instanceof App) ? null : application);
    }

    /**
     * Loading posts ShowLoading and Error posts an error state. Any other result posts nothing at
     * all.
     */
    public final <T> void dispatchState(Result<? extends  T> result, RequestType requestType) {

        Intrinsics.checkNotNullParameter(result, "$this$sendAllStates");
        Intrinsics.checkNotNullParameter(requestType, "requestType");
        if (result instanceof Result.Loading) {
            Intrinsics.checkNotNullParameter(requestType, "requestType");
            this.viewStateLiveData.j(new UiState.ShowLoading(requestType));
            return;
        }
        if (result instanceof Result.Error) {
            Throwable exception = ((Result.Error) result).exception;
            Intrinsics.checkNotNullParameter(exception, "exception");
            Intrinsics.checkNotNullParameter(requestType, "requestType");
            exception.printStackTrace();
            // Report the exception to Crashlytics as a non-fatal error.
            c_2 firebaseApp = c_2.c();
            firebaseApp.a();
            e_2 crashlytics = firebaseApp.g.a(e_2.class);
            // If the component is missing, this throws, and no error state reaches the view.
            Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
            r reporter = crashlytics.a.f;
            Thread thread = Thread.currentThread();
            Objects.requireNonNull(reporter);
            // The time and thread are taken here, when the error is dispatched, and handed to the
            // report task.
            Date date = new Date();
            b.g.d.m.f.g.f_2 worker = reporter.e_3;
            t reportTask = new t(reporter, date, exception, thread);
            worker.b(new g_2(worker, reportTask));
            // Only connectivity errors get ShowNoConnection. NullableException and every other
            // error post the same ShowError, built from getErrorMessage.
            if (exception instanceof NoConnectivityException) {
                Application application = this.i_3;
                Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
                String errorMessage = CoreExtensions.getErrorMessage(exception, application);
                Intrinsics.checkNotNullParameter(errorMessage, "message");
                Intrinsics.checkNotNullParameter(requestType, "requestType");
                this.viewStateLiveData.j(new UiState.ShowNoConnection(null, errorMessage, requestType));
            } else if (exception instanceof NullableException) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                Intrinsics.checkNotNullParameter(requestType, "requestType");
                Application application = this.i_3;
                Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
                String message = CoreExtensions.getErrorMessage(exception, application);
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(requestType, "requestType");
                this.viewStateLiveData.j(new UiState.ShowError(null, message, requestType));
            } else {
                e.r.s liveData = this.viewStateLiveData;
                Application application = this.i_3;
                Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
                liveData.j(new UiState.ShowError(null, CoreExtensions.getErrorMessage(exception, application), requestType));
            }
        }
    }

    public final void sendLoading(RequestType requestType) {
        Intrinsics.checkNotNullParameter(requestType, "requestType");
        this.viewStateLiveData.j(new UiState.ShowContent(requestType));
    }

    public final void sendError(String title , String message , RequestType requestType) {

        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(requestType, "requestType");
        this.viewStateLiveData.j(new UiState.ShowError(null, message, requestType));
    }

    /**
     * Returns the scope built in the constructor, so every call gets the same instance.
     */
    @Override // c.a.b0
    public f_2 s() {
        return this.scope;
    }
}

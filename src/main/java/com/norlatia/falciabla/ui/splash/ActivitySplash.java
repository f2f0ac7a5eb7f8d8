/*
 * Runs the launch screen: it plays an intro video, asks the view model to check the app version,
 * and routes the user based on the resulting state. The view model is created lazily from this
 * activity's store and its default factory. onPreObserve subscribes a handler to the view model's
 * state. A loaded version leads to the repair screen, a blocking update dialog, the login screen,
 * or a user-data request, while the OpenMain and OpenLogin states start their screens and close
 * the splash. On each resume, a string extra from the current intent is moved onto the application
 * object.
 */
package com.norlatia.falciabla.ui.splash;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.base.session.DialogDismissAction;
import app.core.result.Result;
import app.databinding.AbstractVideoIntroBinding;
import app.core.BindingAdapters;
import app.splash.request.SplashActivityBase;
import app.splash.request.SplashDialogHelper;
import app.splash.request.SplashMusicListener;
import app.splash.request.SplashRequestOnlySuccess;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norlatia.falciabla.App;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.model.response.ResponseUser;
import com.norlatia.falciabla.ui.login.ActivityLogin;
import com.norlatia.falciabla.ui.main.ActivityMain;
import com.norlatia.falciabla.ui.repair.ActivityRepair;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ActivitySplash extends SplashActivityBase {
   public static final int DEFAULT_STATE = 0;
   public final int layoutId;
   /**
    * Built around ViewModelLazy, which asks the factory provider for the activity's default
    * factory only when the view model is first read.
    */
   public final Lazy viewModelLazy;

   public ActivitySplash() {
      this.layoutId = R.layout.activity_splash;
      ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
      this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ActivitySplashViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
   }

   /**
    * Reads the extra, removes it from the intent so a later resume does not pass it on again, and
    * stores it on the application. A null intent stores null, and an application of another type
    * keeps nothing.
    */
   public final void handleIntent(Intent intent) {
      String extra = intent != null ? intent.getStringExtra("") : null;
      if (intent != null) {
         intent.removeExtra("");
      }

      Application application = this.getApplication();
      App app = application instanceof App ? (App)application : null;
      if (app != null) {
         app.intentExtra = extra;
      }

   }

   @Override
   public int getLayoutResId() {
      return this.layoutId;
   }

   @Override
   public ActivitySplashViewModel createViewModel() {
      return (ActivitySplashViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public void onDestroy() {
      ((AbstractVideoIntroBinding)this.getBinding()).videoView.pause();
      ((AbstractVideoIntroBinding)this.getBinding()).videoView.stopPlayback();
      super.onDestroy();
   }

   @Override
   public void onNewIntent(Intent intent) {
      // A new intent delivered to the running splash becomes the current one, which onResume,
      // coming next, handles like the launching one.
      super.onNewIntent(intent);
      this.setIntent(intent);
   }

   @Override
   public void onResume() {
      ((AbstractVideoIntroBinding)this.getBinding()).videoView.setVideoURI(this.createViewModel().getRawUri());
      ((AbstractVideoIntroBinding)this.getBinding()).videoView.setOnPreparedListener(SplashMusicListener.INSTANCE);
      ((AbstractVideoIntroBinding)this.getBinding()).videoView.start();
      super.onResume();
      // The intent is handled after super.onResume and again on every resume, which is why
      // handleIntent clears the extra it reads.
      this.handleIntent(this.getIntent());
   }

   @Override
   public void onPreObserve() {
      // Reference to this activity's state handler: the constructor stores the activity as the
      // receiver, and invoke casts it back to call startActivity and finish on it.
      final class StateChangeHandler extends FunctionReferenceImpl implements Function1 {
         @Override
         public Object invoke(Object arg) {
            ActivitySplashViewModel.State state = (ActivitySplashViewModel.State)arg;
            ActivitySplash receiver = (ActivitySplash)this.receiver;
            if (state instanceof ActivitySplashViewModel.State.VersionLoaded) {
               ActivitySplashViewModel.State.VersionLoaded loaded = (ActivitySplashViewModel.State.VersionLoaded)state;
               // Compared with TRUE, so a missing repair flag counts as off.
               if (Intrinsics.areEqual(loaded.getVersion().getRepairMode(), Boolean.TRUE)) {
                  receiver.startActivity(new Intent(receiver, ActivityRepair.class));
                  receiver.finish();
               } else {
                  Integer versionCode = loaded.getVersion().getMinVersionAndroid();
                  // A missing minimum version counts as 1 and goes on to the token check. For
                  // example, a value of 17 shows the update dialog, while 16 does not.
                  if ((versionCode != null ? versionCode.intValue() : 1) > 16) {
                     String message = loaded.getVersion().getForcedUpdateMessage();
                     SplashDialogHelper onConfirm = new SplashDialogHelper(receiver);
                     MaterialDialog dialog = new MaterialDialog(receiver, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                     dialog.message(null, message, null);
                     // Not cancelable, so back presses and taps outside the dialog do not close
                     // it.
                     dialog.cancelable(false);
                     dialog.positiveButton(R.string.ok, null, new DialogDismissAction(message, false, onConfirm));
                     dialog.show();
                  } else {
                     ActivitySplashViewModel model = receiver.createViewModel();
                     if (TextUtils.isEmpty(model.getPreferences().getToken())) {
                        // A token that is null or empty sets OpenLogin, which feeds this same
                        // handler; its OpenLogin branch then opens the login screen.
                        model.getState().setValue(ActivitySplashViewModel.State.OpenLogin.INSTANCE);
                     } else {
                        Flow<Result<ResponseUser>> userFlow = model.getRemoteRepository().getUserData();
                        BaseViewModel.RequestType requestType = BaseViewModel.RequestType.FOR_DIALOG;
                        SplashRequestOnlySuccess collector = new SplashRequestOnlySuccess(model, requestType, model);
                        // The request runs in the view model's scope, so it is cancelled when the
                        // view model is cleared; the collector receives each emitted result.
                        FlowKt.launchIn(FlowKt.onEach(userFlow, collector), ViewModelKt.getViewModelScope(model));
                     }
                  }
               }
            } else if (state instanceof ActivitySplashViewModel.State.OpenMain) {
               receiver.startActivity(new Intent(receiver, ActivityMain.class));
               // finishAfterTransition lets any running activity transition complete before the
               // splash closes.
               receiver.finishAfterTransition();
            } else if (state instanceof ActivitySplashViewModel.State.OpenLogin) {
               receiver.startActivity(new Intent(receiver, ActivityLogin.class));
               receiver.finishAfterTransition();
            }
            return Unit.INSTANCE;
         }

         StateChangeHandler(ActivitySplash splash) {
            super(1, splash, ActivitySplash.class, "onStateChanged",
                  "onStateChanged(Lcom/norlatia/falciabla/ui/splash/ActivitySplashViewModel$State;)V", 0);
         }
      }

      BindingAdapters.observe(this, this.createViewModel().getState(), new StateChangeHandler(this));
   }

   @Override
   public void onResumeHook() {
      // setupViews calls this too, so each of the two calls starts a separate version check.
      this.createViewModel().checkVersion();
   }

   @Override
   public void setupViews() {
      this.createViewModel().checkVersion();
   }
}

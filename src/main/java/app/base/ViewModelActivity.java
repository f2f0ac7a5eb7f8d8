package app.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.base.viewmodel.BaseViewModel;

import app.core.BindingAdapters;
import app.ui.state.UiState;

import java.util.Objects;

/**
 * Base activity that binds the view model, hands it the launch extras and observes its viewStateLiveData,
 * which feeds handleState.
 */
public abstract class ViewModelActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<DB> {
   /**
    * Set to true at the end of the first onCreate and never reset in this class.
    */
   public boolean initialized;

   /**
    * onCreate calls this at every step that needs the view model: binding, extras, the sharing
    * checks and observation.
    */
   public abstract VM createViewModel();

   /**
    * Called in onCreate before the view model state is observed.
    */
   public void onPreObserve() {
   }

   public void onResumeHook() {

   }

   /**
    * Shows progress or dialogs for a new view model state.
    * @param state the new state
    */
   public final void handleState(UiState state) {
      // ShowDialog brings no text of its own here; the dialog gets only an OK button with a
      // listener built on Boolean.TRUE.
      if (state instanceof UiState.ShowDialog) {
         MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
         dialog.cornerRadius(10.0F, null);
         dialog.message(null, null, null);
         dialog.cancelable(true);
         dialog.positiveButton(null, getString(R.string.ok), new ConfirmDialogAction(this, null, Boolean.TRUE, null, null));
         dialog.show();
      } else if (state instanceof UiState.ShowLoading) {
         BaseViewModel.RequestType requestType = ((UiState.ShowLoading) state).requestType;
         // Only FOR_DIALOG shows progress; a null or any other type leaves the screen as it is.
         if (requestType == BaseViewModel.RequestType.FOR_DIALOG) {
            showProgress(null);
         }
      } else if (state instanceof UiState.ShowContent) {
         BaseViewModel.RequestType requestType = ((UiState.ShowContent) state).requestType;
         // Same FOR_DIALOG rule as ShowLoading, so every progress that was shown is also hidden.
         if (requestType == BaseViewModel.RequestType.FOR_DIALOG) {
            hideProgress();
         }
      } else if (state instanceof UiState.ShowError) {
         UiState.ShowError error = (UiState.ShowError) state;
         String message = error.message;
         BaseViewModel.RequestType requestType = error.requestType;
         // Errors for a null or any other request type are dropped without a dialog.
         if (requestType == BaseViewModel.RequestType.FOR_DIALOG) {
            // leave the loading state before the dialog is shown
            handleState(new UiState.ShowContent(requestType));
            MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.cornerRadius(10.0F, null);
            dialog.message(null, message, null);
            dialog.positiveButton(null, getString(R.string.i_understand), new ActivityDismissAction(this, message));
            dialog.title(null, getString(R.string.warning));
            dialog.show();
         }
      } else if (state instanceof UiState.ShowNoConnection) {
         UiState.ShowNoConnection noConnection = (UiState.ShowNoConnection) state;
         String title = noConnection.title;
         String message = noConnection.message;
         BaseViewModel.RequestType requestType = noConnection.requestType;
         if (requestType == BaseViewModel.RequestType.FOR_DIALOG) {
            // leave the loading state before the dialog is shown
            handleState(new UiState.ShowContent(requestType));
            MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.cornerRadius(10.0F, null);
            dialog.message(null, message, null);
            dialog.cancelable(false);
            String dialogTitle;
            // Falls back to the no_connection string when the state has no title. The message goes
            // in unchanged.
            if (title != null) {
               dialogTitle = title;
            } else {
               dialogTitle = getString(R.string.no_connection);
            }
            dialog.title(null, dialogTitle);
            // The retry listener gets the raw title, which may be null, not the fallback shown
            // here.
            dialog.positiveButton(null, getString(R.string.try_again), new RefreshDialogAction(this, message, title));
            dialog.show();
         }
      }
   }

   @Override
   public void onCreate(Bundle bundle) {
      // Set before super.onCreate, so it is already true while the superclass's onCreate runs.
      setupDone = true;
      super.onCreate(bundle);
      getLifecycle().addObserver(createViewModel());
      Intent extrasIntent = getIntent();
      if (extrasIntent != null) {
         Bundle extras = extrasIntent.getExtras();
         if (extras != null) {
            createViewModel().handleExtras(extras);
            extras.clear();
         }
      }
      // region STANDARD SHARING
      Intent intent = getIntent();
      if (intent != null) {
         String data = intent.getDataString();
         if (data != null) {
            // scheme data is not used, only the view model is checked
            Objects.requireNonNull(createViewModel());
         }
      }
      Intent actionIntent = getIntent();
      if (actionIntent != null) {
         String action = actionIntent.getAction();
         if (action != null) {
            Intent typeIntent = getIntent();
            if (typeIntent != null) {
               String type = typeIntent.getType();
               if (type != null) {
                  Intent textIntent = getIntent();
                  if (textIntent != null) {
                     String text = textIntent.getStringExtra(Intent.EXTRA_TEXT);
                     if (text != null) {
                        if (Objects.equals(action, Intent.ACTION_SEND) && Objects.equals(type, "text/plain")) {
                           // shared text is not used, only the view model is checked
                           Objects.requireNonNull(createViewModel());
                        }
                     }
                  }
               }
            }
         }
      }
      // endregion

      onPreObserve();

      // onPreObserve has already run by this point. Views and data are set up only after
      // observation starts.
      BindingAdapters.observe(this, createViewModel().viewStateLiveData, new StateChangeFunction(this));
      setupViews();
      setupData();
      if (! initialized) {
         initialized = true;
      }
   }

   @Override
   public void setupViews() {
      // Override this if needed
   }
}

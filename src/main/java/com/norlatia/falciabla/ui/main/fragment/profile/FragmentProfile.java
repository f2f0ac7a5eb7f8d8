/*
 * Shows the profile screen and turns taps on its six controls into actions: opening the product
 * screen, a share chooser, a notification settings dialog, two fixed web pages, and a logout
 * confirmation. The view model is created lazily through the fragment's own store on the first
 * getViewModel call and is then reused. setupViews attaches that view model to the binding and
 * rounds the profile image, setupData registers the six controls, and onViewClick maps the id of
 * the tapped control to its action. Logout clears the stored preferences and restarts the app at
 * the splash screen in a fresh task.
 */
package com.norlatia.falciabla.ui.main.fragment.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.ProfileFragmentBinding;
import app.profile.notifications.NotificationSettingsDialog;
import app.core.BindingAdapters;
import app.ui.profile.HiltProfileFragmentBase;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.ui.splash.ActivitySplash;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentProfile extends HiltProfileFragmentBase<ProfileFragmentBinding, FragmentProfileViewModel> {
   /**
    * Layout resource returned by getLayoutResId for the base class to inflate.
    */
   public final int layoutId;
   /**
    * Holds the view model once it is created; nothing is built until its value is first read.
    */
   public final Lazy viewModelLazy;

   public FragmentProfile() {
      this.layoutId = R.layout.fragment_profile;
      FragmentProvider provider = new FragmentProvider(this);
      // No factory producer is passed, so the library falls back to the fragment's default
      // view-model factory, while the store comes from the fragment that FragmentProvider hands
      // back.
      this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FragmentProfileViewModel.class), new ViewModelStoreProvider(provider), null);
   }

   @Override
   public int getLayoutResId() {
      return this.layoutId;
   }

   @Override
   public FragmentProfileViewModel getViewModel() {
      // Reading the lazy value creates the view model on the first call and returns the same
      // instance on every later call.
      return (FragmentProfileViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public void onViewClick(int viewId, View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      Button buyButton = this.getBinding().btnBuyFalpara;
      Intrinsics.checkNotNullExpressionValue(buyButton, "binding.btnBuyFalpara");
      if (viewId == buyButton.getId()) {
         Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
         NavController controller = NavHostFragment.findNavController(this);
         Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
         // Moves the navigation graph to the product destination with no arguments or navigation
         // options.
         controller.navigate(R.id.fragmentProduct, null, null);
      } else {
         ViewGroup shareLayout = this.getBinding().layoutShare;
         Intrinsics.checkNotNullExpressionValue(shareLayout, "binding.layoutShare");
         if (viewId == shareLayout.getId()) {
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            String shareText = this.getString(R.string.shareWithFriendsContent);
            Intrinsics.checkNotNullExpressionValue(shareText, "getString(R.string.shareWithFriendsContent)");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(shareText, "text");
            context.getPackageManager();
            try {
               if (false) {
                  // never taken; only lets the handler below compile
                  throw new PackageManager.NameNotFoundException();
               }
               // Builds a plain-text send intent and wraps it in a chooser, so the user picks the
               // receiving app rather than a default one being used.
               Intent intent = new Intent(Intent.ACTION_SEND);
               intent.setType("text/plain");
               intent.putExtra(Intent.EXTRA_TEXT, shareText);
               context.startActivity(Intent.createChooser(intent, "Share with"));
            } catch (PackageManager.NameNotFoundException e) {
               Toast.makeText(context, context.getString(R.string.messenger_is_not_installed), Toast.LENGTH_LONG).show();
            }
         } else {
            ViewGroup notificationLayout = this.getBinding().layoutNotification;
            Intrinsics.checkNotNullExpressionValue(notificationLayout, "binding.layoutNotification");
            if (viewId == notificationLayout.getId()) {
               FragmentManager fragmentManager = this.getChildFragmentManager();
               Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
               // A new dialog is made on every tap and shown in the child fragment manager, which
               // ties it to this fragment; no dismiss listener is set.
               NotificationSettingsDialog notificationDialog = new NotificationSettingsDialog();
               notificationDialog.onDismissListener = null;
               notificationDialog.show(fragmentManager, "");
            } else {
               ViewGroup faqLayout = this.getBinding().layoutSSS;
               Intrinsics.checkNotNullExpressionValue(faqLayout, "binding.layoutSSS");
               if (viewId == faqLayout.getId()) {
                  FragmentActivity activity = this.requireActivity();
                  Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                  // Opens a fixed page through the shared helper, passing the host activity.
                  BindingAdapters.openUrl(activity, "https://www.app.example/sss");
               } else {
                  ViewGroup supportLayout = this.getBinding().layoutSupport;
                  Intrinsics.checkNotNullExpressionValue(supportLayout, "binding.layoutSupport");
                  if (viewId == supportLayout.getId()) {
                     FragmentActivity activity = this.requireActivity();
                     Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                     BindingAdapters.openUrl(activity, "https://www.app.example/help");
                  } else {
                     ViewGroup logoutLayout = this.getBinding().layoutLogout;
                     Intrinsics.checkNotNullExpressionValue(logoutLayout, "binding.layoutLogout");
                     if (viewId == logoutLayout.getId()) {
                        Context context = this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        // Asks for confirmation first: only the positive button logs out, while
                        // the negative one runs the shared no-op callback.
                        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                        dialog.title(R.string.logout_title, null);
                        dialog.message(R.string.logout_message, null, null);
                        // Runs when the positive button is pressed; it wipes every stored
                        // preference and then starts the splash screen.
                        final class LogoutCallback extends Lambda implements Function1 {
                           @Override
                           public final Object invoke(Object shownDialog) {
                              Intrinsics.checkNotNullParameter((MaterialDialog)shownDialog, "it");
                              FragmentProfile.this.getViewModel().preferences.clearAll();
                              Activity activity = FragmentProfile.this.requireActivity();
                              Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                              Intrinsics.checkNotNullParameter(activity, "context");
                              Intent intent = new Intent(activity, ActivitySplash.class);
                              // NEW_TASK combined with CLEAR_TASK removes every activity in the
                              // current task, so the back button cannot return to the logged-in
                              // screens after logout.
                              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                              activity.startActivity(intent);
                              return Unit.INSTANCE;
                           }

                           LogoutCallback() {
                              super(1);
                           }
                        }

                        dialog.positiveButton(R.string.yes, null, new LogoutCallback());
                        dialog.negativeButton(R.string.no, null, NoOpDialogCallback.NO_OP);
                        dialog.show();
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public void setupData() {
      this.bindClickListener(this.getBinding().btnBuyFalpara);
      this.bindClickListener(this.getBinding().layoutShare);
      this.bindClickListener(this.getBinding().layoutNotification);
      this.bindClickListener(this.getBinding().layoutSSS);
      this.bindClickListener(this.getBinding().layoutSupport);
      this.bindClickListener(this.getBinding().layoutLogout);
   }

   @Override
   public void setupViews() {
      // Lets the layout's data-binding expressions read from the same view model instance that the
      // click handlers use.
      this.getBinding().setViewModel(this.getViewModel());
      float cornerSize = this.getResources().getDimension(R.dimen._10sdp);
      ShapeableImageView profileImage = this.getBinding().imageProfile;
      Intrinsics.checkNotNullExpressionValue(profileImage, "binding.imageProfile");
      // Gives all four corners of the profile image the same rounded size, read from a dimension
      // resource.
      profileImage.setShapeAppearanceModel((new ShapeAppearanceModel()).withCornerSize(cornerSize));
   }
}

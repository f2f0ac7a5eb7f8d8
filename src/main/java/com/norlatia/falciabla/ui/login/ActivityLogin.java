/*
 * Login screen that shows styled terms text, an intro slide pager with dots and a background
 * video, and signs the user in with Google. setupViews stores the sign-in options and client in
 * the shared ViewModel. A button click launches the Google intent, and onActivityResult turns the
 * returned account into a registration request sent through the ViewModel. The ViewModel's events,
 * observed from onPreObserve, then lead either to a blocked-user dialog or to the main screen. The
 * video is started in onResume and stopped in onDestroy.
 */
package com.norlatia.falciabla.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.base.ViewClickListener;
import app.base.session.DialogConfirmAction;
import app.databinding.IntroBinding;
import app.login.BaseBindingLoginActivity;
import app.login.FinishActivityAction;
import app.login.FontTypefaceSpan;
import app.login.LoopingMediaPlayerListener;
import app.login.TermsClickableSpan;
import app.login.TermsTypefaceSpan;
import app.splash.request.SplashPagerAdapter;
import app.core.BindingAdapters;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.model.request.RequestRegister;
import com.norlatia.falciabla.model.response.ResponseUser;
import com.norlatia.falciabla.ui.main.ActivityMain;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class ActivityLogin extends BaseBindingLoginActivity<IntroBinding, ActivityLoginViewModel> {


    /**
     * Layout resource handed to the base class through getLayoutResId.
     */
    public final int layoutId = R.layout.activity_login;


    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    @Override
    public void setupViews() {
        final Typeface font_light = ResourcesCompat.getFont(this, R.font.font_light);
        final Typeface font_regular = ResourcesCompat.getFont(this, R.font.font_regular);
        final int white = getColor(R.color.white);
        final int termsColor = getColor(R.color.termsColor);

        final String fullText = getString(R.string.termsFull);

        final String secondPart = getString(R.string.termsClickablePart);

        // If the clickable part is not found in the full text, the terms view gets no spans and no
        // link handling.
        final int start = fullText.indexOf(secondPart);
        if (start != -1) {
            final Spannable spannable = new SpannableString(fullText);
            spannable.setSpan(new ForegroundColorSpan(white), 0, fullText.length(), 0);
            spannable.setSpan(new TermsTypefaceSpan(font_light, null), 0, fullText.length(), 0);
            // The end index is exclusive: for a 40-character text whose 5-character clickable part
            // starts at 30, the spans cover 30 to 35.
            int end = start + secondPart.length();
            spannable.setSpan(new TermsClickableSpan(this), start, end, 0);
            spannable.setSpan(new ForegroundColorSpan(termsColor), start, end, 0);
            spannable.setSpan(new FontTypefaceSpan(font_regular, null), start, end, 0);
            TextView textTerms = getBinding().textTerms;

            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            textTerms.setMovementMethod(LinkMovementMethod.getInstance());
            textTerms.setText(spannable);
        }

        // createViewModel returns the same lazily held instance on every call, so the options
        // stored here are read back just below, and the client stored below is the one the click
        // and result handlers use.
        ActivityLoginViewModel viewModel = createViewModel();
        final String webClientId = getString(R.string.default_web_client_id);
        // Asks Google sign-in for an ID token for this web client id and for the email address.
        viewModel.signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(webClientId).requestEmail().build();


        GoogleSignInOptions signInOptions = createViewModel().signInOptions;
        if (signInOptions != null) {
            createViewModel().googleSignInClient = GoogleSignIn.getClient(this, signInOptions);
        }

        // The slides come from the ViewModel, and the dots indicator is bound to the same pager so
        // it follows page changes.
        SplashPagerAdapter splashPagerAdapter = new SplashPagerAdapter(createViewModel().getSlides());
        ViewPager2 pager = getBinding().recyclerView;
        pager.setAdapter(splashPagerAdapter);
        DotsIndicator dotsIndicator = getBinding().dotsIndicator;
        dotsIndicator.setViewPager2(getBinding().recyclerView);
    }

    @Override
    public void onViewClick(int id, View view) {
        Button googleLoginButton = getBinding().btnGoogleLogin;
        // Only the Google button is handled here; the request code passed on is the one
        // onActivityResult checks to recognise the answer.
        if (id == googleLoginButton.getId()) {
            GoogleSignInClient client = createViewModel().googleSignInClient;
            Intent signInIntent = client != null ? client.getSignInIntent() : null;
            startActivityForResult(signInIntent, createViewModel().getRequestCode());
        }
    }

    @Override
    public void onPreObserve() {
        // Each event is cast to State and handled, and the lambda returns Unit because the
        // observer is a Kotlin function.
        BindingAdapters.observe(this, createViewModel().getEvents(), state -> {
            onStateChanged((ActivityLoginViewModel.State) state);
            return Unit.INSTANCE;
        });
    }

    /**
     * Only the LoggedIn state is acted on; any other state is ignored.
     */
    private void onStateChanged(ActivityLoginViewModel.State state) {
        if (state instanceof ActivityLoginViewModel.State.LoggedIn) {
            ResponseUser user = createViewModel().getUser();
            // Boolean.TRUE.equals treats a null user or a null block flag as not blocked, which
            // leads to the main screen.
            if (Boolean.TRUE.equals(user != null ? user.getIsBlock() : null)) {
                // blocked users see a dialog that closes the screen
                FinishActivityAction finishAction = new FinishActivityAction(this);
                MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
                dialog.message(R.string.userBlockDescription, null, null);
                dialog.cancelable(false);
                dialog.positiveButton(R.string.ok, null,
                        new DialogConfirmAction(R.string.userBlockDescription, false, finishAction));
                dialog.show();
            } else {
                startActivity(new Intent(this, ActivityMain.class));
                finishAfterTransition();
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes skip sign-in handling but still reach super at the end.
        if (requestCode == createViewModel().getRequestCode()) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            Exception taskException = task.getException();
            if (taskException != null) {
                taskException.printStackTrace();
            }
            // Cancellation is tested first because a cancelled task also counts as complete and
            // unsuccessful, so this order gives each case its own message.
            if (task.isCanceled()) {
                Toast.makeText(this, R.string.errorCancelled, Toast.LENGTH_SHORT).show();
            } else if (!task.isComplete()) {
                Toast.makeText(this, R.string.errorLoginNotCompleted, Toast.LENGTH_SHORT).show();
            } else if (!task.isSuccessful()) {
                Toast.makeText(this, R.string.errorLoginNotSuccessful, Toast.LENGTH_SHORT).show();
            } else {
                ActivityLoginViewModel viewModel = createViewModel();
                BaseViewModel.RequestType requestType = BaseViewModel.RequestType.FOR_DIALOG;
                try {
                    // getResult may throw ApiException; it is reported the same way as a null account.
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    if (account != null) {
                        RequestRegister requestRegister = new RequestRegister(null, null, null, null, null, 31);
                        // The account data goes into the request before the client signs out, and
                        // the ViewModel then registers it; the outcome comes back later as an
                        // event.
                        requestRegister.fillFromGoogleAccount(account);
                        GoogleSignInClient googleSignInClient = viewModel.googleSignInClient;
                        if (googleSignInClient != null) {
                            googleSignInClient.signOut();
                        }
                        viewModel.registerUser(requestRegister);
                    } else {
                        String string = viewModel.getApplication().getString(R.string.errorLoginDataNotReaded);
                        viewModel.sendError(null, string, requestType);
                    }
                } catch (ApiException exception) {
                    exception.printStackTrace();
                    String string = viewModel.getApplication().getString(R.string.errorLoginDataNotReaded);
                    viewModel.sendError(null, string, requestType);
                }

            }
        }
        // The superclass receives every result, including the ones this screen handled.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        // Playback is paused and stopped when the screen is destroyed, before the base class tears
        // down.
        getBinding().videoView.pause();
        getBinding().videoView.stopPlayback();
        super.onDestroy();
    }


    @Override
    public void onResume() {
        View googleLoginButton = getBinding().btnGoogleLogin;
        // The instanceof check also fails on null, so a missing button gets no listener; the
        // listener is set again on each resume, replacing the previous one.
        if (googleLoginButton instanceof View) {
            googleLoginButton.setOnClickListener(new ViewClickListener(this, googleLoginButton));
        }

        // The video URI is set and playback restarted on every resume.
        getBinding().videoView.setVideoURI(createViewModel().getIntroVideoUri());
        getBinding().videoView.setOnPreparedListener(LoopingMediaPlayerListener.INSTANCE);
        getBinding().videoView.start();
        super.onResume();
    }

    public static final int NO_FLAGS = 0;



    /**
     * Resolves the ViewModel lazily from this activity's store using its default factory. Both
     * providers run only on the first getValue, and every later call returns the same instance.
     */
    public final Lazy viewModelDelegate =
            new ViewModelLazy(Reflection.getOrCreateKotlinClass(ActivityLoginViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));



    /**
     * Despite the name, no new ViewModel is made per call; each call returns the lazily held one.
     */
    @Override
    public ActivityLoginViewModel createViewModel() {
        return (ActivityLoginViewModel) viewModelDelegate.getValue();
    }


}

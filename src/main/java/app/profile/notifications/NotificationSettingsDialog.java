/*
 * Bottom sheet that binds the notification settings view model to its layout, closes when the
 * close image is clicked, and reports dismissal through an optional callback. The view model is
 * resolved lazily from the dialog's own ViewModelStore, through FragmentOwnerProvider and
 * ViewModelStoreProvider, the first time getViewModel is called. The overrides onInitViews,
 * onInitData and onPrepareData are called by the base class; they set the binding's view model,
 * register the close click and observe state.
 */
package app.profile.notifications;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.core.BindingAdapters;
import app.databinding.AbstractNotificationSettingBinding;

import com.norlatia.falciabla.ui.main.fragment.profile.notificationSetting.BottomSheetNotificationSettingDialogViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

/**
 * Bottom sheet dialog to allow user change the settings of notifications
 */
public final class NotificationSettingsDialog extends BaseBindingDialogFragment<AbstractNotificationSettingBinding, BottomSheetNotificationSettingDialogViewModel> {

    public static final Companion companion = new Companion(null);
    /**
     * Resolved on its first getValue and not in the constructor, so creating the dialog does not
     * touch the ViewModelStore.
     */
    public final kotlin.Lazy viewModelDelegate;
    /**
     * Set by the caller; invoked after super.onDismiss.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onDismissListener;
    public final int layoutResId;

    public NotificationSettingsDialog() {
        super();
        layoutResId = com.norlatia.falciabla.R.layout.bottomsheet_dialog_notification_settings;
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // The null argument leaves the factory producer unset, so
        // getDefaultViewModelProviderFactory, which prefers Hilt's factory, supplies the factory.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BottomSheetNotificationSettingDialogViewModel.class), new ViewModelStoreProvider(ownerProducer), null);
    }


    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    @Override
    public void onInitViews() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public void onViewClicked(int viewId, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Only the close image is handled; clicks on any other view are ignored.
        if (viewId == getBinding().imageClose.getId()) dismiss();
    }

    @Override
    public void onInitData() {
        // Only the close image is registered here, matching the one id that onViewClicked checks.
        bindClickListener(getBinding().imageClose);
    }

    @Override
    public void onPrepareData() {
        // Reference to onStateChanged, which does nothing with the state
        final class StateChangedReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object p1) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((BottomSheetNotificationSettingDialogViewModel.State) p1, "p1");
                NotificationSettingsDialog receiver = (NotificationSettingsDialog) this.receiver;
                Objects.requireNonNull(receiver);
                return kotlin.Unit.INSTANCE;
            }

            public StateChangedReference(NotificationSettingsDialog dialog) {
                super(1, dialog, NotificationSettingsDialog.class, "onStateChanged",
                        "onStateChanged(Lcom/norlatia/falciabla/ui/main/fragment/profile/notificationSetting/BottomSheetNotificationSettingDialogViewModel$State;)V",
                        0);
            }
        }
        // Each state the view model emits reaches StateChangedReference, which only null-checks
        // the state and the receiver.
        BindingAdapters.observe(this, getViewModel().state, new StateChangedReference(this));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        kotlin.jvm.functions.Function0<kotlin.Unit> onDismissListener = this.onDismissListener;
        // The listener is optional. When it is unset, dismissal only removes the sheet.
        if (onDismissListener != null) {
            onDismissListener.invoke();
        }
    }

    @Override
    public BottomSheetNotificationSettingDialogViewModel getViewModel() {
        // The first call builds or fetches the view model; later calls return the same cached
        // instance.
        return (BottomSheetNotificationSettingDialogViewModel) viewModelDelegate.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}

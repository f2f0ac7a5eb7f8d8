/*
 * Bottom sheet where the user enters or edits personal details, then saves or deletes them through
 * the view model's repository. show passes existing details in the arguments, and onInitData wires
 * the birthday picker and click handling. onViewClicked opens option dialogs, validates the form
 * and starts post, update or delete requests in the view-model scope. The sheet observes the
 * view-model state and closes on Idle. Every dismissal reports the view model's savedUserInfoId to
 * the caller's callback. The view model is created on the first getViewModel call, scoped to this
 * fragment.
 */
package app.fortune.send.userinfo;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;

import app.databinding.UserInfoSheetBinding;
import app.core.BindingAdapters;
import app.ui.datepicker.DateSetListener;
import app.ui.datepicker.DatePickerClickListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.model.request.RequestUserInfo;
import com.norlatia.falciabla.model.response.ResponseUserInfo;
import com.norlatia.falciabla.ui.main.fragment.home.send.userInfo.BottomSheetUserInfoDialogViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class UserInfoBottomSheet extends BaseHiltBottomSheet {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Set only by show, not kept in the arguments bundle; when it is null, onDismiss skips it.
     */
    public Function1<? super Integer, Unit> onDismissCallback;
    public final int layoutRes;
    /**
     * Resolved on the first getViewModel call against this fragment's own ViewModelStore; the null
     * factory argument makes it use getDefaultViewModelProviderFactory, which BaseHiltBottomSheet
     * points at Hilt.
     */
    public final Lazy viewModelLazy;

    public UserInfoBottomSheet() {
        layoutRes = R.layout.bottomsheet_dialog_user_info;
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BottomSheetUserInfoDialogViewModel.class), new ViewModelStoreProvider(ownerProvider), null);
    }

    public static final void show(FragmentManager fragmentManager, ResponseUserInfo userInfo, Function1<? super Integer, Unit> onDismissCallback) {
        UserInfoBottomSheet userInfoFragment = new UserInfoBottomSheet();
        Bundle bundle = new Bundle();
        // Stored under the view model's USER_INFO_KEY constant, so both sides share one key.
        bundle.putParcelable(BottomSheetUserInfoDialogViewModel.USER_INFO_KEY, userInfo);
        userInfoFragment.setArguments(bundle);
        // Assigned before show so the callback is in place before the sheet can be dismissed.
        userInfoFragment.onDismissCallback = onDismissCallback;
        userInfoFragment.show(fragmentManager, "");
    }

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    /**
     * Binding the view model here lets the layout's binding expressions read its observable fields
     * such as userBirthday and userSex.
     */
    @Override
    public void onInitViews() {
        ((UserInfoSheetBinding) getBinding()).setViewModel(getViewModel());
    }

    @Override
    public void onInitData() {
        bindClickListener(((UserInfoSheetBinding) getBinding()).imageClose);
        TextView birthDayEdit = ((UserInfoSheetBinding) getBinding()).textBirthday;
        Context context = requireContext();
        // Locale.ROOT keeps the output free of locale-specific digits; this pattern writes 5 March
        // 1990 as 1990-03-05.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        ObservableField<String> userBirthday = getViewModel().userBirthday;
        // The birthday field is not typed into; a click opens a date picker that writes into userBirthday
        birthDayEdit.setFocusableInTouchMode(false);
        birthDayEdit.setClickable(true);
        birthDayEdit.setFocusable(false);
        // One Calendar instance is handed to both the date listener and the click listener.
        Calendar calendar = Calendar.getInstance();
        DateSetListener dateSetListener = new DateSetListener(birthDayEdit, calendar, userBirthday, dateFormat);
        birthDayEdit.setOnClickListener(new DatePickerClickListener(context, dateSetListener, calendar, null));

        // onViewClicked tells these bound views apart by comparing ids.
        bindClickListener(((UserInfoSheetBinding) getBinding()).textGender);

        bindClickListener(((UserInfoSheetBinding) getBinding()).textRelationship);

        bindClickListener(((UserInfoSheetBinding) getBinding()).textCareer);

        bindClickListener(((UserInfoSheetBinding) getBinding()).btnDelete);

        bindClickListener(((UserInfoSheetBinding) getBinding()).btnSave);
    }

    @Override
    public void onPrepareData() {
        BindingAdapters.observe(this, getViewModel().state, new UserInfoStateObserver(this));
    }

    @Override
    public void onViewClicked(int viewId, View view) {
        // Every request started below carries the FOR_DIALOG request type to its collector.
        BaseViewModel.RequestType type = BaseViewModel.RequestType.FOR_DIALOG;
        if (viewId == ((UserInfoSheetBinding) getBinding()).imageClose.getId()) {
            // Closing only dismisses; onDismiss still reports savedUserInfoId to the callback.
            dismiss();
            return;
        }

        if (viewId == ((UserInfoSheetBinding) getBinding()).btnDelete.getId()) {
            BottomSheetUserInfoDialogViewModel model = getViewModel();
            ResponseUserInfo userInfo = model.userInfo;
            // With no userInfo, the id passed to deleteUserInfo is null.
            Integer userInfoId = userInfo != null ? userInfo.getId() : null;
            Flow requestFlow = model.repository.deleteUserInfo(userInfoId);
            DeleteUserInfoCollector collector = new DeleteUserInfoCollector(model, type, null, model);
            // onEach attaches the collector to each emission and launchIn runs the flow in the
            // view-model scope, so it keeps running after the sheet closes and stops when the view
            // model is cleared.
            FlowKt.launchIn(FlowKt.onEach(requestFlow, collector), ViewModelKt.getViewModelScope(model));
            return;
        }

        if (viewId == ((UserInfoSheetBinding) getBinding()).textGender.getId()) {
            // Stored values and displayed labels share positions, so position 0 pairs "male" with
            // the localized male label.
            ArrayList selectValues = CollectionsKt.arrayListOf(new String[]{"male", "female"});
            ArrayList dialogLabels = CollectionsKt.arrayListOf(new String[]{getString(R.string.genderMale), getString(R.string.genderFemale)});

            Context context = requireContext();
            MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
            // Index 0 routes the pick to userSex.
            DialogListExtKt.listItems(dialog, null, dialogLabels, null, true, new OptionSelectCallback(0, this, dialogLabels, selectValues));
            dialog.show();
            return;
        }
        if (viewId == ((UserInfoSheetBinding) getBinding()).textRelationship.getId()) {
            ArrayList selectValues = CollectionsKt.arrayListOf(new String[]{"nope", "available"});
            ArrayList dialogLabels = CollectionsKt.arrayListOf(new String[]{getString(R.string.relationshipNope), getString(R.string.relationshipAvailable)});

            Context context = requireContext();
            MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
            // Index 1 routes to userRelationship; position 1 stores "available".
            DialogListExtKt.listItems(dialog, null, dialogLabels, null, true, new OptionSelectCallback(1, this, dialogLabels, selectValues));
            dialog.show();
            return;
        }
        if (viewId == ((UserInfoSheetBinding) getBinding()).textCareer.getId()) {
            ArrayList selectValues = CollectionsKt.arrayListOf(new String[]{"work", "notWork"});
            ArrayList dialogLabels = CollectionsKt.arrayListOf(new String[]{getString(R.string.careerWork), getString(R.string.careerNotWork)});
            Context context = requireContext();
            MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
            // Index 2 routes to userCareer.
            DialogListExtKt.listItems(dialog, null, dialogLabels, null, true, new OptionSelectCallback(2, this, dialogLabels, selectValues));
            dialog.show();
            return;
        }

        if (viewId == ((UserInfoSheetBinding) getBinding()).btnSave.getId()) {
            // Every field has to be filled in before the user info is sent
            boolean allFilled = false;
            // Fields are checked in order: name, surname, birthday, sex, relationship, career. The
            // first empty one shows a single toast and the rest are not checked.
            CharSequence firstNameText = ((UserInfoSheetBinding) getBinding()).editName.getText();
            if (firstNameText == null || firstNameText.length() == 0) {
                Toast.makeText(requireContext(), R.string.pleaseNotEmptyField, Toast.LENGTH_SHORT).show();
            } else {
                CharSequence lastNameText = ((UserInfoSheetBinding) getBinding()).editSurname.getText();
                if (lastNameText == null || lastNameText.length() == 0) {
                    Toast.makeText(requireContext(), R.string.pleaseNotEmptyField, Toast.LENGTH_SHORT).show();
                } else {
                    // Birthday, sex, relationship and career are read from the view model, not the
                    // views, because the picker and the dialogs fill those fields.
                    CharSequence birthdayText = getViewModel().userBirthday.get();
                    if (birthdayText == null || birthdayText.length() == 0) {
                        Toast.makeText(requireContext(), R.string.pleaseNotEmptyField, Toast.LENGTH_SHORT).show();
                    } else {
                        CharSequence sexText = getViewModel().userSex.get();
                        if (sexText == null || sexText.length() == 0) {
                            Toast.makeText(requireContext(), R.string.pleaseNotEmptyField, Toast.LENGTH_SHORT).show();
                        } else {
                            CharSequence relationshipText = getViewModel().userRelationship.get();
                            if (relationshipText == null || relationshipText.length() == 0) {
                                Toast.makeText(requireContext(), R.string.pleaseNotEmptyField, Toast.LENGTH_SHORT).show();
                            } else {
                                CharSequence careerText = getViewModel().userCareer.get();
                                if (careerText == null || careerText.length() == 0) {
                                    Toast.makeText(requireContext(), R.string.pleaseNotEmptyField, Toast.LENGTH_SHORT).show();
                                } else {
                                    allFilled = true;
                                }
                            }
                        }
                    }
                }
            }

            if (allFilled) {
                BottomSheetUserInfoDialogViewModel model = getViewModel();
                // String.valueOf turns the text into a String; it cannot be null here because
                // validation passed.
                String name = String.valueOf(((UserInfoSheetBinding) getBinding()).editName.getText());
                String surname = String.valueOf(((UserInfoSheetBinding) getBinding()).editSurname.getText());
                String birthday = model.userBirthday.get();
                String career = model.userCareer.get();
                String sex = model.userSex.get();
                String relationship = model.userRelationship.get();
                // The constructor order is birthday, career, name, sex, surname, relationship;
                // swapping two String arguments would still compile but send values in the wrong
                // fields.
                RequestUserInfo requestUserInfo = new RequestUserInfo(birthday, career, name, sex, surname, relationship);
                // Without existing details the form is posted as new; otherwise it updates the
                // record whose id comes from userInfo, or a null id if userInfo is null.
                if (!model.hasUserInfo) {
                    Flow requestFlow = model.repository.postUserInfo(requestUserInfo);
                    PostUserInfoCollector collector = new PostUserInfoCollector(model, type, null, model);
                    FlowKt.launchIn(FlowKt.onEach(requestFlow, collector), ViewModelKt.getViewModelScope(model));
                } else {
                    ResponseUserInfo userInfo = model.userInfo;
                    Integer userInfoId = userInfo != null ? userInfo.getId() : null;
                    Flow requestFlow = model.repository.updateUserInfo(userInfoId, requestUserInfo);
                    UpdateUserInfoCollector collector = new UpdateUserInfoCollector(model, type, null, model);
                    FlowKt.launchIn(FlowKt.onEach(requestFlow, collector), ViewModelKt.getViewModelScope(model));
                }
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether from the close button, the Idle state or any other
        // dismissal of the dialog.
        Function1<? super Integer, Unit> callback = onDismissCallback;
        if (callback != null) {
            // Reports savedUserInfoId as the view model holds it at that moment.
            callback.invoke(getViewModel().savedUserInfoId);
        }
    }

    @Override
    public BottomSheetUserInfoDialogViewModel getViewModel() {
        // The first call resolves the lazy; later calls return the same instance.
        return (BottomSheetUserInfoDialogViewModel) viewModelLazy.getValue();
    }

    // Reference to the sheet's state handler: closes the sheet once the Idle state arrives
    final class UserInfoStateObserver extends FunctionReferenceImpl implements Function1 {
        @Override
        public Object invoke(Object obj) {
            BottomSheetUserInfoDialogViewModel.State state = (BottomSheetUserInfoDialogViewModel.State) obj;
            UserInfoBottomSheet sheet = (UserInfoBottomSheet) this.receiver;
            // Only Idle is acted on; other states leave the sheet open.
            if (state instanceof BottomSheetUserInfoDialogViewModel.State.Idle) {
                sheet.dismiss();
            }
            return Unit.INSTANCE;
        }
        public UserInfoStateObserver(UserInfoBottomSheet userInfoFragment) {
            // The name and signature strings describe the reference for equality and reflection;
            // invoke does the work itself and calls no onStateChanged method.
            super(1, userInfoFragment, UserInfoBottomSheet.class, "onStateChanged", "onStateChanged(Lcom/norlatia/falciabla/ui/main/fragment/home/send/userInfo/BottomSheetUserInfoDialogViewModel$State;)V", 0);
        }
    }
}

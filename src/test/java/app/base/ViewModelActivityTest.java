/*
 * Checks how ViewModelActivity turns results a view model dispatches with RequestType.FOR_DIALOG
 * into dialogs. Loading shows the progress dialog, and an error hides it and shows a warning with
 * the exception's message. A NoConnectivityException shows a no-connection dialog, and after its
 * positive button is clicked onResumeHook has run exactly once. Screen is the smallest activity
 * that can host this, and ScreenMapper supplies a hand-written binding for its layout.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.core.result.Result;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.base.viewmodel.BaseViewModel.RequestType;
import com.norlatia.falciabla.remote.network.exception.NoConnectivityException;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ViewModelActivityTest {

    /** The smallest screen: a bare binding over one of the base layouts, a plain view model. */
    public static class Screen extends ViewModelActivity<ViewDataBinding, BaseViewModel> {
        BaseViewModel viewModel;
        /**
         * Counts every onResumeHook call, including any made while the activity is set up.
         */
        int resumeHooks;

        @Override
        public int getLayoutResId() {
            // DataBinderMapperImpl's table has no entry for this layout, so ScreenMapper is what
            // answers for it.
            return R.layout.view_loading;
        }

        @Override
        public BaseViewModel createViewModel() {
            // Created once and cached, so the activity and the test always get the same instance.
            if (viewModel == null) {
                viewModel = new BaseViewModel(getApplication()) {};
            }
            return viewModel;
        }

        @Override
        public void onResumeHook() {
            resumeHooks++;
        }
    }

    static class ScreenBinding extends ViewDataBinding {
        /**
         * No binding component, this root view and zero observed fields; every override below does
         * nothing.
         */
        ScreenBinding(View root) { super((Object) null, root, 0); }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override protected void executeBindings() {}
        @Override public void invalidateAll() {}
        @Override public boolean hasPendingBindings() { return false; }
    }

    static class ScreenMapper extends DataBinderMapper {
        @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
            // Answers only for view_loading and returns null for other layouts, leaving them to
            // the other mappers.
            return layoutId == R.layout.view_loading ? new ScreenBinding(view) : null;
        }
        @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) { return null; }
        @Override public int getLayoutId(String tag) { return 0; }
        @Override public String convertBrIdToString(int id) { return null; }
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void turnsResultsIntoProgressErrorAndRetryDialogs() throws Exception {
        // DataBindingUtil keeps its mapper in the private static sMapper. The test adds
        // ScreenMapper to it by reflection, and must do so before the activity inflates its
        // layout.
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.get(null)).addMapper(new ScreenMapper());
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        BaseViewModel viewModel = screen.createViewModel();

        viewModel.dispatchState(Result.Loading.INSTANCE, RequestType.FOR_DIALOG);
        // Runs queued main-looper work so the dispatched state is handled before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.progressDialog.isShowing());

        viewModel.dispatchState(new Result.Error(new IllegalStateException("Sunucu hatası")), RequestType.FOR_DIALOG);
        shadowOf(Looper.getMainLooper()).idle();
        // The error also closes the progress dialog.
        assertFalse(screen.progressDialog.isShowing());
        MaterialDialog error = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.warning), text(error, com.afollestad.materialdialogs.R.id.md_text_title));
        assertEquals("Sunucu hatası", text(error, com.afollestad.materialdialogs.R.id.md_text_message));
        // Closed so it does not stay open while the next dialog shows.
        error.dismiss();

        viewModel.dispatchState(new Result.Error(new NoConnectivityException()), RequestType.FOR_DIALOG);
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog retry = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.no_connection), text(retry, com.afollestad.materialdialogs.R.id.md_text_title));
        // performClick runs the button's listener synchronously, so the count can be checked right
        // after the click.
        DialogActionExtKt.getActionButton(retry, WhichButton.POSITIVE).performClick();
        assertEquals(1, screen.resumeHooks);
    }
}

/*
 * Drives ProgressConstraintLayout through its states and checks which views each state shows. A
 * child added from outside counts as content. showLoading, showState and showError hide it and
 * show one of the layout's own views, and showContent brings it back while hiding the others. The
 * second test builds the layout from attributes, as XML would. It checks that autoShowLoading also
 * hides children added after construction, and that a text size given in px is applied without
 * scaling.
 */
package com.lorlerex.view.progressManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.norlatia.falciabla.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ProgressConstraintLayoutTest {

    @Test
    public void switchesBetweenContentLoadingEmptyAndError() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ProgressConstraintLayout layout = new ProgressConstraintLayout(context, null);
        View content = new View(context);
        layout.addView(content);

        layout.showLoading();
        assertTrue(layout.isLoading());
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, layout.getLoadingView().getVisibility());

        layout.showState("type_empty", R.raw.anim_error, "Henüz falın yok", "İlk falını gönder", null, null, Collections.emptyList());
        assertEquals(View.GONE, layout.getLoadingView().getVisibility());
        assertEquals(View.VISIBLE, layout.getEmptyView().getVisibility());
        assertEquals("Henüz falın yok", layout.getEmptyTitle().getText().toString());
        // The same empty state with a button label and listener shows the button, and the next
        // call with null for both hides it again. The button's visibility therefore follows each
        // call rather than staying as it was.
        layout.showState("type_empty", R.raw.anim_error, "Henüz falın yok", "", "Gönder", v -> { }, Collections.emptyList());
        assertEquals(View.VISIBLE, layout.getEmptyButton().getVisibility());
        layout.showState("type_empty", R.raw.anim_error, "Henüz falın yok", "", null, null, Collections.emptyList());
        assertEquals(View.GONE, layout.getEmptyButton().getVisibility());

        // A one-element array lets the lambda count clicks, because a captured local must be
        // effectively final.
        int[] clicks = {0};
        layout.showError(R.raw.anim_error, "Uyarı", "Bir hata oluştu", "Tekrar Dene", v -> clicks[0]++);
        assertFalse(layout.isLoading());
        assertEquals(View.GONE, layout.getEmptyView().getVisibility());
        assertEquals(View.VISIBLE, layout.getErrorView().getVisibility());
        // The click must reach the listener passed to showError, exactly once.
        layout.getErrorRetryButton().performClick();
        assertEquals(1, clicks[0]);

        layout.showContent();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, layout.getErrorView().getVisibility());
    }

    /** As declared in XML on a dense screen: loading shown on init, then the children added. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void xmlAttributesHideTheLaterChildrenAndSizeTheTextInPixels() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // At xhdpi one dp is two pixels, so reading back 30 from a 30px size shows the px unit was
        // kept rather than treated as dp or sp.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.autoShowLoading, "true")
                .addAttribute(R.attr.errorTitleTextSize, "30px").build();
        ProgressConstraintLayout layout = new ProgressConstraintLayout(context, attrs);
        View content = new View(context);
        layout.addView(content);

        // The content view is added after construction and is still hidden, so autoShowLoading
        // also applies to children added later.
        assertTrue(layout.isLoading());
        assertEquals(View.GONE, content.getVisibility());
        layout.showError(R.raw.anim_error, "Uyarı", "Bir hata oluştu", "Tekrar Dene", v -> { });
        assertEquals(30f, layout.getErrorTitle().getTextSize(), 0.01f);
    }
}

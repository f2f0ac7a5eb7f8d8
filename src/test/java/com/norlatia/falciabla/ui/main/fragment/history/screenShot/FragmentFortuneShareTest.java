/*
 * Checks that sharing a completed fortune from its share screen saves a PNG screenshot and sends
 * it to another app through the app's file provider. A user with one completed fortune is created
 * on the stub server, write-storage permission is granted, and a fake image-receiving activity is
 * registered so the send intent resolves. The share screen is opened with the fortune id, and the
 * save button is pressed once its data has loaded. The started intent's stream URI is then traced
 * back to the file in the cache folder, whose first bytes must be the PNG signature.
 */
package com.norlatia.falciabla.ui.main.fragment.history.screenShot;

import static com.norlatia.falciabla.ui.main.fragment.FortuneScreens.current;
import static com.norlatia.falciabla.ui.main.fragment.FortuneScreens.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import app.databinding.FragmentFortuneShareBinding;

import com.norlatia.falciabla.R;
import com.norlatia.falciabla.ui.main.ActivityMain;
import com.norlatia.falciabla.ui.main.fragment.FortuneScreens;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FragmentFortuneShareTest {
    private static final BackendServer server = new BackendServer();

    @BeforeClass
    public static void startServer() throws Exception {
        server.setStartingCoins(10).start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void shareSendsThePngScreenshotThroughTheFileProvider() throws Exception {
        FortuneScreens user = new FortuneScreens(server, "share@example.com");
        int id = user.addFortune(user.addPerson("Ece"));
        server.completeFortune(id, "Kısmetin açık.");
        ActivityMain activity = FortuneScreens.launchMain();
        // Granted before the screen is opened, because the screenshot is saved after the button
        // click below.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An app on the device that takes shared images.
        ComponentName messages = new ComponentName("com.example.messages", "com.example.messages.Share");
        IntentFilter images = new IntentFilter(Intent.ACTION_SEND);
        images.addCategory(Intent.CATEGORY_DEFAULT);
        images.addDataType("image/*");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(messages);
        // Without an activity matching ACTION_SEND with an image type in the default category, the
        // share intent would have no receiver in the shadow package manager.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(messages, images);

        Bundle args = new Bundle();
        // The share screen reads which fortune to show from the "id" argument.
        args.putInt("id", id);
        activity.getNavController().navigate(R.id.fragmentFortuneShare, args);
        // Waits for the view model's data so the screenshot is taken of a filled screen, not an
        // empty one.
        idleUntil(() -> current(activity) instanceof FragmentFortuneShare
                && ((FragmentFortuneShare) current(activity)).getViewModel().data.getValue() != null);
        ((FragmentFortuneShareBinding) ((FragmentFortuneShare) current(activity)).getBinding()).btnSave.performClick();
        // Peeks so the wait does not consume the intent; getNextStartedActivity then takes it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        Uri image = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority is the package name plus ".provider", so the image is served by the app's
        // own provider.
        assertEquals(activity.getPackageName() + ".provider", image.getAuthority());
        // The provider's "images" path is the cache folder the screenshot was saved in.
        assertEquals("images", image.getPathSegments().get(0));
        byte[] header = new byte[8];
        // The URI's last segment is the file name inside cacheDir/images, so the saved file is
        // opened directly from disk.
        try (InputStream in = new FileInputStream(new File(new File(activity.getCacheDir(), "images"), image.getLastPathSegment()))) {
            assertEquals(8, in.read(header));
        }
        // The eight-byte PNG file signature, which every valid PNG file starts with.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, header);
    }
}

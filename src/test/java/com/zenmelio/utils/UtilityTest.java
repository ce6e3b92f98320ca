/*
 * Exercises three Utility helpers under Robolectric: offline detection from shadowed
 * ConnectivityManager state, null results for a URI naming a missing file or a text file, and
 * getImageFile returning a new file on each call. NATIVE graphics mode makes bitmap decoding real,
 * so the text bytes genuinely fail to decode. The JUnit temporary folder holds the test files and
 * is deleted after each test.
 */
package com.zenmelio.utils;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.zenmelio.utility.AppFolders;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The image, file and connectivity helpers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aWifiOnlyDeviceWithWifiOffIsOffline() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi is registered as present but disconnected, and mobile is removed, so no network
        // type reports a connection.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        assertFalse(Utility.getInstance().isNetworkAvailable(app));
    }

    @Test
    public void aMissingFileOrOneThatIsNoImageGivesNull() throws Exception {
        File text = folder.newFile("notes.txt");
        Files.write(text.toPath(), "not an image".getBytes(StandardCharsets.UTF_8));
        Uri missing = Uri.fromFile(new File(folder.getRoot(), "gone.png"));
        // This file exists but holds text, while the last URI names a file that was never created;
        // the two cases differ in that way.
        assertNull(Utility.getInstance().getBitmapFromURI(app, Uri.fromFile(text)));
        assertNull(Utility.getInstance().getBase64FromUri(app, Uri.fromFile(text)));
        assertNull(Utility.getInstance().getBase64FromUri(app, missing));
    }

    @Test
    public void aNewImageFileLeavesTheLastOneAlone() throws Exception {
        // Creates the folder that AppFolders reports before getImageFile is asked for a file in
        // it.
        new File(AppFolders.getBasePath()).mkdirs();
        File first = Utility.getInstance().getImageFile();
        Files.write(first.toPath(), "first".getBytes(StandardCharsets.UTF_8));
        File second = Utility.getInstance().getImageFile();
        // Writing to the first file before the second call means that reusing or overwriting it
        // would fail one of these two checks.
        assertNotEquals(first, second);
        assertEquals("first", new String(Files.readAllBytes(first.toPath()), StandardCharsets.UTF_8));
    }
}

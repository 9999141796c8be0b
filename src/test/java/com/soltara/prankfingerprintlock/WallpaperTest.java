/*
 * Drives the wallpaper screen reached from Settings > Change background, with storage already
 * granted. Tapping a bundled wallpaper stores its asset URI. A picture returned to the screen is
 * decoded, written as a JPEG into the app's backup folder and stored as a file URI. Loading and
 * saving finish off the main thread, so the tests wait with Host.until, and the last dialog must
 * be dismissed when the work ends.
 */
package com.soltara.prankfingerprintlock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.soltara.fingerprint.lockscreen.prank.R;
import com.soltara.prankfingerprintlock.activity.MainActivity;
import com.soltara.prankfingerprintlock.fragment.WallpaperFragment;
import com.soltara.prankfingerprintlock.util.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Settings > Change background: the bundled wallpapers and the own picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private WallpaperFragment screen;

    @Before
    public void openScreen() {
        // Granted before navigation so the change-background click opens the wallpapers at once
        // instead of starting a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Host.open(R.id.btn_setting, R.id.change_bg_btn);
        screen = (WallpaperFragment) activity.getSupportFragmentManager().findFragmentById(R.id.root_main);
    }

    @Test
    public void gridShowsBundledWallpapersAndTapStoresOne() throws Exception {
        RecyclerView grid = activity.findViewById(R.id.recycle_view_bg);
        assertEquals(22, grid.getAdapter().getItemCount());
        View cell = grid.findViewHolderForAdapterPosition(1).itemView;
        ImageView thumbnail = (ImageView) ((ViewGroup) cell).getChildAt(0);
        // Waits for the image loader to fill the thumbnail off the main thread, so the cell is
        // fully bound before the tap.
        Host.until(() -> thumbnail.getDrawable() != null);

        cell.performClick();
        assertEquals("assets://wallpaper/s2.jpg", AppPrefs.getWallpaper(app));
        assertEquals(app.getString(R.string.change_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedPictureIsSavedAsJpegAndStored() throws Exception {
        // The picked picture is a 40 by 60 solid blue PNG in the cache directory, a format other
        // than the saved one, so the header check below shows the app re-encoded it.
        File picked = new File(app.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File backup = new File(app.getFilesDir(), "backup");
        backup.mkdirs();
        // A leftover file in the backup folder must be gone after the save.
        File older = new File(backup, "wallpaper1.jpg");
        older.createNewFile();

        // Calls the fragment's result handler directly with request code 4369, RESULT_OK and the
        // picture's file URI, as a returned pick would arrive.
        screen.onActivityResult(4369, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Host.until(() -> AppPrefs.getWallpaper(app).startsWith("file://"));

        File saved = new File(Uri.parse(AppPrefs.getWallpaper(app)).getPath());
        assertEquals(backup, saved.getParentFile());
        assertFalse(older.exists());
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(saved)) {
            in.read(head);
        }
        // Every JPEG file begins with the bytes 0xFF 0xD8, so this shows the saved file is a JPEG
        // even though the input was a PNG.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, head);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void undecodablePictureKeepsTheWallpaper() throws Exception {
        AppPrefs.setWallpaper("assets://wallpaper/s7.jpg", app);
        File picked = new File(app.getCacheDir(), "broken.jpg");
        // Plain text under a .jpg name cannot be decoded as a picture, so the run should end in
        // the error toast.
        Files.write(picked.toPath(), "not a picture".getBytes(StandardCharsets.UTF_8));

        screen.onActivityResult(4369, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Host.until(() -> app.getString(R.string.error_image).equals(ShadowToast.getTextOfLatestToast()));

        // The stored asset wallpaper is unchanged, so a failed decode writes nothing to the
        // preferences, and the last dialog is still dismissed.
        assertEquals("assets://wallpaper/s7.jpg", AppPrefs.getWallpaper(app));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

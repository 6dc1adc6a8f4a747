/*
 * Exercises the saved-creations round trip on real files: JPEGs written into the creations folder
 * are listed, one is opened by position, shared, sent home and deleted, and the list rebuilt on
 * resume then shrinks; a second test covers a file that cannot be decoded.
 */
package com.branenex.dualphotoframes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** My creations and the saved-image screen, on real image decoding. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationsTest {

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance; tearing it down after each test keeps image loads
        // from one test out of the next.
        Glide.tearDown();
    }

    private static File save(String name, int width, int height) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), AdClass.folder_name);
        folder.mkdirs();
        File file = new File(folder, name);
        // A fresh BufferedImage is all black; only its size matters, since the tests tell files
        // apart by width.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    @Test
    public void creationsAreListedOpenedSharedAndDeleted() throws IOException, InterruptedException {
        File first = save("Image1000.jpg", 30, 20);
        File second = save("Image2000.jpg", 50, 40);
        // A non-JPEG file in the same folder must be left out of the list, so the count is 2;
        // paths sort as Image1000 before Image2000, giving that order.
        Files.write(new File(first.getParentFile(), "notes.txt").toPath(), new byte[] {1});
        ActivityController<Mycreation_Dual> list = Robolectric.buildActivity(Mycreation_Dual.class).setup();
        GridView grid = list.get().findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());
        assertArrayEquals(new String[] {first.getPath(), second.getPath()}, Mycreation_Dual.FilePathStrings);
        Wait.forDrawable((ImageView) grid.getChildAt(0));
        Wait.forDrawable((ImageView) grid.getChildAt(1));

        // Position 1 is the second file, so the intent carries POS 1 and the shown bitmap is 50
        // wide rather than the first file's 30.
        grid.performItemClick(null, 1, 1);
        Intent open = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(ShowSavedImage_Dual.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("POS", -1));

        ShowSavedImage_Dual shown = Robolectric.buildActivity(ShowSavedImage_Dual.class, open).setup().get();
        ImageView image = shown.findViewById(R.id.photoframe_selected_image);
        assertEquals(50, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        shown.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(shown).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "temp.jpg").length() > 0);

        shown.findViewById(R.id.home).performClick();
        assertEquals(Menu_Dual.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());

        shown.findViewById(R.id.delete).performClick();
        assertFalse(second.exists());
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(Mycreation_Dual.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
        // Pausing and resuming reruns onResume, which lists the folder again on the same grid;
        // with the second file gone one item is left.
        list.pause().resume();
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void anUnreadableCreationShowsTheLauncherIcon() throws IOException {
        File broken = save("Image3000.jpg", 10, 10);
        // Overwriting the JPEG with three bytes leaves a file with the right name that no decoder
        // can read.
        Files.write(broken.toPath(), new byte[] {1, 2, 3});
        // Building the list fills the static FilePathStrings that ShowSavedImage_Dual reads; POS 0
        // names the broken file only because it is the sole JPEG in the folder.
        Robolectric.buildActivity(Mycreation_Dual.class).setup();
        ShowSavedImage_Dual shown = Robolectric.buildActivity(ShowSavedImage_Dual.class,
                new Intent().putExtra("POS", 0)).setup().get();
        ImageView image = shown.findViewById(R.id.photoframe_selected_image);
        assertNull(image.getDrawable());
        assertEquals(R.mipmap.ic_launcher, shadowOf(image.getBackground()).getCreatedFromResId());

        shown.findViewById(R.id.share).performClick();
        // Sharing an undecodable creation shows a toast and starts no activity.
        assertEquals("Could not share the image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(shown).getNextStartedActivity());
    }
}

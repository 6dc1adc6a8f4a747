/*
 * Drives the photo editor through a user's clicks: picking and cropping a photo for each of the
 * two slots, saving the frame as a JPEG, adding and removing a text sticker, rotating in the crop
 * screen, and sharing after a save. Activity results are fed back by hand, and several steps read
 * static fields of the activities.
 */
package com.branenex.dualphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The editor, its crop screen and the share page that follows a save. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    private EditActivity_DualPhoto editor;

    @Before
    public void openEditor() {
        // The editor reads these static selections when it is created, so they are set before it
        // is built; bmps is emptied so sticker counts start at zero.
        CategoryPage_Dual.categoryvalue = 2;
        NatureFrame_Selection.naturevalue = 4;
        EditActivity_DualPhoto.dualvalue = 0;
        EditActivity_DualPhoto.dualvalue1 = 0;
        EditActivity_DualPhoto.bmps.clear();
        editor = Robolectric.buildActivity(EditActivity_DualPhoto.class).setup().get();
    }

    @After
    public void tearDown() {
        // Resets Glide's process-wide instance so loads started by one test do not finish in the
        // next.
        Glide.tearDown();
    }

    private static Uri testImage(int width, int height) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + width + "x" + height + ".png");
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // Columns left of width / 2 are painted red and the rest stay black, so a turn of the
        // picture shows up as a move of the red half.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width / 2; x++) {
                image.setRGB(x, y, 0xFF0000);
            }
        }
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    /** Picks an image for a slot and crops it, as the user does; returns the crop request code. */
    private int pickAndCrop(int slotPicker, Uri image) {
        // The pick goes out with request code 1 and comes back with the image as its data, after
        // which the editor asks CropImgActivity for a result.
        editor.findViewById(slotPicker).performClick();
        IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));

        IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(CropImgActivity.class.getName(), crop.intent.getComponent().getClassName());
        CropImgActivity cropper = Robolectric.buildActivity(CropImgActivity.class, crop.intent).setup().get();
        cropper.findViewById(R.id.imgdone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        assertTrue(cropper.isFinishing());
        // The crop result is returned without data; the cropped bitmap is read from the static
        // CropImgActivity.cropped.
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, null);
        // The slot is told apart by this code: 6 for the first slot and 7 for the second in the
        // save test.
        return crop.requestCode;
    }

    @Test
    public void twoCroppedPhotosAreSavedAsAJpegOfTheFrame() throws Exception {
        Wait.forDrawable((ImageView) editor.findViewById(R.id.imgframe));
        File folder = new File(Environment.getExternalStorageDirectory(), "dualphoto");

        // Saving with no photo picked only shows a toast and does not create the dualphoto folder.
        editor.findViewById(R.id.imgsave).performClick();
        assertEquals("Please select the image", ShadowToast.getTextOfLatestToast());
        assertFalse(folder.exists());

        editor.findViewById(R.id.imgglry).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.imgglry1).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.imgglry2).getVisibility());

        assertEquals(6, pickAndCrop(R.id.imgglry1, testImage(300, 200)));
        Wait.forDrawable((ImageView) editor.findViewById(R.id.img1));
        assertEquals(7, pickAndCrop(R.id.imgglry2, testImage(120, 160)));
        Wait.forDrawable((ImageView) editor.findViewById(R.id.img2));
        // The 120 × 160 image comes back as 120 × 120; here, as in the rotation test, the crop is
        // square with the shorter side.
        assertEquals(120, CropImgActivity.cropped.getWidth());
        assertEquals(120, CropImgActivity.cropped.getHeight());

        // A plain file named like the folder makes the save fail, which must show its toast; it is
        // deleted so the next save can create the folder.
        assertTrue(folder.createNewFile());
        editor.findViewById(R.id.imgsave).performClick();
        assertEquals("Could not save the image", ShadowToast.getTextOfLatestToast());
        assertTrue(folder.delete());

        editor.findViewById(R.id.imgsave).performClick();
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("Image\\d+\\.jpg"));
        BufferedImage jpeg = ImageIO.read(saved[0]);
        View mainframe = editor.findViewById(R.id.mainframe);
        // The JPEG has the size of the mainframe view, and its path is registered in MediaStore's
        // external images table before SharePage opens.
        assertEquals(mainframe.getWidth(), jpeg.getWidth());
        assertEquals(mainframe.getHeight(), jpeg.getHeight());
        assertEquals(saved[0].getPath(), shadowOf(editor.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString("_data"));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(editor.getContentResolver()).getInsertStatements().get(0).getUri());
        assertEquals(SharePage.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    private Dialog openTextDialog() {
        editor.findViewById(R.id.imgtext).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void typedTextBecomesAStickerAndRemoveDropsIt() {
        RelativeLayout stickers = editor.findViewById(R.id.textimg);
        Dialog blank = openTextDialog();
        // OK with empty text only closes the dialog; no sticker is added.
        blank.findViewById(R.id.ok).performClick();
        assertEquals(0, stickers.getChildCount());
        assertFalse(blank.isShowing());

        Dialog dialog = openTextDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText("Hello");
        TextView preview = dialog.findViewById(R.id.text);
        Typeface before = preview.getTypeface();
        // Picking a font and a colour updates the preview right away: its text stays, its colour
        // becomes cat5 and its typeface object changes.
        dialog.findViewById(R.id.col13).performClick();
        dialog.findViewById(R.id.color5).performClick();
        assertEquals("Hello", preview.getText().toString());
        assertEquals(editor.getResources().getColor(R.color.cat5), preview.getCurrentTextColor());
        assertNotSame(before, preview.getTypeface());
        // Runs the tasks already posted to the main thread before OK is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.ok).performClick();
        assertEquals(1, stickers.getChildCount());
        ImageView sticker = (ImageView) stickers.getChildAt(0);
        // The sticker shows the very bitmap stored first in bmps, not a copy.
        assertSame(EditActivity_DualPhoto.bmps.get(0), ((android.graphics.drawable.BitmapDrawable) sticker.getDrawable()).getBitmap());

        Dialog again = openTextDialog();
        again.findViewById(R.id.ok).performClick();
        assertEquals(1, stickers.getChildCount());

        // Remove hides the sticker view and empties bmps.
        editor.findViewById(R.id.textremove).performClick();
        assertEquals(View.GONE, sticker.getVisibility());
        assertTrue(EditActivity_DualPhoto.bmps.isEmpty());
    }

    /**
     * Pixel colours are checked, so this test uses Robolectric's native graphics mode.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cropRotatesInQuarterTurnsAndBackReturnsToTheEditor() throws IOException {
        EditActivity_DualPhoto.myURI = testImage(90, 150);
        CropImgActivity cropper = Robolectric.buildActivity(CropImgActivity.class).setup().get();
        View cropView = cropper.findViewById(R.id.mCropImageView);
        // Each click adds 90 degrees up to 360; the next click gives 90 again rather than 450.
        // Four quarter turns plus one leave a net turn of 90.
        for (float degrees : new float[] {90, 180, 270, 360, 90}) {
            cropper.findViewById(R.id.imgrotate).performClick();
            assertEquals(degrees, cropView.getRotation(), 0f);
        }
        cropper.findViewById(R.id.imgdone).performClick();
        // After a net quarter turn the 90 × 150 picture is 150 wide and 90 tall, and its crop is
        // 90 × 90.
        assertEquals(90, CropImgActivity.cropped.getWidth());
        assertEquals(90, CropImgActivity.cropped.getHeight());
        // The left half of the picture is red: turned a quarter clockwise, it is the top half.
        assertEquals(Color.RED, CropImgActivity.cropped.getPixel(80, 10));
        assertEquals(Color.BLACK, CropImgActivity.cropped.getPixel(10, 80));
        cropper.findViewById(R.id.imgback).performClick();
        Intent back = shadowOf(cropper).getNextStartedActivity();
        assertEquals(EditActivity_DualPhoto.class.getName(), back.getComponent().getClassName());
        // The editor is restarted with exactly these two flags, which reuse the editor instance in
        // the task instead of creating a new one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());
    }

    @Test
    public void sharePageSharesTheSavedCreation() {
        // SharePage reads this static bitmap, so it is set before the page is built.
        EditActivity_DualPhoto.dualphotobitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        SharePage page = Robolectric.buildActivity(SharePage.class).setup().get();
        ImageView shown = page.findViewById(R.id.shareimage);
        assertSame(EditActivity_DualPhoto.dualphotobitmap, ((android.graphics.drawable.BitmapDrawable) shown.getDrawable()).getBitmap());

        page.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        File temp = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        assertTrue(temp.length() > 0);
        assertEquals(Uri.fromFile(temp), send.getParcelableExtra(Intent.EXTRA_STREAM));

        page.findViewById(R.id.home).performClick();
        assertEquals(Menu_Dual.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}

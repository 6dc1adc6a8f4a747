/*
 * Robolectric tests that drive the app's screens by clicking views and checking which activity
 * each click starts. Screens pass choices to each other through static fields: the category page
 * writes a category number and each selection screen writes a frame number, and the preview reads
 * both. The preview test therefore sets those fields itself before building its activity. One last
 * test checks how AdClass reads and writes its shared preferences.
 */
package com.branenex.dualphotoframes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The menu, about, category, frame selection and preview screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @After
    public void tearDown() {
        // Resets Glide's singleton so each test gets a new Glide instance rather than one bound to
        // an earlier test's application.
        Glide.tearDown();
    }

    /**
     * Clicks the view, then returns the class name from the next intent that Robolectric recorded
     * as started. If the click started nothing, the recorded intent is null and this throws
     * NullPointerException.
     */
    private static String clickOpens(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuOpensItsScreensAndAsksBeforeExit() {
        // The exit dialog is later expected to show AdClass.exit, so the exit wall is built before
        // the menu.
        AdClass.ExitAppWall(RuntimeEnvironment.getApplication());
        Menu_Dual menu = Robolectric.buildActivity(Menu_Dual.class).setup().get();
        assertEquals(FrameAbout.class.getName(), clickOpens(menu, R.id.start));
        assertEquals(Mycreation_Dual.class.getName(), clickOpens(menu, R.id.mycreation));

        menu.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.branenex.dualphotoframes"), rate.getData());

        // Back shows a confirmation dialog instead of closing the menu; only the positive button
        // finishes the activity.
        menu.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Runs the main looper's posted work so the dialog and its content are in place before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertTrue(AdClass.exit.isShown());
        assertFalse(menu.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void aboutProceedsAndShowsThePrivacyPage() {
        FrameAbout about = Robolectric.buildActivity(FrameAbout.class).setup().get();
        assertEquals(CategoryPage_Dual.class.getName(), clickOpens(about, R.id.proceed));
        assertEquals(Menu_Dual.class.getName(), clickOpens(about, R.id.backarrow));

        // The privacy link reuses the about screen: it makes the web view visible and loads the
        // page into it.
        about.findViewById(R.id.privacy).performClick();
        View webView = about.findViewById(R.id.webview);
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals("https://dualframes.example/privacy", shadowOf((android.webkit.WebView) webView).getLastLoadedUrl());

        // Back is handled in two stages: the first press only hides the web view, and the second
        // finishes the screen and starts Menu_Dual.
        about.onBackPressed();
        assertEquals(View.INVISIBLE, webView.getVisibility());
        assertFalse(about.isFinishing());
        about.onBackPressed();
        assertTrue(about.isFinishing());
        assertEquals(Menu_Dual.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoryTilesSetTheCategoryAndOpenItsFrames() {
        CategoryPage_Dual page = Robolectric.buildActivity(CategoryPage_Dual.class).setup().get();
        int[] tiles = {R.id.love, R.id.nature, R.id.flower, R.id.book, R.id.bed};
        Class<?>[] screens = {LoveFrames_Selection.class, NatureFrame_Selection.class, FlowerFrame_Selection.class,
                BookFrame_Selection.class, BedRoomFrame_Selection.class};
        // Tile i sets categoryvalue to i + 1 before opening its screen, so love gives 1 and bed
        // gives 5.
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(screens[i].getName(), clickOpens(page, tiles[i]));
            assertEquals(i + 1, CategoryPage_Dual.categoryvalue);
        }
        assertEquals(FrameAbout.class.getName(), clickOpens(page, R.id.backarrow));
    }

    @Test
    public void aTapOnAFrameStoresItsNumberAndOpensThePreview() {
        List<Class<? extends Activity>> screens = List.of(LoveFrames_Selection.class, NatureFrame_Selection.class,
                FlowerFrame_Selection.class, BookFrame_Selection.class, BedRoomFrame_Selection.class);
        int[] images = {R.id.imageview1, R.id.imageview2, R.id.imageview3, R.id.imageview4, R.id.imageview5,
                R.id.imageview6, R.id.imageview7, R.id.imageview8};
        // Frame number n is picked by clicking imageview n, which is images[n - 1]; for example
        // the love screen clicks imageview7 and must store 7.
        int[] frames = {7, 2, 8, 5, 6};
        for (int i = 0; i < frames.length; i++) {
            Activity screen = Robolectric.buildActivity(screens.get(i)).setup().get();
            assertEquals(TotalFrames_Apply.class.getName(), clickOpens(screen, images[frames[i] - 1]));
            screen.onBackPressed();
            assertEquals(CategoryPage_Dual.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        // Each selection screen keeps its number in its own static field, so all five values
        // survive the loop and are checked together.
        assertArrayEquals(frames, new int[] {LoveFrames_Selection.lovevalue, NatureFrame_Selection.naturevalue,
                FlowerFrame_Selection.flowervalue, BookFrame_Selection.bookvalue, BedRoomFrame_Selection.bedrmvalue});
    }

    @Test
    public void previewNamesTheCategoryAndShowsTheChosenFrame() throws InterruptedException {
        // Category 4 is the book tile's value, as in the category test, so the title and the frame
        // both come from the book set.
        CategoryPage_Dual.categoryvalue = 4;
        BookFrame_Selection.bookvalue = 3;
        TotalFrames_Apply preview = Robolectric.buildActivity(TotalFrames_Apply.class).setup().get();
        assertEquals("Book Dual Frame", ((TextView) preview.findViewById(R.id.appnamehed)).getText().toString());
        ImageView image = preview.findViewById(R.id.appliedimage);
        // The image is loaded asynchronously, so this polls the main looper until a drawable
        // appears.
        Wait.forDrawable(image);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        Bitmap book3 = BitmapFactory.decodeResource(preview.getResources(), R.drawable.book_3);
        // Samples one pixel from each bitmap instead of comparing them whole: the decoded resource
        // near its corner and the shown bitmap at its centre.
        assertEquals(book3.getPixel(5, 5), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        assertEquals(EditActivity_DualPhoto.class.getName(), clickOpens(preview, R.id.next_btn));
        // With category 4 set, both back controls return to the book selection screen.
        assertEquals(BookFrame_Selection.class.getName(), clickOpens(preview, R.id.back));
        assertEquals(BookFrame_Selection.class.getName(), clickOpens(preview, R.id.backarrow));
    }

    @Test
    public void adClassKeepsItsFlagsApart() {
        // The activity is built but not set up, since it is only needed as a Context for the
        // preferences.
        Activity activity = Robolectric.buildActivity(Menu_Dual.class).get();
        AdClass adClass = new AdClass();
        // A key that has never been recorded reads as true; after firstshare records it with
        // false, it reads as false.
        assertTrue(adClass.lastshare(activity, "never"));
        adClass.firstshare(activity, "never", false);
        assertFalse(adClass.lastshare(activity, "never"));
        // A value stored under "weipref" is not seen, because the integer is read from "MyPref"
        // and a missing key gives 0.
        activity.getSharedPreferences("weipref", 0).edit().putInt("count", 4).commit();
        assertEquals(0, adClass.sharedPrefepenceReturningInteger(activity, "count"));
        activity.getSharedPreferences("MyPref", 0).edit().putInt("count", 4).commit();
        assertEquals(4, adClass.sharedPrefepenceReturningInteger(activity, "count"));
    }
}

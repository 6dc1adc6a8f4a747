/*
 * Shows a preview of the frame picked on an earlier screen and routes the user either forward to
 * the editor or back to that category's selection screen. Every decision reads static values
 * shared with other screens: CategoryPage_Dual.categoryvalue picks one of five categories, and the
 * matching selection class's value picks the frame within it. onCreate sets the header text, loads
 * the frame drawable with Glide and requests a native banner ad. The back button, the back arrow
 * and the system back key all rerun the same category check at the moment they fire, so they
 * follow whatever value the shared field holds then.
 */
package com.branenex.dualphotoframes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Category codes used throughout this class are 1 love, 2 nature, 3 flower, 4 book and 5 bedroom;
 * any other code matches no branch and leaves the screen unchanged.
 */
public class TotalFrames_Apply extends AppCompatActivity {

    /**
     * Target view for the Glide load; stays null until onCreate looks it up after the layout is
     * inflated.
     */
    ImageView appliedimage;
    /**
     * Header whose text is replaced by the category name in onCreate.
     */
    TextView appnamehed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This one layout serves all five categories, and it must be set before the findViewById
        // calls below, which would return null without it.
        setContentView(R.layout.loveframes_apply);

        // The completion callback is empty, so nothing here waits for initialization before the ad
        // request on the next statement is made.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Passes this activity, the ad unit constant, the container id R.id.adView and the native
        // banner layout to NativeBannerIntegrations; what the trailing true changes is decided
        // inside that class.
        new NativeBannerIntegrations().nativeAdMobCalled(this, NativeBannerIntegrations.ad_Banner_unit_3, R.id.adView, R.layout.native_medium_banner1, true);

        // Both lookups rely on the layout set above.
        appliedimage = findViewById(R.id.appliedimage);
        appnamehed = findViewById(R.id.appnamehed);

        // Only the header text depends on this chain; a category outside 1 to 5 keeps whatever
        // text the layout declares.
        if(CategoryPage_Dual.categoryvalue == 1)
        {
            appnamehed.setText("Love Dual Frame");
        }
        else if(CategoryPage_Dual.categoryvalue == 2)
        {
            appnamehed.setText("Nature Dual Frame");
        }
        else if(CategoryPage_Dual.categoryvalue == 3)
        {
            appnamehed.setText("Flower Dual Frame");
        }
        else if(CategoryPage_Dual.categoryvalue == 4)
        {
            appnamehed.setText("Book Dual Frame");
        }
        else if(CategoryPage_Dual.categoryvalue == 5)
        {
            appnamehed.setText("BedRoom Dual Frame");
        }

        // Two-level lookup: the category picks which selection class's static value is consulted,
        // and that value picks the numbered drawable. For example categoryvalue 3 with flowervalue
        // 5 loads flower_5. Love, nature and flower accept 1 to 8, book and bedroom only 1 to 6;
        // any value outside its range loads nothing, so the ImageView keeps its layout content.
        if(CategoryPage_Dual.categoryvalue == 1)
        {
            if(LoveFrames_Selection.lovevalue == 1)
            {
                // Glide.with(Activity) binds the request to this activity's lifecycle, so the load
                // is dropped if the activity is destroyed before it finishes.
                Glide.with(TotalFrames_Apply.this).load(R.drawable.love_1).into(appliedimage);
            }
            else if(LoveFrames_Selection.lovevalue == 2)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.love_2).into(appliedimage);
            }
            else if(LoveFrames_Selection.lovevalue == 3)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.love_3).into(appliedimage);
            }
            else if(LoveFrames_Selection.lovevalue == 4)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.love_4).into(appliedimage);
            }
            else if(LoveFrames_Selection.lovevalue == 5)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.love_5).into(appliedimage);
            }
            else if(LoveFrames_Selection.lovevalue == 6)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.love_6).into(appliedimage);
            }
            else if(LoveFrames_Selection.lovevalue == 7)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.love_7).into(appliedimage);
            }
            else if(LoveFrames_Selection.lovevalue == 8)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.love_8).into(appliedimage);
            }
        }
        else if(CategoryPage_Dual.categoryvalue == 2)
        {
            // Only naturevalue is read here; values left in the other selection classes are
            // ignored.
            if(NatureFrame_Selection.naturevalue == 1)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.nature_1).into(appliedimage);
            }
            else if(NatureFrame_Selection.naturevalue == 2)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.nature_2).into(appliedimage);
            }
            else if(NatureFrame_Selection.naturevalue == 3)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.nature_3).into(appliedimage);
            }
            else if(NatureFrame_Selection.naturevalue == 4)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.nature_4).into(appliedimage);
            }
            else if(NatureFrame_Selection.naturevalue == 5)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.nature_5).into(appliedimage);
            }
            else if(NatureFrame_Selection.naturevalue == 6)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.nature_6).into(appliedimage);
            }
            else if(NatureFrame_Selection.naturevalue == 7)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.nature_7).into(appliedimage);
            }
            else if(NatureFrame_Selection.naturevalue == 8)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.nature_8).into(appliedimage);
            }
        }
        else if(CategoryPage_Dual.categoryvalue == 3)
        {
            // Flower frames use the same 1 to 8 numbering as the love and nature branches.
            if(FlowerFrame_Selection.flowervalue == 1)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.flower_1).into(appliedimage);
            }
            else if(FlowerFrame_Selection.flowervalue == 2)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.flower_2).into(appliedimage);
            }
            else if(FlowerFrame_Selection.flowervalue == 3)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.flower_3).into(appliedimage);
            }
            else if(FlowerFrame_Selection.flowervalue == 4)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.flower_4).into(appliedimage);
            }
            else if(FlowerFrame_Selection.flowervalue == 5)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.flower_5).into(appliedimage);
            }
            else if(FlowerFrame_Selection.flowervalue == 6)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.flower_6).into(appliedimage);
            }
            else if(FlowerFrame_Selection.flowervalue == 7)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.flower_7).into(appliedimage);
            }
            else if(FlowerFrame_Selection.flowervalue == 8)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.flower_8).into(appliedimage);
            }
        }
        else if(CategoryPage_Dual.categoryvalue == 4)
        {
            // Book frames stop at 6, so a bookvalue of 7 or 8 shows no image.
            if(BookFrame_Selection.bookvalue == 1)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.book_1).into(appliedimage);
            }
            else if(BookFrame_Selection.bookvalue == 2)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.book_2).into(appliedimage);
            }
            else if(BookFrame_Selection.bookvalue == 3)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.book_3).into(appliedimage);
            }
            else if(BookFrame_Selection.bookvalue == 4)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.book_4).into(appliedimage);
            }
            else if(BookFrame_Selection.bookvalue == 5)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.book_5).into(appliedimage);
            }
            else if(BookFrame_Selection.bookvalue == 6)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.book_6).into(appliedimage);
            }
        }
        else if(CategoryPage_Dual.categoryvalue == 5)
        {
            // Bedroom frames also stop at 6, read from bedrmvalue.
            if(BedRoomFrame_Selection.bedrmvalue == 1)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.bed_1).into(appliedimage);
            }
            else if(BedRoomFrame_Selection.bedrmvalue == 2)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.bed_2).into(appliedimage);
            }
            else if(BedRoomFrame_Selection.bedrmvalue == 3)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.bed_3).into(appliedimage);
            }
            else if(BedRoomFrame_Selection.bedrmvalue == 4)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.bed_4).into(appliedimage);
            }
            else if(BedRoomFrame_Selection.bedrmvalue == 5)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.bed_5).into(appliedimage);
            }
            else if(BedRoomFrame_Selection.bedrmvalue == 6)
            {
                Glide.with(TotalFrames_Apply.this).load(R.drawable.bed_6).into(appliedimage);
            }
        }

        // The intent carries no extras. With CLEAR_TOP plus SINGLE_TOP, if an editor instance
        // already sits lower in the task, the activities above it are closed and that instance is
        // reused through onNewIntent instead of being recreated.
        findViewById(R.id.next_btn).setOnClickListener(view ->
                startActivity(new Intent(getApplicationContext(), EditActivity_DualPhoto.class).
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));


        // Reads categoryvalue when clicked, not when the screen was built. CLEAR_TOP closes this
        // preview if the target selection screen is lower in the task; otherwise a new selection
        // screen is started above it. An unknown category makes the click do nothing.
        findViewById(R.id.back).setOnClickListener(view -> {
            if(CategoryPage_Dual.categoryvalue == 1)
            {
                startActivity(new Intent(getApplicationContext(), LoveFrames_Selection.class).
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            else if(CategoryPage_Dual.categoryvalue == 2)
            {
                startActivity(new Intent(getApplicationContext(), NatureFrame_Selection.class).
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            else if(CategoryPage_Dual.categoryvalue == 3)
            {
                startActivity(new Intent(getApplicationContext(), FlowerFrame_Selection.class).
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            else if(CategoryPage_Dual.categoryvalue == 4)
            {
                startActivity(new Intent(getApplicationContext(), BookFrame_Selection.class).
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            else if(CategoryPage_Dual.categoryvalue == 5)
            {
                startActivity(new Intent(getApplicationContext(), BedRoomFrame_Selection.class).
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });


        // Same routing as the back button; keep both listeners and onBackPressed in step when
        // adding or renumbering a category.
        findViewById(R.id.backarrow).setOnClickListener(view -> {
            if(CategoryPage_Dual.categoryvalue == 1)
            {
                startActivity(new Intent(getApplicationContext(), LoveFrames_Selection.class).
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            else if(CategoryPage_Dual.categoryvalue == 2)
            {
                startActivity(new Intent(getApplicationContext(), NatureFrame_Selection.class).
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            else if(CategoryPage_Dual.categoryvalue == 3)
            {
                startActivity(new Intent(getApplicationContext(), FlowerFrame_Selection.class).
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            else if(CategoryPage_Dual.categoryvalue == 4)
            {
                startActivity(new Intent(getApplicationContext(), BookFrame_Selection.class).
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            else if(CategoryPage_Dual.categoryvalue == 5)
            {
                startActivity(new Intent(getApplicationContext(), BedRoomFrame_Selection.class).
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });

    }

    /**
     * Unlike the two buttons, the system back key always leaves this screen, because the default
     * handling runs first, and only then is the selection screen opened.
     */
    @Override
    public void onBackPressed() {
        // With no other back callbacks registered, this default handling finishes the activity, so
        // an unmatched category still just returns to whatever screen lies below.
        super.onBackPressed();
        // The startActivity calls below are made from an activity that is already finishing; the
        // new screen still launches, and CLEAR_TOP reuses an existing selection screen lower in
        // the task when there is one.
        if(CategoryPage_Dual.categoryvalue == 1)
        {
            startActivity(new Intent(getApplicationContext(), LoveFrames_Selection.class).
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        else if(CategoryPage_Dual.categoryvalue == 2)
        {
            startActivity(new Intent(getApplicationContext(), NatureFrame_Selection.class).
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        else if(CategoryPage_Dual.categoryvalue == 3)
        {
            startActivity(new Intent(getApplicationContext(), FlowerFrame_Selection.class).
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        else if(CategoryPage_Dual.categoryvalue == 4)
        {
            startActivity(new Intent(getApplicationContext(), BookFrame_Selection.class).
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        else if(CategoryPage_Dual.categoryvalue == 5)
        {
            // Last branch for code 5, matching the bedroom image branch in onCreate; a sixth
            // category would need a branch here too.
            startActivity(new Intent(getApplicationContext(), BedRoomFrame_Selection.class).
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }

    }


}

/*
 * Lets the user put two gallery photos behind a decorative frame image, add movable text stickers,
 * and save the composed view as a JPEG. onCreate picks the frame drawable from static selection
 * indexes held by the frame-selection screens, wires the buttons and starts loading an
 * interstitial ad. A photo goes through openGallery, then onActivityResult with request 1, then
 * CropImgActivity with request 6 or 7, and Glide finally loads CropImgActivity.cropped into img1
 * or img2. Text stickers are built in customDailog by turning the preview TextView into a bitmap
 * kept in bmps and shown as a new ImageView tracked in myview. Saving needs both dualvalue and
 * dualvalue1 set to 1, snapshots mainframe, and then opens SharePage either at once or after the
 * ad closes.
 */
package com.branenex.dualphotoframes;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.branenex.dualphotoframes.MyTouch.MultiTouchListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EditActivity_DualPhoto extends AppCompatActivity implements View.OnClickListener {
    FrameLayout mainframe;
    ImageView imgframe, imgglry, img1, img2, imgglry1, imgglry2, imgsave;
    /**
     * Bitmap decoded from the last gallery pick for either slot; each pick overwrites it, and this
     * class only writes it.
     */
    public static Bitmap photo;
    /**
     * Set to 1 when a photo is picked for the first slot; with dualvalue1 it gates saving. Being
     * static, it keeps its value across instances of this activity in the same process, and
     * nothing in this class sets it back to 0.
     */
    public static int dualvalue;
    public static int dualvalue1;
    /**
     * Content URI returned by the last gallery pick, before decoding.
     */
    public static Uri myURI;
    Button butok, butcancel, color1, color2, color3, color4, color5, color6, color7, color8, color9, color10, color11, color12;
    EditText editText;
    SeekBar seekBar;
    TextView textView;
    Button butco1, butco2, butco3, butco4, butco5, butco6, butco7, butco8, butco9, butco10, butco11, butco12;
    Button butcol11, butcol12, butcol13, butcol14, butcol15, butcol16, butcol17, butcol18, butcol19, butcol20;
    Dialog dialog;
    File file;
    /**
     * Sticker ImageViews in the order they were added; removal pops the last entry here and in
     * bmps together, so index i in both lists refers to the same sticker as long as they stay in
     * step.
     */
    List<ImageView> myview = new ArrayList<>();
    /**
     * Bitmaps of the text stickers, appended by the dialog's OK button and popped by the remove
     * button, in the same order as myview.
     */
    public static List<Bitmap> bmps = new ArrayList<Bitmap>();
    /**
     * Last snapshot of mainframe made by save(); it is static, so it outlives this activity
     * instance.
     */
    public static Bitmap dualphotobitmap;
    private ArrayList<String> ThumbList;
    RelativeLayout textrell;
    Bitmap bp;
    /**
     * Which photo slot the next gallery result is for; the two slot buttons always set one true
     * and the other false before opening the gallery.
     */
    boolean blnIsSelected1 = false, blnIsSelected2 = false;
     InterstitialAd mInterstitialAd1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        // Installs a VM policy built with no detections enabled, replacing any VM policy set
        // before it, so none of its checks fire in this process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        // The completion callback is empty, so nothing here waits for initialization before the ad
        // load below starts.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // The ad starts loading as soon as the screen opens so it has time to be ready when the
        // user saves; the listener's onAdClosed is the only path from the ad to SharePage.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getResources().getString(R.string.fullpage2));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // CLEAR_TOP with SINGLE_TOP means that if SharePage is already in the task, the
                // activities above it are removed and that existing instance gets the intent
                // instead of a new one being created.
                startActivity(new Intent(getApplicationContext(), SharePage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        imgframe = findViewById(R.id.imgframe);
        // categoryvalue (1 to 5) chooses which selection screen's static index to read, and that
        // index chooses the drawable. Categories 1 to 3 have eight frames and 4 and 5 have six.
        // For any value outside these, for example categoryvalue 0 or lovevalue 9, no load is made
        // and imgframe keeps whatever the layout gives it.
        if (CategoryPage_Dual.categoryvalue == 1) {
            if (LoveFrames_Selection.lovevalue == 1) {
                Glide.with(this).load(R.drawable.love_1).into(imgframe);
            } else if (LoveFrames_Selection.lovevalue == 2) {
                Glide.with(this).load(R.drawable.love_2).into(imgframe);
            } else if (LoveFrames_Selection.lovevalue == 3) {
                Glide.with(this).load(R.drawable.love_3).into(imgframe);
            } else if (LoveFrames_Selection.lovevalue == 4) {
                Glide.with(this).load(R.drawable.love_4).into(imgframe);
            } else if (LoveFrames_Selection.lovevalue == 5) {
                Glide.with(this).load(R.drawable.love_5).into(imgframe);
            } else if (LoveFrames_Selection.lovevalue == 6) {
                Glide.with(this).load(R.drawable.love_6).into(imgframe);
            } else if (LoveFrames_Selection.lovevalue == 7) {
                Glide.with(this).load(R.drawable.love_7).into(imgframe);
            } else if (LoveFrames_Selection.lovevalue == 8) {
                Glide.with(this).load(R.drawable.love_8).into(imgframe);
            }
        } else if (CategoryPage_Dual.categoryvalue == 2) {
            if (NatureFrame_Selection.naturevalue == 1) {
                Glide.with(this).load(R.drawable.nature_1).into(imgframe);
            } else if (NatureFrame_Selection.naturevalue == 2) {
                Glide.with(this).load(R.drawable.nature_2).into(imgframe);
            } else if (NatureFrame_Selection.naturevalue == 3) {
                Glide.with(this).load(R.drawable.nature_3).into(imgframe);
            } else if (NatureFrame_Selection.naturevalue == 4) {
                Glide.with(this).load(R.drawable.nature_4).into(imgframe);
            } else if (NatureFrame_Selection.naturevalue == 5) {
                Glide.with(this).load(R.drawable.nature_5).into(imgframe);
            } else if (NatureFrame_Selection.naturevalue == 6) {
                Glide.with(this).load(R.drawable.nature_6).into(imgframe);
            } else if (NatureFrame_Selection.naturevalue == 7) {
                Glide.with(this).load(R.drawable.nature_7).into(imgframe);
            } else if (NatureFrame_Selection.naturevalue == 8) {
                Glide.with(this).load(R.drawable.nature_8).into(imgframe);
            }
        } else if (CategoryPage_Dual.categoryvalue == 3) {
            if (FlowerFrame_Selection.flowervalue == 1) {
                Glide.with(this).load(R.drawable.flower_1).into(imgframe);
            } else if (FlowerFrame_Selection.flowervalue == 2) {
                Glide.with(this).load(R.drawable.flower_2).into(imgframe);
            } else if (FlowerFrame_Selection.flowervalue == 3) {
                Glide.with(this).load(R.drawable.flower_3).into(imgframe);
            } else if (FlowerFrame_Selection.flowervalue == 4) {
                Glide.with(this).load(R.drawable.flower_4).into(imgframe);
            } else if (FlowerFrame_Selection.flowervalue == 5) {
                Glide.with(this).load(R.drawable.flower_5).into(imgframe);
            } else if (FlowerFrame_Selection.flowervalue == 6) {
                Glide.with(this).load(R.drawable.flower_6).into(imgframe);
            } else if (FlowerFrame_Selection.flowervalue == 7) {
                Glide.with(this).load(R.drawable.flower_7).into(imgframe);
            } else if (FlowerFrame_Selection.flowervalue == 8) {
                Glide.with(this).load(R.drawable.flower_8).into(imgframe);
            }
        } else if (CategoryPage_Dual.categoryvalue == 4) {
            if (BookFrame_Selection.bookvalue == 1) {
                Glide.with(this).load(R.drawable.book_1).into(imgframe);
            } else if (BookFrame_Selection.bookvalue == 2) {
                Glide.with(this).load(R.drawable.book_2).into(imgframe);
            } else if (BookFrame_Selection.bookvalue == 3) {
                Glide.with(this).load(R.drawable.book_3).into(imgframe);
            } else if (BookFrame_Selection.bookvalue == 4) {
                Glide.with(this).load(R.drawable.book_4).into(imgframe);
            } else if (BookFrame_Selection.bookvalue == 5) {
                Glide.with(this).load(R.drawable.book_5).into(imgframe);
            } else if (BookFrame_Selection.bookvalue == 6) {
                Glide.with(this).load(R.drawable.book_6).into(imgframe);
            }

        } else if (CategoryPage_Dual.categoryvalue == 5) {
            if (BedRoomFrame_Selection.bedrmvalue == 1) {
                Glide.with(this).load(R.drawable.bed_1).into(imgframe);
            } else if (BedRoomFrame_Selection.bedrmvalue == 2) {
                Glide.with(this).load(R.drawable.bed_2).into(imgframe);
            } else if (BedRoomFrame_Selection.bedrmvalue == 3) {
                Glide.with(this).load(R.drawable.bed_3).into(imgframe);
            } else if (BedRoomFrame_Selection.bedrmvalue == 4) {
                Glide.with(this).load(R.drawable.bed_4).into(imgframe);
            } else if (BedRoomFrame_Selection.bedrmvalue == 5) {
                Glide.with(this).load(R.drawable.bed_5).into(imgframe);
            } else if (BedRoomFrame_Selection.bedrmvalue == 6) {
                Glide.with(this).load(R.drawable.bed_6).into(imgframe);
            }
        }
        img1 = findViewById(R.id.img1);
        // A MultiTouchListener is attached to each photo slot here and again after each cropped
        // image loads, so a slot can be moved and scaled by touch.
        img1.setOnTouchListener(new MultiTouchListener());
        img2 = findViewById(R.id.img2);
        img2.setOnTouchListener(new MultiTouchListener());
        textrell = findViewById(R.id.textimg);
        mainframe = findViewById(R.id.mainframe);
        imgglry = findViewById(R.id.imgglry);
        imgglry1 = findViewById(R.id.imgglry1);
        imgglry2 = findViewById(R.id.imgglry2);
        imgsave = findViewById(R.id.imgsave);
        findViewById(R.id.imgtext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Each tap builds a brand-new text dialog; see customDailog.
                 customDailog();
            }
        });
        findViewById(R.id.textremove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes only the most recent sticker. Example: with three stickers both lists go
                // from size 3 to 2, dropping index 2. The view is hidden with GONE rather than
                // removed from textrell, so it stays a child but is not drawn. The size check is
                // done on myview alone, so this relies on bmps holding at least as many entries.
                if (myview.size() > 0) {
                    myview.get(myview.size() - 1).setVisibility(View.GONE);
                    myview.remove(myview.size() - 1);
                    bmps.remove(bmps.size() - 1);
                }
            }
        });
        findViewById(R.id.imgglry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reveals the two slot buttons; they are hidden again just before saving.
                imgglry2.setVisibility(View.VISIBLE);
                imgglry1.setVisibility(View.VISIBLE);


            }
        });
        findViewById(R.id.imgglry1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the first slot as the target, so onActivityResult crops for img1 with
                // request code 6.
                blnIsSelected1 = true;
                blnIsSelected2 = false;
                openGallery();

            }
        });
        findViewById(R.id.imgglry2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the second slot as the target, so onActivityResult crops for img2 with
                // request code 7.
                blnIsSelected2 = true;
                blnIsSelected1 = false;
                openGallery();

            }
        });
        findViewById(R.id.imgsave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both slots must have been chosen; for example, with only the first photo picked,
                // dualvalue is 1 and dualvalue1 is 0, so only the toast shows.
                if (dualvalue == 1 && dualvalue1 == 1) {
                    // The slot buttons are hidden before save() takes its snapshot of mainframe.
                    imgglry1.setVisibility(View.GONE);
                    imgglry2.setVisibility(View.GONE);
                    // save() runs synchronously, so the file is written, or the failure toast
                    // shown, before SharePage or the ad is started.
                    save();

                    // If the ad is ready it is shown and SharePage is opened later from
                    // onAdClosed; otherwise SharePage opens straight away with the same flags.
                    if (mInterstitialAd1.isLoaded()  &&mInterstitialAd1 != null) {
                        mInterstitialAd1.show();
                    } else {
                        startActivity(new Intent(getApplicationContext(), SharePage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Please select the image", Toast.LENGTH_SHORT).show();
                }


            }
        });


    }

    /**
     * Takes mainframe's current rendering through its drawing cache, stores it in the static
     * dualphotobitmap, and hands it to myImage for writing. The cache is turned off right after
     * the bitmap is made, so each save builds it again from the current state of the views.
     */
    public void save() {
        mainframe.setDrawingCacheEnabled(true);
        mainframe.buildDrawingCache(true);
        dualphotobitmap = Bitmap.createBitmap(mainframe.getDrawingCache());
        mainframe.setDrawingCacheEnabled(false);
        myImage(dualphotobitmap);
    }

    private void myImage(Bitmap dualphotobitmap) {
        String path = Environment.getExternalStorageDirectory().toString();
        File folder = new File(path + "/" + AdClass.folder_name);
        if (!folder.exists()) {
            folder.mkdir();
        }
        // The file is also kept in the field, so the path of the last saved image stays reachable
        // after this method returns.
        this.file = new File(folder, "Image" + System.currentTimeMillis() + ".jpg");

        try {
            OutputStream outputStream = new FileOutputStream(this.file);
            // compress writes the encoded bytes straight into the stream; flush and close must
            // finish before lastModified is read below, so DATE_TAKEN matches the finished file.
            dualphotobitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.flush();
            outputStream.close();
            ContentValues contentValues = new ContentValues();
            // The MediaStore row is keyed by the file's absolute path in the DATA column, with
            // DATE_TAKEN taken from the file's modification time in milliseconds.
            contentValues.put(MediaStore.Images.Media.DATA, this.file.getPath());
            contentValues.put(MediaStore.Images.Media.DATE_TAKEN, this.file.lastModified());
            getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            getApplication().getContentResolver().notifyChange(Uri.parse("file://" + this.file.getPath()), null);

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Could not save the image", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens a picker over external images with request code 1. setData clears any type set before
     * it, so the intent ends up with the images URI as its data and no explicit type.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 1);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are told apart by request code: 1 is the gallery pick, 6 the crop for the first
        // slot and 7 the crop for the second. Results other than RESULT_OK, such as a cancelled
        // pick or crop, are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // For a pick, the chosen image's content URI comes back as the intent's data.
                myURI = data.getData();
                if (blnIsSelected1) {
                    try {
                        // The slot flag is set to 1 before the bitmap is decoded, so it stays 1
                        // even if decoding throws.
                        dualvalue = 1;
                        // The full-size image is decoded into the static photo field, and the crop
                        // screen is started with no extras; its result comes back with request
                        // code 6.
                        photo = MediaStore.Images.Media.getBitmap(getContentResolver(), myURI);
                        Intent imgcrop = new Intent(this, CropImgActivity.class);
                        startActivityForResult(imgcrop, 6);

                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                } else if (blnIsSelected2) {
                    try {
                        // Same flow as the first slot, but it sets dualvalue1 and asks for request
                        // code 7, so the crop result lands in img2.
                        dualvalue1 = 1;
                        photo = MediaStore.Images.Media.getBitmap(getContentResolver(), myURI);
                        Intent imgcrop = new Intent(this, CropImgActivity.class);
                        startActivityForResult(imgcrop, 7);

                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }

            } else if (requestCode == 6) {
                // The cropped image is read from CropImgActivity's static field, not from the
                // result intent, and a fresh touch listener replaces the earlier one on img1.
                Glide.with(this).load(CropImgActivity.cropped).into(img1);

                img1.setOnTouchListener(new MultiTouchListener());
            } else if (requestCode == 7) {
                Glide.with(this).load(CropImgActivity.cropped).into(img2);
                img2.setOnTouchListener(new MultiTouchListener());
            }
        }
    }

    /**
     * Builds a new dialog on every call and rebinds all dialog widget fields to it, so those
     * fields always point at the most recently opened dialog. The user types into editText, which
     * is mirrored into the preview textView. Font and colour buttons style both views, and OK
     * turns the preview into a sticker. Because setCancelable(false) is set, back and outside taps
     * do not close it; only the cancel and OK buttons do.
     */
    public void customDailog() {
        dialog = new Dialog(this, R.style.CustomDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialogg);

        butcol11 = dialog.findViewById(R.id.col11);
        butcol12 = dialog.findViewById(R.id.col12);
        butcol13 = dialog.findViewById(R.id.col13);
        butcol14 = dialog.findViewById(R.id.col14);
        butcol15 = dialog.findViewById(R.id.col15);
        butcol16 = dialog.findViewById(R.id.col16);
        butcol17 = dialog.findViewById(R.id.col17);
        butcol18 = dialog.findViewById(R.id.col18);
        butcol19 = dialog.findViewById(R.id.col19);
        butcol20 = dialog.findViewById(R.id.col20);

        butco1 = dialog.findViewById(R.id.bcol1);
        butco2 = dialog.findViewById(R.id.bcol2);
        butco3 = dialog.findViewById(R.id.bcol3);
        butco4 = dialog.findViewById(R.id.bcol4);
        butco5 = dialog.findViewById(R.id.bcol5);
        butco6 = dialog.findViewById(R.id.bcol6);
        butco7 = dialog.findViewById(R.id.bcol7);
        butco8 = dialog.findViewById(R.id.bcol8);
        butco9 = dialog.findViewById(R.id.bcol9);
        butco10 = dialog.findViewById(R.id.bcol10);
        butco11 = dialog.findViewById(R.id.bcol11);
        butco12 = dialog.findViewById(R.id.bcol12);
        editText = dialog.findViewById(R.id.edit);
        textView = dialog.findViewById(R.id.text);
        seekBar = dialog.findViewById(R.id.seekBar1);
        butcancel = dialog.findViewById(R.id.cancel);
        butok = dialog.findViewById(R.id.ok);


        // Each font button is drawn in the font it applies; onClick loads the same asset names,
        // and asset lookup uses the names exactly as written, including the extension case of
        // font26.TTF and font27.otf.
        butcol11.setTypeface(Typeface.createFromAsset(getAssets(), "font19.ttf"));
        butcol12.setTypeface(Typeface.createFromAsset(getAssets(), "font20.ttf"));
        butcol13.setTypeface(Typeface.createFromAsset(getAssets(), "font21.ttf"));
        butcol14.setTypeface(Typeface.createFromAsset(getAssets(), "font22.ttf"));
        butcol15.setTypeface(Typeface.createFromAsset(getAssets(), "font23.ttf"));
        butcol16.setTypeface(Typeface.createFromAsset(getAssets(), "font24.ttf"));
        butcol17.setTypeface(Typeface.createFromAsset(getAssets(), "font25.ttf"));
        butcol18.setTypeface(Typeface.createFromAsset(getAssets(), "font26.TTF"));
        butcol19.setTypeface(Typeface.createFromAsset(getAssets(), "font27.otf"));
        butcol20.setTypeface(Typeface.createFromAsset(getAssets(), "font28.ttf"));

        // The bcol buttons show the colours that onClick applies to the text for the matching id,
        // so each swatch matches its result.
        butco1.setBackgroundColor(getResources().getColor(R.color.col3_indigo_50));
        butco2.setBackgroundColor(getResources().getColor(R.color.col4_blue_50));
        butco3.setBackgroundColor(getResources().getColor(R.color.col5_teal_A700));
        butco4.setBackgroundColor(getResources().getColor(R.color.col6_lime_A700));
        butco5.setBackgroundColor(getResources().getColor(R.color.col7_amber_A700));
        butco6.setBackgroundColor(getResources().getColor(R.color.col1_pink_50));
        butco7.setBackgroundColor(getResources().getColor(R.color.col2_purple_50));
        butco8.setBackgroundColor(Color.GRAY);
        butco9.setBackgroundColor(Color.BLACK);
        butco10.setBackgroundColor(Color.WHITE);
        butco11.setBackgroundColor(Color.YELLOW);
        butco12.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        color1 = dialog.findViewById(R.id.color1);
        color2 = dialog.findViewById(R.id.color2);
        color3 = dialog.findViewById(R.id.color3);
        color4 = dialog.findViewById(R.id.color4);
        color5 = dialog.findViewById(R.id.color5);
        color6 = dialog.findViewById(R.id.color6);
        color7 = dialog.findViewById(R.id.color7);
        color8 = dialog.findViewById(R.id.color8);
        color9 = dialog.findViewById(R.id.color9);
        color10 = dialog.findViewById(R.id.color10);
        color11 = dialog.findViewById(R.id.color11);
        color12 = dialog.findViewById(R.id.color12);

        color1.setBackgroundColor(getResources().getColor(R.color.cat1));
        color2.setBackgroundColor(getResources().getColor(R.color.cat2));
        color3.setBackgroundColor(getResources().getColor(R.color.cat3));
        color4.setBackgroundColor(getResources().getColor(R.color.cat4));
        color5.setBackgroundColor(getResources().getColor(R.color.cat5));
        color6.setBackgroundColor(getResources().getColor(R.color.cat6));
        color7.setBackgroundColor(getResources().getColor(R.color.cat7));
        color8.setBackgroundColor(getResources().getColor(R.color.cat8));
        color9.setBackgroundColor(getResources().getColor(R.color.cat9));
        color10.setBackgroundColor(getResources().getColor(R.color.cat10));
        color11.setBackgroundColor(getResources().getColor(R.color.cat11));
        color12.setBackgroundColor(getResources().getColor(R.color.cat12));


        // The cancel and OK registrations here are replaced further down, because a view holds
        // only one click listener. editText has no case in onClick, so clicks on it do nothing
        // there.
        butcancel.setOnClickListener(this);
        editText.setOnClickListener(this);
        butcol11.setOnClickListener(this);
        butcol12.setOnClickListener(this);
        butcol13.setOnClickListener(this);
        butcol14.setOnClickListener(this);
        butcol15.setOnClickListener(this);
        butcol16.setOnClickListener(this);
        butcol17.setOnClickListener(this);
        butcol18.setOnClickListener(this);
        butcol19.setOnClickListener(this);
        butcol20.setOnClickListener(this);

        butco1.setOnClickListener(this);
        butco2.setOnClickListener(this);
        butco3.setOnClickListener(this);
        butco4.setOnClickListener(this);
        butco5.setOnClickListener(this);
        butco6.setOnClickListener(this);
        butco7.setOnClickListener(this);
        butco8.setOnClickListener(this);
        butco9.setOnClickListener(this);
        butco10.setOnClickListener(this);
        butco11.setOnClickListener(this);
        butco12.setOnClickListener(this);

        color1.setOnClickListener(this);
        color2.setOnClickListener(this);
        color3.setOnClickListener(this);
        color4.setOnClickListener(this);
        color5.setOnClickListener(this);
        color6.setOnClickListener(this);
        color7.setOnClickListener(this);
        color8.setOnClickListener(this);
        color9.setOnClickListener(this);
        color10.setOnClickListener(this);
        color11.setOnClickListener(this);
        color12.setOnClickListener(this);
        butok.setOnClickListener(this);
        // onTextChanged sets the preview size from the new length, and afterTextChanged then
        // copies the text into the preview. Trace: 10 characters leave the size unchanged; 25 give
        // 30sp; 600 first give 30 and then 10 from the second check; 1200 give 9. The plain
        // setTextSize(float) uses sp units.
        editText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().length() > 20) {
                    textView.setTextSize(30);
                    textView.setText(textView.getText()
                            .toString());

                } else if (s.toString().length() > 500) {

                    textView.setTextSize(20);
                }

                if (s.toString().length() >= 500 && s.toString().length() <= 1000 ) {

                    textView.setTextSize(10);
                }else if (s.toString().length() >= 1001) {

                    textView.setTextSize(9);
                }


            }

            public void beforeTextChanged(CharSequence s,

                                          int start, int count,

                                          int after) {

            }


            public void afterTextChanged(Editable s) {

                // This is the only place where the preview text is kept in step with what is
                // typed.
                textView.setText(s.toString());
            }

        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without adding a sticker; typed text and styling are lost,
                // because the next open builds a fresh dialog.
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.textsize).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // The seek bar is only revealed here; its listener is already attached below,
                    // so dragging it works from the first reveal.
                    seekBar.setVisibility(View.VISIBLE);
            }

        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The progress value is used directly as the size in sp. Progress 0 gives a size
                // of 0, and the top of the range comes from the layout. A later keystroke can
                // override it through the TextWatcher once the text is over 20 characters.
                textView.setTextSize(i);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Whitespace-only or empty text adds nothing, and the dialog still closes below.
                if (textView.getText() != null && textView.getText().toString().trim().length() > 0) {
                    textView.setDrawingCacheEnabled(true);
                    textView.buildDrawingCache(true);
                    // The styled preview is rasterised through its drawing cache into a bitmap
                    // that is appended to bmps, so the sticker keeps the chosen font, colour and
                    // size as pixels.
                    bp = Bitmap.createBitmap(textView.getDrawingCache());
                    bmps.add(bp);
                    textView.setDrawingCacheEnabled(false);


                if (bmps.size() > 0) {
                    // The index is size minus one, which is the bitmap appended just above.
                    int currentsticker = bmps.size() - 1;

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    // The margin is in pixels and is applied together with centring in textrell.
                    layoutParams.leftMargin = 40;

                    ImageView imageView = new ImageView(EditActivity_DualPhoto.this);

                    imageView.setLayoutParams(layoutParams);

                    imageView.setAdjustViewBounds(true);
                    // With adjustViewBounds, the 300-pixel caps scale the sticker while keeping
                    // its aspect ratio; for example, a 600 by 200 bitmap is shown at 300 by 100.
                    imageView.setMaxHeight(300);
                    imageView.setMaxWidth(300);
                    imageView.setImageBitmap(bmps.get(currentsticker));

                    // The view goes into textrell and its reference into myview at the same
                    // position as its bitmap in bmps, which the remove button relies on.
                    textrell.addView(imageView);
                    myview.add(imageView);
                    // Each sticker gets its own touch listener, so it can be dragged and scaled by
                    // itself.
                    imageView.setOnTouchListener(new MultiTouchListener());
                }
                }
                // Dismissal happens whether or not a sticker was added.
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }


    @Override
    public void onClick(View v) {
        // Dispatches dialog clicks by view id. col11 to col20 set a font, and color1 to color12
        // and bcol1 to bcol12 set a text colour. Each change is applied to both editText and the
        // preview textView, because the sticker bitmap is taken from the preview. Each font case
        // loads a new Typeface from assets. Ids with no case, such as the edit field's, do
        // nothing.
        switch (v.getId()) {
            case R.id.col11:
                editText.setTypeface(Typeface.createFromAsset(getAssets(), "font19.ttf"));
                textView.setTypeface(Typeface.createFromAsset(getAssets(), "font19.ttf"));
                break;

            case R.id.col12:
                editText.setTypeface(Typeface.createFromAsset(getAssets(), "font20.ttf"));
                textView.setTypeface(Typeface.createFromAsset(getAssets(), "font20.ttf"));
                break;

            case R.id.col13:
                editText.setTypeface(Typeface.createFromAsset(getAssets(), "font21.ttf"));
                textView.setTypeface(Typeface.createFromAsset(getAssets(), "font21.ttf"));
                break;
            case R.id.col14:
                editText.setTypeface(Typeface.createFromAsset(getAssets(), "font22.ttf"));
                textView.setTypeface(Typeface.createFromAsset(getAssets(), "font22.ttf"));
                break;
            case R.id.col15:
                editText.setTypeface(Typeface.createFromAsset(getAssets(), "font23.ttf"));
                textView.setTypeface(Typeface.createFromAsset(getAssets(), "font23.ttf"));
                break;
            case R.id.col16:
                editText.setTypeface(Typeface.createFromAsset(getAssets(), "font24.ttf"));
                textView.setTypeface(Typeface.createFromAsset(getAssets(), "font24.ttf"));
                break;
            case R.id.col17:
                editText.setTypeface(Typeface.createFromAsset(getAssets(), "font25.ttf"));
                textView.setTypeface(Typeface.createFromAsset(getAssets(), "font25.ttf"));
                break;
            case R.id.col18:
                editText.setTypeface(Typeface.createFromAsset(getAssets(), "font26.TTF"));
                textView.setTypeface(Typeface.createFromAsset(getAssets(), "font26.TTF"));
                break;
            case R.id.col19:
                editText.setTypeface(Typeface.createFromAsset(getAssets(), "font27.otf"));
                textView.setTypeface(Typeface.createFromAsset(getAssets(), "font27.otf"));
                break;
            case R.id.col20:
                editText.setTypeface(Typeface.createFromAsset(getAssets(), "font28.ttf"));
                textView.setTypeface(Typeface.createFromAsset(getAssets(), "font28.ttf"));
                break;
            case R.id.color1:
                editText.setTextColor(getResources().getColor(R.color.cat1));
                textView.setTextColor(getResources().getColor(R.color.cat1));
                break;
            case R.id.color2:
                editText.setTextColor(getResources().getColor(R.color.cat2));
                textView.setTextColor(getResources().getColor(R.color.cat2));
                break;
            case R.id.color3:
                editText.setTextColor(getResources().getColor(R.color.cat3));
                textView.setTextColor(getResources().getColor(R.color.cat3));
                break;
            case R.id.color4:
                editText.setTextColor(getResources().getColor(R.color.cat4));
                textView.setTextColor(getResources().getColor(R.color.cat4));
                break;
            case R.id.color5:
                editText.setTextColor(getResources().getColor(R.color.cat5));
                textView.setTextColor(getResources().getColor(R.color.cat5));
                break;
            case R.id.color6:
                editText.setTextColor(getResources().getColor(R.color.cat6));
                textView.setTextColor(getResources().getColor(R.color.cat6));
                break;
            case R.id.color7:
                editText.setTextColor(getResources().getColor(R.color.cat7));
                textView.setTextColor(getResources().getColor(R.color.cat7));
                break;
            case R.id.color8:
                editText.setTextColor(getResources().getColor(R.color.cat8));
                textView.setTextColor(getResources().getColor(R.color.cat8));
                break;
            case R.id.color9:
                editText.setTextColor(getResources().getColor(R.color.cat9));
                textView.setTextColor(getResources().getColor(R.color.cat9));
                break;
            case R.id.color10:
                editText.setTextColor(getResources().getColor(R.color.cat10));
                textView.setTextColor(getResources().getColor(R.color.cat10));
                break;
            case R.id.color11:
                editText.setTextColor(getResources().getColor(R.color.cat11));
                textView.setTextColor(getResources().getColor(R.color.cat11));
                break;
            case R.id.color12:
                editText.setTextColor(getResources().getColor(R.color.cat12));
                textView.setTextColor(getResources().getColor(R.color.cat12));
                break;
            case R.id.bcol1:
                editText.setTextColor(getResources().getColor(R.color.col3_indigo_50));
                textView.setTextColor(getResources().getColor(R.color.col3_indigo_50));
                break;
            case R.id.bcol2:
                editText.setTextColor(getResources().getColor(R.color.col4_blue_50));
                textView.setTextColor(getResources().getColor(R.color.col4_blue_50));
                break;
            case R.id.bcol3:
                editText.setTextColor(getResources().getColor(R.color.col5_teal_A700));
                textView.setTextColor(getResources().getColor(R.color.col5_teal_A700));
                break;
            case R.id.bcol4:
                editText.setTextColor(getResources().getColor(R.color.col6_lime_A700));
                textView.setTextColor(getResources().getColor(R.color.col6_lime_A700));
                break;
            case R.id.bcol5:
                editText.setTextColor(getResources().getColor(R.color.col7_amber_A700));
                textView.setTextColor(getResources().getColor(R.color.col7_amber_A700));
                break;
            case R.id.bcol6:
                editText.setTextColor(getResources().getColor(R.color.col1_pink_50));
                textView.setTextColor(getResources().getColor(R.color.col1_pink_50));
                break;
            case R.id.bcol7:
                editText.setTextColor(getResources().getColor(R.color.col2_purple_50));
                textView.setTextColor(getResources().getColor(R.color.col2_purple_50));
                break;
            case R.id.bcol8:
                editText.setTextColor(Color.GRAY);
                textView.setTextColor(Color.GRAY);
                break;
            case R.id.bcol9:
                editText.setTextColor(Color.BLACK);
                textView.setTextColor(Color.BLACK);
                break;
            case R.id.bcol10:
                editText.setTextColor(Color.WHITE);
                textView.setTextColor(Color.WHITE);
                break;
            case R.id.bcol11:
                editText.setTextColor(Color.YELLOW);
                textView.setTextColor(Color.YELLOW);
                break;
            case R.id.bcol12:
                editText.setTextColor(getResources().getColor(R.color.colorPrimary));
                textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;


        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity first. Then the selection screen for the
        // current category is brought forward with CLEAR_TOP and SINGLE_TOP, reusing it if it is
        // already in the task. For a categoryvalue outside 1 to 5, the activity only finishes.
        super.onBackPressed();
        if (CategoryPage_Dual.categoryvalue == 1) {
            startActivity(new Intent(getApplicationContext(), LoveFrames_Selection.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (CategoryPage_Dual.categoryvalue == 2) {
            startActivity(new Intent(getApplicationContext(), NatureFrame_Selection.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (CategoryPage_Dual.categoryvalue == 3) {
            startActivity(new Intent(getApplicationContext(), FlowerFrame_Selection.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (CategoryPage_Dual.categoryvalue == 4) {
            startActivity(new Intent(getApplicationContext(), BookFrame_Selection.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (CategoryPage_Dual.categoryvalue == 5) {
            startActivity(new Intent(getApplicationContext(), BedRoomFrame_Selection.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

}

/*
 * Displays the bitmap held in EditActivity_DualPhoto.dualphotobitmap, which must be set before
 * this screen starts, and offers two actions: share writes that bitmap to a temporary JPEG and
 * opens a chooser for ACTION_SEND, and home returns to the menu.
 */
package com.branenex.dualphotoframes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the creation just saved by EditActivity_DualPhoto, to share it or go home.
 */
public class SharePage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ((ImageView) findViewById(R.id.shareimage)).setImageBitmap(EditActivity_DualPhoto.dualphotobitmap);

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shared the way ShowSavedImage_Dual shares: as temp.jpg at the external storage root.
                File f = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
                // temp.jpg is overwritten on every share; try-with-resources closes the stream
                // before the file is handed on, so the receiver reads a complete JPEG written at
                // quality 100.
                try (FileOutputStream fo = new FileOutputStream(f)) {
                    EditActivity_DualPhoto.dualphotobitmap.compress(Bitmap.CompressFormat.JPEG, 100, fo);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Could not share the image", Toast.LENGTH_LONG).show();
                    // When the write fails no share is started.
                    return;
                }
                // The text extra is the fixed message followed by whatever AdClass.MyPackageName
                // returns for this activity.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND).setType("image/*")
                        .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f))
                        .putExtra(Intent.EXTRA_TEXT, "This image is editing using .." + "\n " + AdClass.MyPackageName(SharePage.this));
                try {
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(), "Please Connect To Internet", Toast.LENGTH_LONG).show();
                }
            }
        });

        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the menu already in the task and closes everything above it, this page
                // included.
                startActivity(new Intent(getApplicationContext(), Menu_Dual.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
    }
}

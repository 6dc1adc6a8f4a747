/*
 * Displays one saved image, chosen by the "POS" extra as an index into the static
 * Mycreation_Dual.FilePathStrings, below a medium native banner. Three buttons act on it. Home
 * returns to Menu_Dual. Share re-encodes the bitmap into temp.jpg on external storage and offers
 * it through a chooser. Delete removes the file and returns to Mycreation_Dual. The path array
 * must already be filled and hold the index before this activity starts.
 */
package com.branenex.dualphotoframes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShowSavedImage_Dual extends Activity {
	ImageView imageView;
	Button home, share, delete;
	/**
	 * Defaults to 0 when the intent has no "POS" extra. Both display and delete use it, so they
	 * act on the same path.
	 */
	int position;
	/**
	 * Holds the decoded file, or null if decoding failed. The share handler checks for null before
	 * compressing.
	 */
	Bitmap imgBitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_saved_image);
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		new NativeBannerIntegrations().nativeAdMobCalled(ShowSavedImage_Dual.this, NativeBannerIntegrations.ad_Banner_unit_1, R.id.adView, R.layout.native_medium_banner1, true);
		Intent myIntent = getIntent();
		imgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
		position = myIntent.getIntExtra("POS", 0);
		imageView = findViewById(R.id.photoframe_selected_image);

		// decodeFile returns null for a missing or unreadable file. In that case the launcher icon
		// is set as the background and the image bitmap stays empty.
		imgBitmap = BitmapFactory.decodeFile(Mycreation_Dual.FilePathStrings[position]);
		if (imgBitmap != null) {
			imageView.setImageBitmap(imgBitmap);
		}
		else { imageView.setBackgroundResource(R.mipmap.ic_launcher); }
		home = findViewById(R.id.home);
		share = findViewById(R.id.share);
		delete = findViewById(R.id.delete);
		home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Clear-top flags bring an existing Menu_Dual forward and remove the screens above
				// it.
				startActivity(new Intent(getApplicationContext(), Menu_Dual.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
			}
		});
		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("image/*");
				// Shares the decoded bitmap re-encoded as JPEG at quality 100, not the original
				// file bytes. There is nothing to share when the file could not be decoded.
				if (imgBitmap == null) {
					Toast.makeText(getApplicationContext(), "Could not share the image", Toast.LENGTH_LONG).show();
					return;
				}
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				imgBitmap.compress(Bitmap.CompressFormat.JPEG,  100,stream);
				// Each share writes the same fixed name, so the previous temp.jpg is replaced.
				// createNewFile just returns false if the file exists, and FileOutputStream
				// truncates it before writing.
				File f = new File(Environment.getExternalStorageDirectory() + File.separator + "temp.jpg");
				try {
					f.createNewFile(); //create the temporary file that is shared
					FileOutputStream fo = new FileOutputStream(f);
					fo.write(stream.toByteArray());
					fo.close();
				} catch (IOException e1) {
					e1.printStackTrace();
					Toast.makeText(getApplicationContext(), "Could not share the image", Toast.LENGTH_LONG).show();
					return;
				}
				sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/temp.jpg"));
				// Appends a store link built from this app's package name to the shared text.
				sharingIntent.putExtra(Intent.EXTRA_TEXT, "This image is editing using .."+"\n https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName());
				try {
					// createChooser raises ActivityNotFoundException when no app can take the
					// intent, which is caught here and reported with a toast.
					startActivity(Intent.createChooser(sharingIntent, "Share via"));
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(getApplicationContext(), "Please Connect To Internet", Toast.LENGTH_LONG).show();
				}
			}
		});
		delete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				String path = Mycreation_Dual.FilePathStrings[position];
				File file = new File(path);
				// The boolean result of delete is not checked, so the toast below appears either
				// way.
				file.delete();
				Toast.makeText(getApplicationContext(), "Deleted", Toast.LENGTH_LONG).show();
				startActivity(new Intent(getApplicationContext(), Mycreation_Dual.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
			}
		});

	}
	@Override
	public void onBackPressed() {
		// Back finishes this screen and brings Mycreation_Dual forward.
		super.onBackPressed();
		startActivity(new Intent(ShowSavedImage_Dual.this, Mycreation_Dual.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

	}
}

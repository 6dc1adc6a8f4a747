/*
 * Wires the three menu buttons to the frame flow, the saved-creations list and AdClass's rating
 * call, and replaces the default back behaviour with a confirmation dialog in which only Yes
 * closes the menu.
 */
package com.branenex.dualphotoframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * Main menu: start a new creation, see the saved ones, or rate the app. Back asks before exiting.
 */
public class Menu_Dual extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP with SINGLE_TOP brings an instance of the target already in the task
                // to the front and closes the screens above it, instead of stacking a second copy;
                // the My creations button does the same.
                startActivity(new Intent(getApplicationContext(), FrameAbout.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        findViewById(R.id.mycreation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Mycreation_Dual.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdClass.rateMe(Menu_Dual.this);
            }
        });
    }

    /**
     * Asks whether to exit, showing the exit app wall when Splash built one.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage("Do you want to exit?");
        if (AdClass.exit != null) {
            // A view may have only one parent, so the shared exit view is detached from the dialog
            // it was last shown in; without this a second back press would throw when the view is
            // added again.
            if (AdClass.exit.getParent() != null) {
                ((ViewGroup) AdClass.exit.getParent()).removeView(AdClass.exit);
            }
            builder.setView(AdClass.exit);
        }
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).setNegativeButton("No", null).show();
    }
}

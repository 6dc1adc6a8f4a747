/*
 * Shows a thank-you screen. When AdClass.lastshare(this, "start") returns true, it also opens
 * Menu_Dual and calls firstshare with "start" set to false. The close button finishes the screen,
 * and back is ignored.
 */
package com.branenex.dualphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class ThankYou extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thankyou);
         if(new AdClass().lastshare(this,"start"))
         {
             startActivity(new Intent(getApplicationContext(), Menu_Dual.class));
             // Called after starting the menu, with false where Splash passed true.
             new AdClass().firstshare(this,"start",false);
         }
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


        /**
         * The empty body means the close button is the only way out of this screen.
         */
        @Override
        public void onBackPressed() {

        }

}

/*
 * Helpers shared by the screens: store-listing navigation built from the running package name,
 * small preference reads and writes, and exit app-wall setup through one static wall instance
 * whose returned layout is kept for later use.
 */
package com.branenex.dualphotoframes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.LinearLayout;

import com.mobmatrix.mobmatrixappwall.AppWall.MobMatrixAppWall;

public class AdClass {

    public static String folder_name="dualphoto";


    public static MobMatrixAppWall mobMatrixAppWall1 = new MobMatrixAppWall();

    static public LinearLayout exit = null;

    /**
     * The address uses the application package name, so it always matches the installed package.
     */
    public static void rateMe(Activity act) {
        act.startActivity(new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id="
                        + act.getApplicationContext().getPackageName())));

    }


    /**
     * Reads "MyPref", a different file from the one firstshare writes; a missing key gives 0.
     */
    public int sharedPrefepenceReturningInteger(Activity mactivity, String name) {

        SharedPreferences pref = mactivity.getSharedPreferences("MyPref",
                Context.MODE_PRIVATE);
        return pref.getInt(name, 0);

    }


    /**
     * Pairs with lastshare through "weipref"; commit writes synchronously before returning.
     */
    public void firstshare(Activity activity, String name, Boolean value) {

        SharedPreferences pref = activity.getSharedPreferences("weipref",
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(name, value);
        editor.commit();

    }

    /**
     * A key that was never written reads as true.
     */
    public Boolean lastshare(Activity activity, String name) {
        SharedPreferences pref = activity.getSharedPreferences("weipref",
                Context.MODE_PRIVATE);

        return pref.getBoolean(name, true);
    }


    /**
     * The layout is fetched only after the exit wall is set up with the listing address, and it
     * replaces any layout already held in exit.
     */
    public static void ExitAppWall(final Context context) {
        mobMatrixAppWall1.MobMatrixExitAppWall(context,MyPackageName(context));
        exit = mobMatrixAppWall1.layout_recycle(context);
    }

    static String MyPackageName(final Context context){
        return "https://play.google.com/store/apps/details?id="+context.getApplicationContext().getPackageName();
    }


}

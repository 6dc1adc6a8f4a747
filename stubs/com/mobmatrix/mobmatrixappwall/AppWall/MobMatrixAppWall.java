// Stand-in for the MobMatrix app wall, an ad service: no wall server here, so the exit wall it
// builds is an empty list.
package com.mobmatrix.mobmatrixappwall.AppWall;

import android.content.Context;
import android.widget.LinearLayout;

public class MobMatrixAppWall {
    String storeLink;

    public void MobMatrixExitAppWall(Context context, String storeLink) {
        this.storeLink = storeLink;
    }

    public LinearLayout layout_recycle(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
}

package com.branenex.dualphotoframes;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

/** Glide decodes on its own threads and posts to the main looper: run it until the image shows. */
final class Wait {
    static void forDrawable(ImageView view) throws InterruptedException {
        for (int i = 0; i < 2000 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertNotNull("no image shown", view.getDrawable());
    }
}

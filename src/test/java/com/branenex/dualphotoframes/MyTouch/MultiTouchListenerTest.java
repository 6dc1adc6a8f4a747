/*
 * Feeds hand-built MotionEvents to one MultiTouchListener and checks the transforms it leaves on
 * fresh views: a one-finger drag, a two-finger spread and a two-finger turn.
 */
package com.branenex.dualphotoframes.MyTouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiTouchListenerTest {

    private static View newView() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Laid out at the origin with no transform, so the view's matrix maps each touch to the
        // same point until the listener moves it.
        view.layout(0, 0, 100, 100);
        return view;
    }

    /** Sends an event with the given fingers (x, y pairs, in the view's own coordinates). */
    private static boolean touch(MultiTouchListener listener, View view, int action, float... xy) {
        int count = xy.length / 2;
        PointerProperties[] properties = new PointerProperties[count];
        PointerCoords[] coords = new PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new PointerProperties();
            properties[i].id = i;
            coords[i] = new PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return listener.onTouch(view, MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * A pointer-down action with pointer index 1 packed into its upper bits, which is how Android
     * reports a second finger landing.
     */
    private static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    @Test
    public void oneFingerMovesTwoFingersScaleAndTurn() {
        MultiTouchListener listener = new MultiTouchListener();
        View moved = newView();
        assertTrue(touch(listener, moved, MotionEvent.ACTION_DOWN, 10, 10));
        // The finger moved by (50, 20) from (10, 10), so the view is translated by exactly that.
        assertTrue(touch(listener, moved, MotionEvent.ACTION_MOVE, 60, 30));
        assertEquals(50f, moved.getTranslationX(), 0.01f);
        assertEquals(20f, moved.getTranslationY(), 0.01f);
        // the view followed the finger, so 5 px further down it lies at (10, 15) in the view
        touch(listener, moved, MotionEvent.ACTION_MOVE, 10, 15);
        assertEquals(50f, moved.getTranslationX(), 0.01f);
        assertEquals(25f, moved.getTranslationY(), 0.01f);

        View spread = newView();
        touch(listener, spread, MotionEvent.ACTION_DOWN, 30, 50);
        touch(listener, spread, SECOND_DOWN, 30, 50, 70, 50);
        // The fingers start 40 apart and end 80 apart, so the scale is 1 × 80 / 40 = 2, and with
        // two fingers no drag is applied.
        assertTrue(touch(listener, spread, MotionEvent.ACTION_MOVE, 10, 50, 90, 50));
        assertEquals(2f, spread.getScaleX(), 0.01f);
        assertEquals(2f, spread.getScaleY(), 0.01f);
        assertEquals(0f, spread.getTranslationX(), 0.01f);

        View twisted = newView();
        touch(listener, twisted, MotionEvent.ACTION_DOWN, 30, 50);
        touch(listener, twisted, SECOND_DOWN, 30, 50, 70, 50);
        // The pair turns from horizontal to vertical at the same 40 px spacing: the angle goes
        // from 0 to 90 degrees and the scale stays 1.
        touch(listener, twisted, MotionEvent.ACTION_MOVE, 50, 30, 50, 70);
        assertEquals(90f, twisted.getRotation(), 0.01f);
        assertEquals(1f, twisted.getScaleX(), 0.01f);
    }
}

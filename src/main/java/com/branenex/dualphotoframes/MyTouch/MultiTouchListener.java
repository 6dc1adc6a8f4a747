/*
 * Turns a view's touch events into translation, scale and rotation: one finger drags by its change
 * since the last event, and two fingers scale and turn relative to the distance, angle, scale and
 * rotation saved when the second finger landed. Only the first two fingers are read.
 */
package com.branenex.dualphotoframes.MyTouch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the user move a view with one finger, and scale and rotate it with two. The fingers are
 * followed in the parent's coordinates, so the view's own turn and scale do not skew them.
 */
public class MultiTouchListener implements View.OnTouchListener {

    private float lastX, lastY;
    private float startDistance, startAngle, startScale, startRotation;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float[] points = new float[event.getPointerCount() * 2];
        for (int i = 0; i < event.getPointerCount(); i++) {
            points[2 * i] = event.getX(i);
            points[2 * i + 1] = event.getY(i);
        }
        // getMatrix includes the view's translation, so a finger held still on a moving view maps
        // to the same point and a drag cannot feed back on itself.
        view.getMatrix().mapPoints(points);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = points[0];
                lastY = points[1];
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(points);
                startAngle = angle(points);
                startScale = view.getScaleX();
                startRotation = view.getRotation();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays goes on dragging from where it is.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                lastX = points[2 * stays];
                lastY = points[2 * stays + 1];
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    view.setTranslationX(view.getTranslationX() + points[0] - lastX);
                    view.setTranslationY(view.getTranslationY() + points[1] - lastY);
                    lastX = points[0];
                    lastY = points[1];
                } else if (startDistance > 0) {
                    // Example: fingers 40 px apart at the start and 80 px apart now give 1 × 80 /
                    // 40 = 2; a start distance of 0, as from two fingers on one spot, skips this
                    // branch.
                    float scale = startScale * distance(points) / startDistance;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    // Angles are in degrees with y pointing down, matching setRotation's clockwise
                    // degrees; a pair turned from horizontal to vertical adds 90.
                    view.setRotation(startRotation + angle(points) - startAngle);
                }
                break;
        }
        return true;
    }

    private static float distance(float[] points) {
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    private static float angle(float[] points) {
        return (float) Math.toDegrees(Math.atan2(points[3] - points[1], points[2] - points[0]));
    }
}

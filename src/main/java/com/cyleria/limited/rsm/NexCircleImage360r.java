package com.cyleria.limited.rsm;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Turns views round without end, one full turn every durationMs.
 */
public class NexCircleImage360r {

    public static void animate(int durationMs, View... views) {
        for (View v : views) {
            if (v == null) continue;
            ObjectAnimator rotate = ObjectAnimator.ofFloat(v, "rotation", 0f, 360f);
            rotate.setDuration(durationMs);
            rotate.setRepeatCount(ValueAnimator.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            rotate.start();
        }
    }
}

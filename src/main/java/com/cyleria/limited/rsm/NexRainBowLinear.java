package com.cyleria.limited.rsm;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

/**
 * The NexRainBowLinear class provides a rainbow color gradient animation for Views.
 * Use this for eye-catching, festive, or playful UI elements.
 */
public class NexRainBowLinear {

    /**
     * Starts a colorful animation on the background of the provided views.
     * @param duration The time in milliseconds for one full color cycle direction.
     * @param views The target views to animate.
     */
    public static void start(int duration, View... views) {
        // Seven stops, of which indices 0, 2, 3, 5 and 6 are used by the update below.
        final int[] colors = {
                0xFFFF0000, 0xFFFF7F00, 0xFFFFFF00, 0xFF00FF00, 0xFF0000FF, 0xFF4B0082, 0xFF8B00FF
        };

        for (View v : views) {
            if (v == null) continue;

            // Stop any existing animation on this view to prevent conflicts.
            Object tag = v.getTag();
            // Cancelling the animator kept in the tag stops a previous call from fighting this one
            // over the background.
            if (tag instanceof ValueAnimator) {
                ((ValueAnimator) tag).cancel();
            }

            // Create a gradient drawable to apply to the view's background.
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE); // Can be changed to OVAL for a different effect.
            gd.setCornerRadius(25f); // Slightly rounded corners for a modern look.
            gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT); // Animate horizontally.

            // Animator to cycle through the color list.
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(duration);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            // With REVERSE each repeat runs from 1 back to 0, so a full back-and-forth takes twice
            // the duration.
            animator.setRepeatMode(ValueAnimator.REVERSE); // Smoothly reverses the animation for a seamless loop.
            animator.setInterpolator(new LinearInterpolator()); // Ensures constant speed for color transitions.

            ArgbEvaluator evaluator = new ArgbEvaluator();

            animator.addUpdateListener(animation -> {
                float fraction = animation.getAnimatedFraction();

                // Interpolates colors in pairs to create a gradient effect along the length of the view.
                int startColor = (int) evaluator.evaluate(fraction, colors[0], colors[2]);
                int centerColor = (int) evaluator.evaluate(fraction, colors[3], colors[5]);
                int endColor = (int) evaluator.evaluate(fraction, colors[6], colors[0]);

                // Three stops give a left, center and right color along the LEFT_RIGHT
                // orientation.
                gd.setColors(new int[]{startColor, centerColor, endColor});
                v.setBackground(gd);
            });

            animator.start();
            v.setTag(animator); // Store the animator to manage its lifecycle.
            NexColorFullLinear.runWhileAttached(v, animator);
        }
    }

    /**
     * Starts a colorful animation on the text color of the provided TextViews.
     * @param duration The time in milliseconds for one full color cycle.
     * @param views The target TextViews to animate.
     */
    public static void startTextAnimation(int duration, TextView... views) {
        // Only entries 0 and 4 are read below.
        final int[] colors = {
                0xFFFF0000, 0xFFFF7F00, 0xFFFFFF00, 0xFF00FF00, 0xFF0000FF, 0xFF8B00FF
        };

        for (TextView v : views) {
            if (v == null) continue;

            // Stop any existing animation on this view.
            Object tag = v.getTag();
            // Shares the tag slot with start, so starting either animation cancels the other on
            // the same view.
            if (tag instanceof ValueAnimator) {
                ((ValueAnimator) tag).cancel();
            }

            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(duration);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE); // Smoothly reverses the animation.
            animator.setInterpolator(new LinearInterpolator()); // Constant speed for color transitions.

            ArgbEvaluator evaluator = new ArgbEvaluator();

            animator.addUpdateListener(animation -> {
                float fraction = animation.getAnimatedFraction();
                // Uses the red and blue entries from the list for a text color animation.
                int color = (int) evaluator.evaluate(fraction, colors[0], colors[4]); // Red to Blue
                v.setTextColor(color);
            });

            animator.start();
            v.setTag(animator);
            NexColorFullLinear.runWhileAttached(v, animator);
        }
    }
}

package com.cyleria.limited.rsm;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

/**
 * The NexColorFullLinear class provides a premium, dynamic color gradient animation for Views.
 * It uses a high-saturation color palette to create elegant and attention-grabbing visual effects.
 * Use this for premium branding elements or to highlight key UI components.
 */
public class NexColorFullLinear {

    // A rich palette for a premium look.
    private static final int[] PREMIUM_COLORS = {
            0xFFFF4500, // Orange Red
            0xFFFF6A00, // Bright Orange
            0xFFFFA500, // Orange
            0xFFFFD700, // Gold
            0xFF8B0000, // Dark Red
            0xFFFF0000, // Red
            0xFFFF4500, // Orange Red
            0xFFFFFF00, // Yellow
            0xFF00FFFF, // Cyan
            0xFF0080FF, // Azure
            0xFF8A2BE2, // Blue Violet
            0xFFFF1493, // Deep Pink
            0xFFFFD700, // Gold
            0xFFFFC107, // Amber
            0xFFFFA000, // Dark Amber
            0xFFFFE082, // Light Amber
            0xFF00FF00, // Green
            0xFF00FFFF, // Cyan
            0xFF0000FF, // Blue
            0xFFFF00FF, // Magenta
            0xFF39FF14, // Neon Green
            0xFF00E5FF, // Bright Cyan
            0xFFFF1744, // Red Accent
            0xFF651FFF, // Deep Purple
            0xFFFF9100, // Orange
            0xFF00C853, // Green
            0xFFFF4081, // Pink
            0xFF7C4DFF, // Violet
            0xFFFFF176, // Light Yellow
            0xFFFFD54F, // Soft Yellow
            0xFFFFB300, // Amber
            0xFFFF6F00  // Deep Orange
    };

    /**
     * Starts a colorful animation on the background of the provided views.
     * @param durationMs The time in milliseconds for one full color cycle.
     * @param views The target views to animate.
     */
    public static void start(int durationMs, View... views) {
        // Null entries in the varargs are skipped, so a caller may pass views that are not yet
        // inflated.
        for (View v : views) {
            if (v == null) continue;

            // The view tag holds the running animator; cancelling it first keeps two animators
            // from writing the same background. This overwrites any other tag the caller stored.
            Object tag = v.getTag();
            if (tag instanceof ValueAnimator) {
                ((ValueAnimator) tag).cancel();
            }

            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setCornerRadius(35f);
            gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(durationMs);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setInterpolator(new LinearInterpolator());

            ArgbEvaluator evaluator = new ArgbEvaluator();

            animator.addUpdateListener(animation -> {
                float fraction = animation.getAnimatedFraction();// 0-1

                // Animate the gradient colors.
                int[] gradientColors = new int[4];
                // Spreads the 0..1 fraction over length-1 segments. With 32 colors, fraction 0.5
                // gives 15.5, so segment 15 at local fraction 0.5.
                float scaledFraction = fraction * (PREMIUM_COLORS.length - 1);
                int index = (int) scaledFraction;
                float localFraction = scaledFraction - index;

                // Three adjacent segments feed three stops. The modulo keeps index+2 and index+3
                // in range near the end of the palette, where the stops wrap to the first entries.
                gradientColors[0] = (int) evaluator.evaluate(localFraction, PREMIUM_COLORS[index % PREMIUM_COLORS.length], PREMIUM_COLORS[(index + 1) % PREMIUM_COLORS.length]);
                gradientColors[1] = (int) evaluator.evaluate(localFraction, PREMIUM_COLORS[(index + 1) % PREMIUM_COLORS.length], PREMIUM_COLORS[(index + 2) % PREMIUM_COLORS.length]);
                gradientColors[2] = (int) evaluator.evaluate(localFraction, PREMIUM_COLORS[(index + 2) % PREMIUM_COLORS.length], PREMIUM_COLORS[(index + 3) % PREMIUM_COLORS.length]);
                // Repeating the first stop at the end makes the left and right edges match.
                gradientColors[3] = gradientColors[0]; // Seamless loop

                // A new array each frame is passed, so the drawable never shares an array that is
                // later mutated.
                gd.setColors(gradientColors);

                // Animate the stroke color for a more vibrant effect.
                int strokeColor = gradientColors[1];
                gd.setStroke(4, strokeColor);

                // The same drawable is set every frame; setting it once before start would be
                // enough for later setColors calls to show.
                v.setBackground(gd);

                // Add a premium elevation effect on Lollipop and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    v.setElevation(18f);
                }
            });

            animator.start();
            // Stored after start so the next call to start on this view can find and cancel it.
            v.setTag(animator);
            runWhileAttached(v, animator);
        }
    }

    /**
     * Starts a colorful animation on the text color of the provided TextViews.
     * @param durationMs The time in milliseconds for one full color cycle.
     * @param views The target TextViews to animate.
     */
    public static void startTextAnimation(int durationMs, TextView... views) {
        for (TextView v : views) {
            if (v == null) continue;

            // As in start, the animator kept in the tag is cancelled, so two never fight over the
            // text color; the tag slot is shared with start.
            Object tag = v.getTag();
            if (tag instanceof ValueAnimator) {
                ((ValueAnimator) tag).cancel();
            }

            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(durationMs);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setInterpolator(new LinearInterpolator());

            ArgbEvaluator evaluator = new ArgbEvaluator();

            animator.addUpdateListener(animation -> {
                float fraction = animation.getAnimatedFraction();// 0-1

                // Same segment mapping as the background path: 31 segments across one cycle,
                // wrapping by modulo at index 31.
                float scaledFraction = fraction * (PREMIUM_COLORS.length - 1);
                int index = (int) scaledFraction;
                float localFraction = scaledFraction - index;

                int color = (int) evaluator.evaluate(localFraction, PREMIUM_COLORS[index % PREMIUM_COLORS.length], PREMIUM_COLORS[(index + 1) % PREMIUM_COLORS.length]);
                v.setTextColor(color);
            });

            animator.start();
            v.setTag(animator);
            runWhileAttached(v, animator);
        }
    }

    /**
     * Cancels the endless animator while its view is out of a window, so a closed screen is not
     * kept alive, and starts it again when the view comes back. Once a later animator holds the
     * view's tag, the listener removes itself.
     */
    static void runWhileAttached(View v, ValueAnimator animator) {
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (view.getTag() != animator) view.removeOnAttachStateChangeListener(this);
                else if (!animator.isStarted()) animator.start();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                animator.cancel();
            }
        });
    }
}

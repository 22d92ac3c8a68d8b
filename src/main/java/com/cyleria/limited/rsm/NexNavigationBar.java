/*
 * Styles a BottomNavigationView and keeps the checked item's label and indicator color cycling
 * through a fixed color list for as long as the bar stays attached. setup applies the static
 * styling first, then starts an endless animator whose update listener rebuilds the label color
 * list and indicator color on every frame. The animator is stored in the view's tag and handed to
 * NexColorFullLinear.runWhileAttached, so it pauses on detach and resumes on reattach. Tab taps
 * play a short scale-and-fade on the tapped item and are then forwarded to the caller's listener.
 */
package com.cyleria.limited.rsm;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NexNavigationBar {

    public interface OnTabChangedListener {
        void onTabSelected(int itemId);
    }

    public static void setup(Activity activity, BottomNavigationView nav, OnTabChangedListener listener) {

        // ================= UI =================

        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#0A0A0A"));
        bg.setCornerRadius(0f);

        nav.setBackground(bg);
        nav.setElevation(dp(activity, 11));
        nav.setLabelVisibilityMode(BottomNavigationView.LABEL_VISIBILITY_LABELED);
        // A null tint list leaves icons in their own drawable colors instead of the default tint.
        nav.setItemIconTintList(null);

        int[][] states = {
                {android.R.attr.state_checked},
                {-android.R.attr.state_checked}
        };

        int[] iconColors = {
                Color.parseColor("#FF2D2D"),
                Color.parseColor("#BDBDBD")
        };

        nav.setItemTextColor(new ColorStateList(states, iconColors));

        // If either indicator call throws, the failure is swallowed and the rest of setup still
        // runs.
        try {
            nav.setItemActiveIndicatorEnabled(true);
            nav.setItemActiveIndicatorColor(
                    ColorStateList.valueOf(Color.parseColor("#FF2D2D"))
            );
        } catch (Exception ignored) {}

        // ================= 10 COLOR LIST =================

        final int[] COLORS = new int[]{
                Color.parseColor("#8B0000"),
                Color.parseColor("#A30000"),
                Color.parseColor("#B71C1C"),
                Color.parseColor("#C62828"),
                Color.parseColor("#D32F2F"),
                Color.parseColor("#E53935"),
                Color.parseColor("#F44336"),
                Color.parseColor("#FF1744"),
                Color.parseColor("#FF3D00"),
                Color.parseColor("#FF6F00")
        };

        // ================= SMOOTH COLOR ANIMATION =================

        ValueAnimator colorAnimator = ValueAnimator.ofFloat(0f, 1f);
        colorAnimator.setDuration(5000);
        colorAnimator.setRepeatCount(ValueAnimator.INFINITE);

        colorAnimator.addUpdateListener(animation -> {

            float fraction = animation.getAnimatedFraction();

            float scaledFraction = fraction * (COLORS.length - 1);
            int index = (int) scaledFraction;

            // At fraction 1.0, scaledFraction is 9 and index would be 9, so COLORS[index + 1]
            // would be out of range. Clamping to 8 gives localFraction 1 and the color COLORS[9].
            // At fraction 0.5, scaledFraction is 4.5, index is 4, and the result lies halfway
            // between COLORS[4] and COLORS[5].
            if (index >= COLORS.length - 1)
                index = COLORS.length - 2;

            // Position between the two neighbouring colors of the current segment.
            float localFraction = scaledFraction - index;

            // Only the checked state animates; the unchecked color stays fixed, and a new
            // ColorStateList is built on each frame.
            int blendedColor =
                    (Integer) new ArgbEvaluator()
                            .evaluate(
                                    localFraction,
                                    COLORS[index],
                                    COLORS[index + 1]
                            );

            // Text Color Update
            nav.setItemTextColor(
                    new ColorStateList(
                            new int[][]{
                                    {android.R.attr.state_checked},
                                    {-android.R.attr.state_checked}
                            },
                            new int[]{
                                    blendedColor,
                                    Color.parseColor("#BDBDBD")
                            }
                    )
            );

            // Indicator Update
            try {
                nav.setItemActiveIndicatorColor(
                        ColorStateList.valueOf(blendedColor)
                );
            } catch (Exception ignored) {}
        });

        colorAnimator.start();
        // The tag is what runWhileAttached compares against. The same slot is read by the start
        // methods of the other classes, which cancel any ValueAnimator they find there.
        nav.setTag(colorAnimator);
        NexColorFullLinear.runWhileAttached(nav, colorAnimator);

        // Navigation 
        nav.setOnItemSelectedListener(item -> {

            // The tapped item's view is looked up by its menu id; if no view is found, the
            // animation is skipped but the listener still runs.
            View view = nav.findViewById(item.getItemId());
            if (view != null) animate(view);

            if (listener != null)
                listener.onTabSelected(item.getItemId());

            // Returning true lets the tapped item be shown as selected.
            return true;
        });

        // Selects the item whose id is 0; the listener above is set first so a selection made here
        // goes through it.
        nav.setSelectedItemId(0);
    }

    private static void animate(View v) {

        ScaleAnimation s = new ScaleAnimation(
                0.85f, 1f,
                0.85f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        s.setDuration(180);
        s.setInterpolator(new AccelerateDecelerateInterpolator());
        v.startAnimation(s);

        // Runs alongside the scale animation: alpha drops to 0.65 over 80 ms, then returns to 1
        // over 120 ms.
        v.animate()
                .alpha(0.65f)
                .setDuration(80)
                .withEndAction(() ->
                        v.animate().alpha(1f).setDuration(120).start())
                .start();
    }

    private static int dp(Activity a, int dp) {
        // Truncates: 11 dp at density 2.75 gives 30.25, which becomes 30 px.
        return (int) (dp * a.getResources().getDisplayMetrics().density);
    }
}

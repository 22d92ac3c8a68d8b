package com.cyleria.limited.rsm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The NestedScrollView that the home and match details layouts use.
 */
public class SmoothNestedScrollView extends NestedScrollView {

    public SmoothNestedScrollView(Context context) {
        super(context);
    }

    public SmoothNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

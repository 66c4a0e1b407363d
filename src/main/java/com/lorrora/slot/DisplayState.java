package com.lorrora.slot;

import android.graphics.Typeface;

/**
 * Process-wide display values shared through static fields; tapCount starts at 0.
 */
public final class DisplayState {

    public static int tapCount = 0;
    public static int screenHeight;
    public static int screenWidth;
    public static Typeface typeface;
}

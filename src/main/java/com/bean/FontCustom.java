package com.bean;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's own font, a file in the app's assets. It is loaded on the first call and kept, so every
 * text that asks gets the same Typeface.
 */
public class FontCustom {

    private static Typeface typeface;

    public static Typeface setFont(Context context) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans.ttf");
        }
        return typeface;
    }
}

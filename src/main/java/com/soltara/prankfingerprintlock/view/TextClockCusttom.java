/*
 * A TextClock that, in every constructor except the private four-argument one, applies the bundled
 * colabthi.otf font from assets through the shared TypefaceCache.
 */
package com.soltara.prankfingerprintlock.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextClock;

public class TextClockCusttom extends TextClock {
    private TextClockCusttom(Context context) {
        super(context);

        applyFont(context);
    }

    public TextClockCusttom(Context context, AttributeSet attrs) {
        super(context, attrs);


        applyFont(context);
    }

    public TextClockCusttom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyFont(context);
    }

    @SuppressLint({"NewApi"})
    private TextClockCusttom(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);


    }

    /**
     * loadTypeface returns null when the asset cannot be loaded, and that null is passed straight
     * to setTypeface.
     */
    private void applyFont(Context context) {
        Typeface typeface = TypefaceCache.loadTypeface("fonts/colabthi.otf", context);

        setTypeface(typeface);
    }
}

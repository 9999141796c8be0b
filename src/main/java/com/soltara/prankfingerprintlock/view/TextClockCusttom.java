package com.soltara.prankfingerprintlock.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextClock;

/**
 * TextClock that always uses the cached asset font, except for the four-argument constructor,
 * which skips applyFont.
 */
public class TextClockCusttom extends TextClock {
    private TextClockCusttom(Context paramContext) {
        super(paramContext);

        applyFont(paramContext);
    }

    public TextClockCusttom(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);


        applyFont(paramContext);
    }

    public TextClockCusttom(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);

        applyFont(paramContext);
    }

    @SuppressLint({"NewApi"})
    private TextClockCusttom(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2) {
        super(paramContext, paramAttributeSet, paramInt1, paramInt2);


    }

    private void applyFont(Context paramContext) {
        // If the font fails to load this is null, and the view keeps its default typeface.
        Typeface typeface = TypefaceCache.loadTypeface("fonts/colabthi.otf", paramContext);

        setTypeface(typeface);
    }
}

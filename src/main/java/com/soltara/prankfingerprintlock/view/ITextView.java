/*
 * An AppCompatTextView that adds no behaviour; its public two- and three-argument constructors let
 * it be inflated from XML, while the one-argument constructor is private.
 */
package com.soltara.prankfingerprintlock.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class ITextView extends AppCompatTextView {
    private ITextView(Context context) {
        super(context);
    }


    public ITextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ITextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static void ensureInit() {
    }
}

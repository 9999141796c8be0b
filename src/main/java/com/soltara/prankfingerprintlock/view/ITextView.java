package com.soltara.prankfingerprintlock.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class ITextView extends AppCompatTextView {
    /**
     * Private, so this view can only be created through the attribute constructors used when
     * inflating from XML.
     */
    private ITextView(Context paramContext) {
        super(paramContext);
    }


    /**
     * The inflater uses this constructor; it adds no behaviour beyond AppCompatTextView.
     */
    public ITextView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public ITextView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }

    private static void ensureInit() {
    }
}

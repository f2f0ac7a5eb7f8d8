package app.login;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class FontTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public FontTypefaceSpan(Typeface typeface, String family) {
        // Identical in behavior to TermsTypefaceSpan: family is ignored, and only the typeface is
        // set.
        super((String) null);
        this.typeface = typeface;
    }

    @Override 
    public void updateDrawState(TextPaint textPaint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textPaint, "ds");
        textPaint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        // Text is measured with the same typeface it is drawn with.
        textPaint.setTypeface(typeface);
    }
}

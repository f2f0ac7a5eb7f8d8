/*
 * Span that draws and measures its text range with one fixed Typeface object instead of looking up
 * a font family by name.
 */
package app.login;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class TermsTypefaceSpan extends TypefaceSpan {
    /**
     * Passed to every paint this span updates; a null value would set the paint back to the
     * default typeface.
     */
    public final Typeface typeface;

    public TermsTypefaceSpan(Typeface typeface, String family) {
        // The family argument is ignored and null goes to the superclass. Drawing and measuring
        // always use the given typeface.
        super((String) null);
        this.typeface = typeface;
    }

    @Override 
    public void updateDrawState(TextPaint textPaint) {
        // Throws if the paint is null, reporting it under the name ds.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textPaint, "ds");
        // Only the typeface changes. Size and color stay as set on the paint.
        textPaint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        // Text is measured with the same typeface it is drawn with.
        textPaint.setTypeface(typeface);
    }
}

/*
 * Turns an ApplicationFont into Android typeface styles, paint flags and text sizes, either for a
 * TextView or as a TextPaint. getStyleForFont and getTypeFaceForFont supply the typeface used by
 * every other method. Sizes are taken as sp and converted with the display metrics. Italic is
 * faked with a text skew when the created typeface has no italic variant.
 */
package com.telrebex.android.core.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

import com.telrebex.android.core.ui.views.ItalicTextView;
import com.telrebex.application.toolkit.ui.ApplicationFont;

/**
 * Font provides Android friendly font manipulation.
 */
public class FontProvider {

    /**
     * Needs a non-null font. Underline and strike-through flags are cleared as well as set, so a
     * reused view loses decorations from a font applied before.
     */
    public static void applyFontToTextView(TextView tv, ApplicationFont font) {
        tv.setTypeface(getTypeFaceForFont(font), getStyleForFont(font));

        // style up the paint directly
        int paintFlags = tv.getPaintFlags();
        if (font.isUnderlined()) {
            paintFlags |= Paint.UNDERLINE_TEXT_FLAG;
        }
        else {
            paintFlags &= ~Paint.UNDERLINE_TEXT_FLAG;
        }
        if (font.isStrikeThrough()) {
            paintFlags |= Paint.STRIKE_THRU_TEXT_FLAG;
        }
        else {
            paintFlags &= ~Paint.STRIKE_THRU_TEXT_FLAG;
        }
        tv.setPaintFlags(paintFlags);

        // set the font size; apply scale
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.getSize());

        if (tv instanceof ItalicTextView) {
            ItalicTextView itv = (ItalicTextView) tv;
            itv.resetTextMarginItalic();
        }
    }

    /**
     * A null font gives an antialiased paint with default typeface, size and no decorations.
     */
    public static TextPaint getPaintForFont(ApplicationFont font) {
        TextPaint paint = new TextPaint();
        paint.setAntiAlias(true);
        if (null != font) {
            if (font.isUnderlined()) {
                paint.setUnderlineText(true);
            }
            if (font.isStrikeThrough()) {
                paint.setStrikeThruText(true);
            }

            Typeface typeface = getTypeFaceForFont(font);

            // simulate italic with skew when the typeface has no italic variant
            if (font.isItalic() && !typeface.isItalic()) {
                // The skew of -0.25 is the value FontMetricsImpl allows for when it measures width
                // and wrapping.
                paint.setTextSkewX(-0.25f);
            }

            paint.setTypeface(typeface);
            // Converts sp to pixels, e.g. 14 sp at a scaled density of 2 gives 28 pixels.
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, font.getSize(), Display.getDisplayMetrics()));
        }

        return paint;
    }

    public static Typeface getTypeFaceForFont(ApplicationFont font) {
        return Typeface.create(font.getFamily(), getStyleForFont(font));
    }

    /**
     * Maps the bold and italic flags to a Typeface style constant; both flags set gives
     * BOLD_ITALIC.
     */
    public static int getStyleForFont(ApplicationFont font) {

        int style;
        if (font.isBold() && font.isItalic()) {
            style = Typeface.BOLD_ITALIC;
        }
        else if (font.isBold()) {
            style = Typeface.BOLD;
        }
        else if (font.isItalic()) {
            style = Typeface.ITALIC;
        }
        else {
            style = Typeface.NORMAL;
        }

        return style;
    }

    /**
     * Father of the Monster -- the NASTY detereminator of the text-styles associated with various paint objects.
     * 
     * @param basePaint
     *            the TextPaint to start with
     * @param fontColours
     *            the ApplicationFont to apply to the base paint
     * @return a new paint combining the base paint with the settings of the font, or the base paint if the font is null
     */
    public static TextPaint applyFontToPaint(TextPaint basePaint, ApplicationFont fontColours) {

        // A null font returns basePaint itself; otherwise a new paint is returned and basePaint is
        // left unchanged.
        TextPaint ret = basePaint;

        if (fontColours != null) {

            TextPaint paint = new TextPaint();
            paint.setAntiAlias(true);
            boolean uiDefined = fontColours.isStyleDefined();

            Typeface base = basePaint.getTypeface();
            if (base == null) {
                base = Typeface.DEFAULT;
            }

            // When the font defines no style, the style, decorations and skew all come from the
            // base paint instead of the font.
            int typeStyle = (fontColours.isStyleDefined()) ? getStyleForFont(fontColours) : base.getStyle();
            String fontFamily = fontColours.getFamily();
            // An empty or null family keeps the base typeface and changes only its style.
            Typeface typeFace = (fontFamily == null || fontFamily.length() == 0) ? Typeface.create(base, typeStyle) : Typeface.create(fontFamily,
                    typeStyle);

            if (uiDefined) {
                if (fontColours.isUnderlined()) {
                    paint.setUnderlineText(true);
                }
                if (fontColours.isStrikeThrough()) {
                    paint.setStrikeThruText(true);
                }

                // simulate italic with skew when the typeface has no italic variant
                if (fontColours.isItalic() && !typeFace.isItalic()) {
                    paint.setTextSkewX(-0.25f);
                }
            }
            else {
                if (basePaint.isUnderlineText()) {
                    paint.setUnderlineText(true);
                }
                if (basePaint.isStrikeThruText()) {
                    paint.setStrikeThruText(true);
                }

                paint.setTextSkewX(basePaint.getTextSkewX());
            }

            paint.setTypeface(typeFace);

            float size = fontColours.getSize();
            // A size of zero or less keeps the base paint's pixel size; a positive size is taken
            // as sp and converted to pixels.
            if (size > 0) {

                float actualsize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                        Display.getDisplayMetrics());
                paint.setTextSize(actualsize);

            }
            else {
                paint.setTextSize(basePaint.getTextSize());
            }

            ret = paint;

        }
        return ret;
    }
}

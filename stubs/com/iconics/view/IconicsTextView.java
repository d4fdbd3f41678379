// Stand-in for com.iconics.view.IconicsTextView of the com.iconics fork of Android-Iconics 2.x: a TextView that
// shows each "{prefix_name}" token of its text (e.g. "{AIO_ICON_OK}") as that glyph in the icon font.
package com.iconics.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.iconics.Iconics;
import com.iconics.typeface.IIcon;

/**
 * Every setText passes through withIcons, which replaces each "{name}" that Iconics.getIcon
 * resolves with that icon's character, spanned with the icon font's typeface when there is one; a
 * token that resolves to nothing stays as written.
 */
public class IconicsTextView extends TextView {
    public IconicsTextView(Context context) {
        super(context);
    }

    public IconicsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconicsTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(withIcons(text), type);
    }

    private CharSequence withIcons(CharSequence text) {
        if (text == null || text.toString().indexOf('{') < 0) {
            return text;
        }
        SpannableStringBuilder result = new SpannableStringBuilder(text);
        int start = 0;
        while ((start = result.toString().indexOf('{', start)) >= 0) {
            int end = result.toString().indexOf('}', start);
            if (end < 0) {
                break;
            }
            IIcon icon = Iconics.getIcon(result.subSequence(start + 1, end).toString());
            if (icon == null) {
                start++;
                continue;
            }
            result.replace(start, end + 1, String.valueOf(icon.getCharacter()));
            Typeface typeface = icon.getTypeface() == null ? null : icon.getTypeface().getTypeface(getContext());
            if (typeface != null) {
                result.setSpan(new FontSpan(typeface), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start++;
        }
        return result;
    }

    private static class FontSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        FontSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setTypeface(typeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            paint.setTypeface(typeface);
        }
    }
}

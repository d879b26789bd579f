/*
 * Builds a styled SpannableStringBuilder from text segments. Setters collect each segment's color,
 * relative size, underline, click handler and trailing space, and the segment is committed when
 * setText starts the next one or build finishes. Committing appends the text, attaches one span
 * per set style over exactly that range, and resets those styles so they never leak into the next
 * segment.
 */
package app.ui.popup.helper;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class SpanText {

    public static SpanTextBuilder of(@NonNull CharSequence text) {
        return new SpanTextBuilder(text);
    }

    /**
     * Usage: of("Price ").setTextColor(red).setText("9").enableUnderline().build() yields "Price "
     * in red followed by an underlined "9".
     */
    public static class SpanTextBuilder {
        public int spanFlags;
        @ColorInt
        public int textColor;
        @ColorInt
        public int shadowColor;
        @ColorInt
        public int highlightColor;
        public boolean isBold;
        public boolean isUnderline;
        public boolean isStrikethrough;
        public boolean isSubscript;
        public boolean isShadow;
        public boolean isRounded;
        public boolean isItalic;
        public boolean isAllCaps;
        public boolean isBlur;
        public boolean isSpaced;
        public int shadowDx;
        public int shadowDy;
        public int shadowRadius;
        public BlurMaskFilter.Blur blurStyle;
        public String fontFamily;
        public int lineSpacing;
        public float textSize;
        public float radius;
        public float maxWidth;
        public Drawable drawable;
        public Uri uri;
        public boolean isImageCentered;
        public boolean isAnimated;
        public Layout.Alignment alignment;
        @DrawableRes
        public int drawableRes;
        public String url;
        public ClickableSpan clickableSpan;
        public boolean isLinkUnderlined;
        public Bitmap bitmap;

        public boolean isCircle;

        /**
         * Sentinel meaning no color is set; a color equal to it adds no ForegroundColorSpan.
         */
        public int defaultColor = 0x12000000;

        public SpannableStringBuilder builtText;
        public CharSequence text;
        public SpanTextBuilder(@NonNull CharSequence text) {
            this.text = text;
            // Spans cover only their own segment and do not extend to text inserted at their
            // edges.
            this.spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            this.textColor = defaultColor;
            this.shadowColor = defaultColor;
            this.highlightColor = defaultColor;
            this.maxWidth = -1;
            // -1 marks no size. A set size is a proportion of the view's text size, e.g. 1.5 is
            // 150%.
            this.textSize = -1;
            this.builtText = new SpannableStringBuilder();
        }
        public SpanTextBuilder setText(@NonNull CharSequence text) {
            // Commits the current segment with its styles before replacing the text.
            applyPendingSpans();
            this.text = text;
            return this;
        }
        public SpanTextBuilder setTextColor(@ColorInt int color) {
            this.textColor = color;
            return this;
        }

        public SpanTextBuilder setTextSize(float size) {
            this.textSize = size;
            return this;
        }


        public SpanTextBuilder enableSpaced() {
            this.isSpaced = true;
            return this;
        }

        public SpanTextBuilder enableUnderline() {
            this.isUnderline = true;
            return this;
        }


        public SpanTextBuilder setClickableSpan(@NonNull ClickableSpan clickableSpan) {
            this.clickableSpan = clickableSpan;
            return this;
        }


        public SpannableStringBuilder build() {
            // A second build appends an empty segment and returns the same builder object with the
            // earlier spans intact.
            applyPendingSpans();
            return builtText;
        }

        /**
         * Applies the pending text and its spans to builtText, then clears them for the next text.
         */
        public final void applyPendingSpans() {
            // start and end bound the new segment only, e.g. appending "9" after "Price " gives 6
            // to 7.
            int start = builtText.length();
            builtText.append(text);
            int end = builtText.length();
            if (textColor != defaultColor) builtText.setSpan(new ForegroundColorSpan(textColor), start, end, spanFlags);
            if (textSize != -1) builtText.setSpan(new RelativeSizeSpan(textSize), start, end, spanFlags);
            if (isUnderline) builtText.setSpan(new UnderlineSpan(), start, end, spanFlags);
            // The same ClickableSpan object is attached; clicks reach it only when the TextView
            // uses a link movement method.
            if (clickableSpan != null) builtText.setSpan(clickableSpan, start, end, spanFlags);
            // The space is appended after end, so it carries none of the segment's spans.
            if (isSpaced) builtText.append(" ");
            text = "";
            textColor = defaultColor;
            textSize = -1;
            isUnderline = false;
            isSpaced = false;
            clickableSpan = null;
        }
    }
}

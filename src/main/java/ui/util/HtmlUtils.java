/*
 * Turns HTML strings into styled text for a TextView. toClickableHtml parses the markup, copies
 * the result into a mutable builder, and passes each link span to applyLinkSpan. That method lays
 * a colored, non-underlined click span over the same range, and the span forwards the link's URL
 * to the caller's listener. setHtmlText shows the plain parse result, while setHtmlWithLinks shows
 * the clickable version.
 */
package ui.util;

import app.ui.popup.helper.DisplayUtils;

import com.calmevel.lszh.R;

import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

public class HtmlUtils {

    public interface LinkClickListener {
        void onLinkClick(String url);
    }

    @SuppressWarnings("deprecation")
    public static void setHtmlText(String html, TextView targetTextView) {
        // 根据不同的 Android 版本选择适当的解析方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 on, uses the two-argument parse with compact mode. Older devices fall
            // back to the one-argument form, which the suppression above allows.
            targetTextView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        } else {
            targetTextView.setText(Html.fromHtml(html));
        }
    }

    @SuppressWarnings("deprecation")
    public static CharSequence toClickableHtml(String html, LinkClickListener listener) {
        Spanned spanned;

        // 根据不同的 Android 版本选择适当的解析方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        } else {
            spanned = Html.fromHtml(html);
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder(spanned);
        // Collects every link span over the whole text. If the HTML has no links, the array is
        // empty, and the copy returns without change.
        URLSpan[] urlSpans = ssb.getSpans(0, spanned.length(), URLSpan.class);

        for (URLSpan span : urlSpans) {
            applyLinkSpan(ssb, span, listener);
        }

        return ssb;
    }

    public static void applyLinkSpan(SpannableStringBuilder ssb, final URLSpan span, final LinkClickListener listener) {
        int start = ssb.getSpanStart(span);
        int end = ssb.getSpanEnd(span);
        // Copies start, end and flags from the link span, so the new span covers exactly the same
        // characters. The link span itself stays in place.
        int flags = ssb.getSpanFlags(span);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Reads the URL when the user clicks rather than when the span is set up. A null
                // listener therefore fails only at click time.
                String url = span.getURL();
                listener.onLinkClick(url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(DisplayUtils.getColor(R.color.c_FF6B00)); // 链接的颜色
                ds.setUnderlineText(false); // 去掉下划线
            }
        };

        ssb.setSpan(clickableSpan, start, end, flags);
    }

    public static void setHtmlWithLinks(String html, TextView targetTextView, LinkClickListener listener) {
        targetTextView.setText(toClickableHtml(html, listener));
    }
}

// Stand-in for Spanny (com.binaryfork.spanny.Spanny), not served here:
// a SpannableStringBuilder that can span every occurrence of a text.
package com.binaryfork.spanny;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class Spanny extends SpannableStringBuilder {

    /** Gives a new span object for each occurrence (one span object can't be set twice). */
    public interface GetSpan {
        Object getSpan();
    }

    public Spanny(CharSequence text) {
        super(text);
    }

    /** Sets a span from getSpan on every occurrence of textToSpan. */
    public Spanny findAndSpan(CharSequence textToSpan, GetSpan getSpan) {
        String target = textToSpan.toString();
        if (target.isEmpty()) return this;
        String text = toString();
        for (int start = text.indexOf(target); start != -1; start = text.indexOf(target, start + target.length())) {
            setSpan(getSpan.getSpan(), start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}

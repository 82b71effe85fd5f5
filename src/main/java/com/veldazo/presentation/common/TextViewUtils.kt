/*
 * Sets up link handling on TextViews in two ways. setHtmlContent makes the view's HTML links
 * clickable, tints them, and sends each click first to the optional listener and then to the URL
 * navigator. setSpanWithClickAtEnd joins two strings and makes only the second one tappable.
 * setHtmlContent needs a held current activity, and does nothing when there is none.
 */
package com.veldazo.presentation.common

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veldazo.commons.CurrentActivityHolder
import com.veldazo.commons.UrlNavigator
import com.veldazo.presentation.R
import javax.inject.Inject
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class TextViewUtils @Inject constructor(
        private val activityHolder: CurrentActivityHolder,
        private val urlNavigator: UrlNavigator) {

    /**
     * Called with the URL before navigation starts; null means link clicks are only navigated.
     */
    var listener: OnTextViewLinkClick? = null

    fun setHtmlContent(textView:TextView) {
        activityHolder.currentActivity?.let {
            val activity = it
            textView.setLinkTextColor(ContextCompat.getColor(activity, R.color.accent_blue))
            // Returning true marks the click as handled, so the movement method does not open the
            // URL itself.
            BetterLinkMovementMethod.linkifyHtml(textView).setOnLinkClickListener { _, url ->
                listener?.onClick(url)
                urlNavigator.startUrl(url)
                true
            }
        }
    }

    fun setSpanWithClickAtEnd(textView: TextView, spanText: String, clickText: String,
                              onClickListener: View.OnClickListener, underlineClickable: Boolean) {
        val htmlText = SpannableString(spanText + clickText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                onClickListener.onClick(textView)
            }

            override fun updateDrawState(paint: TextPaint) {
                // The super call applies the default link styling, then the underline is
                // overridden by the flag.
                super.updateDrawState(paint)
                paint.isUnderlineText = underlineClickable
            }
        }
        // The clickText lengths cancel, so the span starts at spanText.length; for "Read " plus
        // "more" it covers 5 to 9.
        val startPosition = spanText.length + clickText.length - clickText.length
        val stopPosition = spanText.length + clickText.length
        htmlText.setSpan(clickableSpan, startPosition,
                stopPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = htmlText
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Without this, tapping the clickable part shows a colored highlight box.
        textView.highlightColor = Color.TRANSPARENT
    }
}

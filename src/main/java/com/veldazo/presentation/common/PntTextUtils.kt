/*
 * Holds string and span helpers for presentation code. They turn inline marks ('*' for bold, '#'
 * for clickable) into SpannableStrings, strip tag pairs such as <b> and <url>, format numbers,
 * dates and column tuples, count graphemes and fold accented letters to ASCII. No method here
 * keeps state between calls, and none of them reads the injected PntResources. The mark parsers
 * work in two passes: they delete each mark and record its index in the text that has shrunk so
 * far, then pair consecutive indexes into span ranges. Each URL position helper runs the same
 * regex again, so start and end agree only when both are given the same text.
 */
package com.veldazo.presentation.common

import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.webkit.URLUtil
import androidx.annotation.VisibleForTesting
import com.binaryfork.spanny.Spanny
import com.veldazo.commons.exceptions.PntRuntimeException
import com.veldazo.commons.utils.PntResources
import java.text.BreakIterator
import java.text.Normalizer
import java.text.NumberFormat
import java.text.ParseException
import java.util.HashMap
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.math.min
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

/**
 * Instances are provided by injection; the companion members can be used without an instance.
 */
@Deprecated("we should move functionality from this class in String extensions")
class PntTextUtils @Inject constructor(private val resources: PntResources) {
    companion object {
        /**
         * Used as the fallback result when input is null or empty.
         */
        const val EMPTY_STRING = ""
        const val MAX_PERCENTAGE = 100
        const val WHITE_SPACE = ' '
        /**
         * A real no-break space character; checkForMarks swaps the HTML entity below for it,
         * because a SpannableString does not interpret entities.
         */
        const val NON_BREAKABLE_SPACE_CODE_SUPPORTED = "\u00A0"
        const val NON_BREAKABLE_SPACE_CODE_UNSUPPORTED = "&nbsp;"
        /**
         * Platform dependent, so the output of the line-separator helpers differs between systems.
         */
        val LINE_SEPARATOR: String = System.lineSeparator()

        private const val MATCH_ANY_GROUP = "(.+?)"
        /**
         * Equals the length of "<url>" (5) plus "</url>" (6), which is the text removed when both
         * tags are stripped.
         */
        private const val URL_TAGS_SIZE = 11
        private const val CHAR_TRANSFORMATIONS_INITIAL_CAPACITY = 120

        /**
         * Paired occurrences of this mark enclose bold text.
         */
        private const val MARK = "*"
        /**
         * Paired occurrences of this mark enclose clickable text.
         */
        private const val MARK_CLICKABLE = "#"
        private const val LINE = "-"

        /**
         * A null value counts as empty, so callers need no separate null check.
         */
        fun isEmpty(source: CharSequence?): Boolean {
            return source == null || source.isEmpty()
        }

        fun isNotEmpty(source: CharSequence?): Boolean {
            return !isEmpty(source)
        }

        /**
         * Commons-lang returns false for null or empty input and true only when every character is
         * a Unicode letter.
         */
        fun isAlpha(text: String?): Boolean {
            return StringUtils.isAlpha(text)
        }

        /**
         * Builds a new mutable map on every call, with capacity preset so the entries fit without
         * resizing. Keys are single precomposed letters, and some targets expand to two ASCII
         * letters. Every target is plain ASCII, so the order in which the replacements run cannot
         * change the result.
         */
        fun buildCharacterTransformations(): Map<String, String> {
            val charTransformation: MutableMap<String, String> = HashMap(CHAR_TRANSFORMATIONS_INITIAL_CAPACITY)
            charTransformation["\u00da"] = "U"
            charTransformation["\u0142"] = "l"
            charTransformation["\u0143"] = "N"
            charTransformation["\u015B"] = "s"
            charTransformation["\u00C1"] = "A"
            charTransformation["\u0178"] = "Y"
            charTransformation["\u00CF"] = "I"
            charTransformation["\u00D2"] = "O"
            charTransformation["\u00C3"] = "A"
            charTransformation["\u00FF"] = "y"
            charTransformation["\u0259"] = "e"
            charTransformation["\u00D1"] = "N"
            charTransformation["\u00E9"] = "e"
            charTransformation["\u00DC"] = "UE"
            charTransformation["\u00EA"] = "e"
            charTransformation["\u00EF"] = "i"
            charTransformation["\u0118"] = "E"
            charTransformation["\u00C4"] = "AE"
            charTransformation["\u00CB"] = "E"
            charTransformation["\u017C"] = "z"
            charTransformation["\u0131"] = "i"
            charTransformation["\u00D8"] = "OE"
            charTransformation["\u00EC"] = "i"
            charTransformation["\u00C5"] = "AA"
            charTransformation["\u00FB"] = "u"
            charTransformation["\u00FC"] = "ue"
            charTransformation["\u0119"] = "e"
            charTransformation["\u00C6"] = "AE"
            charTransformation["\u00D5"] = "O"
            charTransformation["\u0152"] = "OE"
            charTransformation["\u00EB"] = "e"
            charTransformation["\u00D4"] = "O"
            charTransformation["\u00D0"] = "TH"
            charTransformation["\u00CC"] = "I"
            charTransformation["\u015A"] = "S"
            charTransformation["\u00FA"] = "u"
            charTransformation["\u00D9"] = "U"
            charTransformation["\u0104"] = "A"
            charTransformation["\u0153"] = "oe"
            charTransformation["\u0105"] = "a"
            charTransformation["\u00E1"] = "a"
            charTransformation["\u00DF"] = "ss"
            charTransformation["\u00CE"] = "I"
            charTransformation["\u00E0"] = "a"
            charTransformation["\u00DB"] = "U"
            charTransformation["\u00C7"] = "C"
            charTransformation["\u00EE"] = "i"
            charTransformation["\u00F3"] = "o"
            charTransformation["\u00E3"] = "a"
            charTransformation["\u0144"] = "n"
            charTransformation["\u0179"] = "Z"
            charTransformation["\u00F6"] = "oe"
            charTransformation["\u00E7"] = "c"
            charTransformation["\u00C9"] = "E"
            charTransformation["\u00ED"] = "i"
            charTransformation["\u017A"] = "z"
            charTransformation["\u00DE"] = "th"
            charTransformation["\u00F1"] = "n"
            charTransformation["\u00E8"] = "e"
            charTransformation["\u00C2"] = "A"
            charTransformation["\u00CD"] = "I"
            charTransformation["\u00D6"] = "OE"
            charTransformation["\u00E6"] = "ae"
            charTransformation["\u00CA"] = "E"
            charTransformation["\u00E2"] = "a"
            charTransformation["\u0106"] = "C"
            charTransformation["\u00F4"] = "o"
            charTransformation["\u00C0"] = "A"
            charTransformation["\u00F5"] = "o"
            charTransformation["\u0107"] = "c"
            charTransformation["\u017B"] = "Z"
            charTransformation["\u00C8"] = "E"
            charTransformation["\u00E4"] = "ae"
            charTransformation["\u00F2"] = "o"
            charTransformation["\u00D3"] = "O"
            charTransformation["\u00F8"] = "oe"
            charTransformation["\u00F9"] = "u"
            charTransformation["\u00E5"] = "aa"
            charTransformation["\u0141"] = "L"
            return charTransformation
        }
    }



    /**
     * The '*' pairs become bold and the '#' pairs become underlined links in colorLinkText. The
     * marks are removed from the returned text. A null text throws at the !! below. An unpaired
     * final mark is still removed but gives no span.
     */
    fun checkForBoldAndClickableMarks(
        text: String?,
        colorLinkText: Int,
        onClickListener: LinkTextClickListener
    ): SpannableString {
        // A factory rather than one span object, because setting an already attached span again
        // only moves it; each link range needs its own instance.
        val clickableSpan = { object : ClickableSpan() {
            override fun onClick(textView: View) { onClickListener.onLinkTextClick(textView) }
            override fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                paint.isUnderlineText = true
                paint.color = colorLinkText
            }
        } }
        var idx = 0
        val boldedIndexes = mutableListOf<Int>()
        val clickableIndexes = mutableListOf<Int>()
        // The builder shrinks as marks are deleted, so every recorded index is already a position
        // in the final text.
        val textFormatSequence = StringBuilder(text!!)
        while (true) {
            // Despite its name, this holds the position of the next bold '*' mark, and idx holds
            // the position of the next '#'.
            val clickableIdx = textFormatSequence.indexOf(MARK, idx)
            idx = textFormatSequence.indexOf(MARK_CLICKABLE, idx)
            // Whichever mark comes first is handled first. After a '*' is deleted, the search
            // restarts at that position, where the character after it now sits.
            if (clickableIdx >= 0 && (idx == -1 || clickableIdx < idx)) {
                boldedIndexes.add(clickableIdx)
                textFormatSequence.deleteCharAt(clickableIdx)
                idx = clickableIdx
            } else if (idx >= 0 && clickableIdx == -1 || idx < clickableIdx) {
                clickableIndexes.add(idx)
                textFormatSequence.deleteCharAt(idx)
            } else
                break
        }
        val boldedAndClickableText = SpannableString(textFormatSequence.toString())
        var x = 0
        // Pairs are taken in order as (start, end). For example, "a*b*c" records 1 and then 2 (in
        // the shortened text), giving a bold span over "b" in "abc".
        while (x < boldedIndexes.size) {
            if (x + 1 < boldedIndexes.size)
                // INCLUSIVE_INCLUSIVE lets text inserted at either edge take on the bold style;
                // the link spans below use EXCLUSIVE_EXCLUSIVE, so their edges do not grow.
                boldedAndClickableText.setSpan(StyleSpan(Typeface.BOLD), boldedIndexes[x], boldedIndexes[x + 1], Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            x += 2
        }
        var y = 0
        while (y < clickableIndexes.size) {
            if (y + 1 < clickableIndexes.size)
                boldedAndClickableText.setSpan(clickableSpan(), clickableIndexes[y], clickableIndexes[y + 1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            y += 2
        }
        return boldedAndClickableText
    }

    /**
     * Handles bold marks only. For example, "*Hi* there" becomes "Hi there" with bold over indexes
     * 0 to 2. Any "&nbsp;" entity is first turned into a real no-break space.
     */
    fun checkForMarks(txtVal: String): SpannableString {
        val nonBreakableSpace = if (PntObjects.nonNull(txtVal)) txtVal.replace(
            NON_BREAKABLE_SPACE_CODE_UNSUPPORTED,
            NON_BREAKABLE_SPACE_CODE_SUPPORTED
        ) else ""
        val sb = StringBuilder(if (isNotEmpty(nonBreakableSpace)) nonBreakableSpace else "")
        var idxStar = 0
        val indxArray = mutableListOf<Int>()
        // Each removed '*' shifts the later text left by one. Searching again from the same index
        // therefore finds the next mark, and the recorded indexes fit the final string.
        while (idxStar >= 0) {
            idxStar = sb.indexOf(MARK, idxStar)
            if (idxStar >= 0) {
                indxArray.add(idxStar)
                sb.deleteCharAt(idxStar)
            }
        }
        val txtSpan = SpannableString(sb.toString())
        var i = 0
        while (i < indxArray.size) {
            if (i + 1 < indxArray.size)
                txtSpan.setSpan(StyleSpan(Typeface.BOLD), indxArray[i], indxArray[i + 1], Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            i += 2
        }
        return txtSpan
    }

    /**
     * API 24 and later need an explicit mode flag, and legacy mode keeps the older parsing.
     * Earlier versions only have the deprecated one-argument overload.
     */
    fun fromHtml(source: String): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("deprecation")
            Html.fromHtml(source)
        }

    /**
     * Grouping separators follow the device's default locale, so the output may use commas, dots
     * or spaces.
     */
    fun getMilesWithDot(miles: Int): String =
        NumberFormat.getNumberInstance().format(miles.toLong())

    /**
     * Pinning the German locale makes the grouping separator a dot on every device, so 12345
     * becomes "12.345".
     */
    fun getMilesWithForcedDot(miles: Int): String =
        NumberFormat.getInstance(Locale.GERMANY).format(miles.toLong())

    @VisibleForTesting
    fun stringIsAlphaOrItHasOneHyphenBetweenLetters(text: String) =
        when {
            isAlpha(text) -> true
            text.startsWith(LINE) || text.endsWith(LINE) -> false
            text.split(LINE).size != 2 -> false
            else -> text.split(LINE).all { isAlpha(it) }
        }

    /**
     * Reverses three dash-separated parts, so "Y-M-D" becomes "D.M.Y". Parts after the third are
     * dropped, and null input or fewer than three parts gives "".
     */
    fun getDayMonthYearDateWithDot(date: String?): String {
        date?.split("-")?.let {
            if (it.size >= 3) return "${it[2]}.${it[1]}.${it[0]}"
        }
        return ""
    }

    /**
     * Start and stop are put into the regex unquoted, so any regex syntax in them keeps its
     * meaning. The lazy group takes the shortest enclosed run of one or more characters. Because
     * '.' does not match line breaks, tagged text that spans lines is not found.
     */
    private fun getBoldWords(text: String, startString: String, stopString: String): List<String> {
        val list: MutableList<String> = ArrayList()
        val pattern = Pattern.compile("$startString$MATCH_ANY_GROUP$stopString")
        val matcher = pattern.matcher(text)
        while (matcher.find()) {
            val group = matcher.group(1)
            list.add(group)
        }
        return list
    }

    @VisibleForTesting
    fun getWebsiteLinkFromTagsInText(text: String?): String {
        val pattern = Pattern.compile("<url>(.+?)</url>")
        val matcher = pattern.matcher(text)
        var url = ""
        if (matcher.find())
            url = matcher.group(1)
        return url
    }

    private fun getUrlMatcher(text: String): Matcher? {
        val pattern = Pattern.compile("<url>(.+?)</url>")
        val matcher = pattern.matcher(text)
        return if (matcher.find()) matcher else null
    }

    @VisibleForTesting
    fun getUrlStartingPosition(text: String): Int? = getUrlMatcher(text)?.let { it.start() }

    @VisibleForTesting
    fun getUrlEndingPosition(text: String): Int? = getUrlMatcher(text)?.let { it.end() - URL_TAGS_SIZE }

    @VisibleForTesting
    fun getUrlFullPath(url: String, pathPrefix: String): String =
        if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) url else pathPrefix + url

    /**
     * replace changes every occurrence, so a word tagged twice is fully stripped by its first
     * pass, and the repeated entry then finds nothing left to change.
     */
    fun getTextWithoutTags(text: String, startString: String, stopString: String): String {
        var textWithoutTags = text
        for (boldWord in getBoldWords(text, startString, stopString))
            textWithoutTags = textWithoutTags.replace("$startString$boldWord$stopString", boldWord)
        return textWithoutTags
    }

    fun removeBoldTags(text: String): String =
        text.replace("<b>", "").replace("</b>", "")

    fun getCustomBoldedText(text: String) = getCustomBoldedText(text, "<b>", "</b>")

    /**
     * The bold words are collected from the tagged text, and the spans are then applied to the
     * text with the tags removed.
     */
    fun getCustomBoldedText(text: String, start: String, stop: String): Spanny {
        val boldWords = getBoldWords(text, start, stop)
        val textWithoutTags = getTextWithoutTags(text, start, stop)
        val spanny = Spanny(textWithoutTags)
        for (word in boldWords) {
            spanny.findAndSpan(word) {
                CustomTypefaceSpan("Roboto", null)
            }
        }
        return spanny
    }

    /**
     * Counts user-perceived characters rather than UTF-16 units. For example, an 'e' followed by a
     * combining accent counts as 1, though its length is 2. Empty input gives 0, because the first
     * next() returns DONE.
     */
    fun getGraphemeLength(value: String): Int {
        val breaker: BreakIterator = BreakIterator.getCharacterInstance()
        breaker.setText(value)
        var length = 0

        while (breaker.next() != BreakIterator.DONE)
            length++

        return length
    }

    fun isValidLength(value: String, min: Int, max: Int): Boolean {
        // Throws IllegalArgumentException when the bounds are reversed; both bounds are inclusive.
        require(min <= max) { "Min $min is larger then max $max" }
        return getGraphemeLength(value) in min..max
    }

    /**
     * Drops every non-ASCII-digit character, so "a1-b2" becomes "12".
     */
    fun retainDigitsFrom(src: String) =
        src.replace("[^0-9]".toRegex(), "")

    /**
     * Replaces asterisks (*) alternately with '<' and '>',
     * e.g. text*hello*text becomes text<hello>text.
     * @return text with the marks replaced.
     */
    fun formatTextWithMarks(text: String) : String {
        val textChars = text.toCharArray()
        var i = 0
        var markCounter = 0
        while (i < textChars.size) {
            if (textChars[i] == '*') {
                // Odd-numbered marks open and even-numbered marks close, so an unpaired last '*'
                // is left as '<'.
                markCounter++
                textChars[i] = if (markCounter % 2 != 0) '<' else '>'
            }
            i++
        }
        return String(textChars)
    }

    fun checkForMarks(texts: List<String>): List<SpannableString> =
        texts.map { checkForMarks(it) }

    /**
     * The result is exactly maxLength characters long, so "abcdefgh" with maxLength 6 gives
     * "abc...". maxLength must be at least 3, because a smaller value makes the substring end
     * negative and it throws. Null or short enough input is returned unchanged.
     */
    fun ellipsize(input: String?, maxLength: Int): String? {
        if (input != null && input.length > maxLength && input.length >= 3) {
            return input.substring(0, maxLength - 3) + "..."
        }
        return input
    }

    /**
     * The delimiter goes only between tokens. StringBuilder.append writes a null token or null
     * delimiter as "null".
     */
    fun join(delimiter: CharSequence?, tokens: Iterable<String?>): String {
        val sb = StringBuilder()
        var firstTime = true
        for (token in tokens) {
            if (firstTime) {
                firstTime = false
            } else {
                sb.append(delimiter)
            }
            sb.append(token)
        }
        return sb.toString()
    }

    /**
     * Always writes columnCount - 1 separators, so missing trailing columns come out empty. For
     * example, columnCount 3 with only "a" gives "a |  | ". Passing more columns than columnCount
     * throws PntRuntimeException.
     */
    fun formatColumnTuple(columnCount: Int, vararg columns: String?): String {
        if (columns.size > columnCount) {
            throw PntRuntimeException("Malformed column based analytics value")
        }
        val formattedText = StringBuilder()
        if (columns.isNotEmpty()) {
            formattedText.append(columns[0])
        }
        var i = 1
        while (i < columnCount) {
            formattedText.append(" | ")
            if (i < columns.size) {
                formattedText.append(columns[i])
            }
            i++
        }
        return formattedText.toString()
    }

    /**
     * Appends only after existing content, so joined lines do not start with a blank line.
     */
    fun addLineSeparatorIfNotEmpty(stringBuilder: StringBuilder) {
        if (PntObjects.nonNull(stringBuilder) && stringBuilder.isNotEmpty())
            stringBuilder.append(LINE_SEPARATOR)
    }
    fun addLineSeparatorIfNotEmpty(txtVal: String?) : String? =
        if (isNotEmpty(txtVal)) "$txtVal$LINE_SEPARATOR"
        else txtVal


    /**
     * NFD splits accented letters into a base letter plus combining marks, and the regex then
     * removes every non-ASCII character. An accented vowel keeps its base letter, but a letter
     * with no decomposition is dropped entirely. Null input gives "".
     */
    fun replaceSpecialCharactersWithLatinCharacters(originalString: String?): String =
        Normalizer.normalize(if (isEmpty(originalString)) EMPTY_STRING else originalString, Normalizer.Form.NFD)
            .replace(Regex("[^\\p{ASCII}]"), "")

    fun replaceUmlauts(text: String?): String {
        if (isNotEmpty(text)) {
            // NFC composes base-plus-mark sequences, so they match the precomposed keys of the
            // transformation map.
            var sb = Normalizer.normalize(text, Normalizer.Form.NFC)
            // Each key is used as a regex, which here works as a literal because every key is a
            // single letter. The map is rebuilt on every call.
            buildCharacterTransformations().forEach { (origin, target) ->
                sb = sb.replace(origin.toRegex(), target)
            }
            return sb
        }
        return EMPTY_STRING
    }

    fun percentage(value: Long, target: Long): Long =
        if(target != 0L) min(100*value/target, 100L) else 100L

    /**
     * Parsing follows the device locale, so "1,5" gives 1.5 under a German locale but 15 under an
     * English one, where the comma is a grouping separator.
     */
    fun transformStringToDouble(value: String): Double {
        val locale = Locale.getDefault()
        return transformStringToDouble(value, locale)
    }

    private fun transformStringToDouble(value: String, locale: Locale): Double {
        return if (!TextUtils.isEmpty(value)) {
            try {
                // NumberFormat.parse reads the longest valid prefix, so "12abc" gives 12.0. Only
                // input with no parsable prefix reaches the catch below, which logs it and returns
                // 0.0, the same result as for empty input.
                NumberFormat.getInstance(locale).parse(value).toDouble()
            } catch (e: ParseException) {
                Timber.e(e, "Parse failed for input %s", value)
                0.0
            }
        } else 0.0
    }
}

/*
 * Maps a font name to a bundled asset path, then either loads it as a Typeface or embeds it in an
 * HTML style header. getFont and getFontHeader both use the same private lookup, so native views
 * and web content follow the same default and fallback rules. Matching ignores case. A null or
 * empty name means Open Sans, and any name not in the table means Roboto Regular.
 */
package com.dorrito.core.util

import android.app.Application
import android.graphics.Typeface
import java.util.Locale
import javax.inject.Inject

class EceFonts @Inject constructor(private val application: Application) {

    /**
     * Nothing is cached here, so every call builds a new Typeface from the resolved asset path.
     */
    fun getFont(font: String?): Typeface? {
        return Typeface.createFromAsset(application.assets, getFontPath(font))
    }

    private fun getFontPath(font: String?): String {
        val whichFont = if (font.isNullOrEmpty()) "Open Sans" else font
        // Upper-casing with Locale.US keeps matching the same whatever the device locale is. For
        // example, "roboto bold" becomes "ROBOTO BOLD" and maps to fonts/Roboto/Roboto-Bold.ttf.
        return when (whichFont.uppercase(Locale.US)) {
            "ROBOTO" -> "fonts/Roboto/Roboto-Regular.ttf"
            "ROBOTO LIGHT" -> "fonts/Roboto/Roboto-Light.ttf"
            "MONTSERRAT" -> "fonts/Montserrat-Regular.ttf"
            "ROBOTO BOLD" -> "fonts/Roboto/Roboto-Bold.ttf"
            "ROBOTO ITALIC" -> "fonts/Roboto/Roboto-Italic.ttf"
            "ROBOTO LIGHTITALIC" -> "fonts/Roboto/Roboto-LightItalic.ttf"
            "ROBOTO THIN" -> "fonts/Roboto/Roboto-Thin.ttf"
            "ROBOTO BLACK" -> "fonts/Roboto/Roboto-Black.ttf"
            "ROBOTO BOLDITALIC" -> "fonts/Roboto/Roboto-BoldItalic.ttf"
            "ROBOTO BLACKITALIC" -> "fonts/Roboto/Roboto-BlackItalic.ttf"
            "ROBOTO THINITALIC" -> "fonts/Roboto/Roboto-ThinItalic.ttf"
            "ROBOTO MEDIUM" -> "fonts/Roboto/Roboto-Medium.ttf"
            "ROBOTO MEDIUMITALIC" -> "fonts/Roboto/Roboto-MediumItalic.ttf"
            "OPEN SANS" -> "fonts/OpenSans-Regular.ttf"
            else -> "fonts/Roboto/Roboto-Regular.ttf"
        }
    }



    /**
     * Declares headlineWebFont for h1 to h6 and bodyWebFont for body, each resolved with the same
     * lookup, and forces videos to full width with auto height; the string stops after </head>, so
     * body markup and closing tags are not included.
     */
    fun getFontHeader(headlineWebFont: String?, bodyWebFont: String?): String {
        return "<html>\n" +
                "                <head>\n" +
                "                <meta name=\"viewport\" content=\"width=device-width\">\n" +
                "                <style type=\"text/css\">\n" +
                "                @font-face {  font-family: 'headlineWebFont';\n" +
                "                  font-style: normal;\n" +
                "                  font-weight: 400;\n" +
                "                  src: url( '" + getFontPath(headlineWebFont) + "')\n" +
                "                }" +
                "video {\n" +
                "                  width: 100%    !important;\n" +
                "                  height: auto   !important;\n" +
                "                }" +
                "@font-face {  font-family: 'bodyWebFont';\n" +
                "                  font-style: normal;\n" +
                "                  font-weight: 400;\n" +
                "                  src: url( '" + getFontPath(bodyWebFont) + "')\n" +
                "                }" +
                " h1,h2,h3,h4,h5,h6 {\n" +
                "                    font-family: 'headlineWebFont' ;\n" +
                "                 }\n" +
                "                body {  font-family: 'bodyWebFont';\n" +
                "                  line-height: 1.6;\n" +
                "                }" +
                "</style>\n" +
                "                </head>"
    }
}

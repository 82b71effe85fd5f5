package com.dorrito.core.util

import android.app.Application
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InternalDeeplinkTest {

    @Test
    fun `content link carries encoded values and only the flags that are true`() {
        val url = "https://www.center.example/page?a=1&b=2#top"
        // The title and URL contain &, ?, = and #, which would break up the query if they were not
        // encoded.
        val link = InternalDeeplink.ContentDeeplink(title = "Shops & more", url = url, allowInitialRedirect = true,
            isOpeningHours = false).build()

        val uri = Uri.parse(link)
        assertEquals("eceapp", uri.scheme)
        assertEquals("content", uri.host)
        // isOpeningHours is false, so its key is missing entirely rather than set to false.
        assertEquals(setOf("title", "url", "allowInitialRedirect"), uri.queryParameterNames)
        assertEquals("Shops & more", uri.getQueryParameter("title"))
        assertEquals(url, uri.getQueryParameter("url"))
        assertEquals("true", uri.getQueryParameter("allowInitialRedirect"))
    }

    @Test
    fun `detail, event detail and dark site links`() {
        // A null subkey leaves the subkey parameter out.
        assertEquals("eceapp://detail?key=legal", InternalDeeplink.DetailDeeplink("legal", null).build())
        assertEquals("eceapp://dataProtection?key=data-protection&subkey=app",
            InternalDeeplink.DataProtectionDeeplink("data-protection", "app").build())
        assertEquals("eceapp://eventdetail?id=12&type=event&title=Summer",
            InternalDeeplink.EventDetailDeeplink(12, "event", "Summer").build())

        val darkSite = Uri.parse(InternalDeeplink.DarkSiteDeeplink("Closed", "<p>Sorry</p>", "OK", false).build())
        assertEquals("darkSite", darkSite.host)
        // The HTML text comes back as plain text, possibly with surrounding whitespace, so it is
        // trimmed before comparing.
        assertEquals("Sorry", darkSite.getQueryParameter("text")?.trim())
        assertEquals("OK", darkSite.getQueryParameter("button"))
        // active is false, so, like the other flags, it is not written at all.
        assertNull(darkSite.getQueryParameter("active"))
    }

    @Test
    fun `single argument links put the argument in the path`() {
        assertEquals("eceapp://shopdetail/7", InternalDeeplink.ShopDetailDeeplink(7).build())
        assertEquals("eceapp://livePreview", InternalDeeplink.LivePreviewDeeplink.build())
        val news = Uri.parse(InternalDeeplink.NewsDeeplink("News & Events").build())
        // The host is fixed, and the title goes encoded into the last path segment.
        assertEquals("newsevents", news.host)
        assertEquals("News & Events", news.lastPathSegment)
    }
}

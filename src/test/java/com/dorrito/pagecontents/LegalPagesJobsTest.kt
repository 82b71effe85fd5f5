/*
 * Checks that starting the app requests the legal-info contents and caches them. It then stops the
 * backend, deletes the cached object and asks the use case again, which must still answer, now
 * with the English bundled header. The two headers differ, so each assert shows which source
 * answered.
 */
package com.dorrito.pagecontents

import com.veldazo.di.DependencyInjector
import de.dorrito.Mall91.AppDriver
import de.dorrito.Mall91.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class LegalPagesJobsTest {

    @Test
    fun `the start preloads the legal pages of ui legal-info, and the bundled ones stand in when the server can't be reached`() = AppDriver.withStandIn { backend ->
        AppDriver.start()
        assertTrue(backend.requests().any { it.endsWith("/de/ui/legal-info/") })
        val repository = DependencyInjector.openApplicationScope().getInstance(ContentPagesRepository::class.java)
        assertEquals("AGB Kundenkonto", repository.getFromCacheUnexpired().blockingFirst().agb.agbLogin?.header)

        backend.stop()
        // The cache still holds the German header read above, so it is deleted to make the bundled
        // pages the answer.
        repository.deleteObject()
        val pages = DependencyInjector.openApplicationScope().getInstance(GetContentPagesUseCase::class.java).execute().blockingFirst()
        assertEquals("Terms of use of the customer account", pages.agb.agbLogin?.header)
    }
}

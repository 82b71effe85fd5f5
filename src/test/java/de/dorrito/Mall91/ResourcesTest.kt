/*
 * Starts the app under AppTestRunner and checks that its resources resolve: the app_name string
 * must read "Mall91".
 */
package de.dorrito.Mall91

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ResourcesTest {
    @Test
    fun applicationStartsAndReadsAppResources() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("Mall91", app.getString(R.string.app_name))
    }
}

/*
 * Launches the app through AppDriver.start() and checks that the returned screen's bottom
 * navigation holds exactly two items, titled "Start" then "Menü"; the list comparison makes their
 * order count.
 */
package de.dorrito.Mall91

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class StartTest {

    @Test
    fun `the start goes through the splash to MainActivity with the tabs of the navigation API`() {
        val main = AppDriver.start()
        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        assertEquals(listOf("Start", "Menü"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
    }
}

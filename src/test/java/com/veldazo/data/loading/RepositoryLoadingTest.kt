/*
 * Tests the cache-or-network rules of UserBasedRepository through ItemRepository, whose network
 * side is a counted Observable that can be replaced. A real CacheManager over Storo in a temporary
 * directory holds the entries. The tests write and expire entries under the repository's key,
 * which is "item_" followed by the language and the user id. They then check what getValid,
 * getOrDefault, get and stream emit, whether they fetch, and what they store.
 */
package com.veldazo.data.loading

import com.google.gson.Gson
import com.veldazo.data.cache.CacheManager
import com.veldazo.data.cache.FastTimber
import io.reactivex.rxjava3.core.Observable
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import st.lowlevel.storo.StoroBuilder
import java.io.File
import java.io.IOException

class RepositoryLoadingTest {

    data class Item(val name: String = "")

    /**
     * Mutable, so a test can switch the language or user between calls; the repository reads both
     * through lambdas.
     */
    class Session(var language: String, var userId: String)

    class ItemRepository(
        expiration: Long, cacheManager: CacheManager, val session: Session
    ) : UserBasedRepository<Item>(expiration, "item_", cacheManager, { session.language }, { session.userId }, Item::class.java) {
        var fetches = 0
        var answer: Observable<Item> = Observable.just(Item("fresh"))
        // defer counts subscriptions rather than calls to doFetch, and it reads answer only at
        // subscription time, so a swapped answer takes effect.
        override fun doFetch(): Observable<Item> = Observable.defer { fetches++; answer }
        override fun getDefault() = Item("default")
    }

    @TempDir
    lateinit var dir: File
    private lateinit var cache: CacheManager

    @BeforeEach
    fun setUp() {
        // Configured before each test on a fresh TempDir, so no entry carries over from one test
        // to the next.
        StoroBuilder.configure(1024 * 1024).setCacheDirectory(dir).setGsonInstance(Gson()).initialize()
        cache = CacheManager(FastTimber())
    }

    private fun repository(expiration: Long = 60_000) = ItemRepository(expiration, cache, Session("de", "user1"))

    @Test
    fun `valid cache is served without fetching, an expired one is fetched and stored`() {
        val repository = repository()
        // Key "item_deuser1" is the prefix "item_", language "de" and user "user1".
        cache.putObject("item_deuser1", Item("cached"), 60_000)
        assertEquals(listOf(Item("cached")), repository.getValid().toList().blockingGet())
        assertEquals(0, repository.fetches)

        repository.invalidateCache()
        // Setting the expiration to -1 puts the stored item past its lifetime, so getValid must
        // fetch.
        cache.updateExpiration("item_deuser1", -1)
        assertEquals(listOf(Item("fresh")), repository.getValid().toList().blockingGet())
        assertEquals(1, repository.fetches)
        assertEquals(Item("fresh"), cache.getObjectUnexpired("item_deuser1", Item::class.java))
    }

    @Test
    fun `a failed fetch falls back to the expired cache, then to the default`() {
        val repository = repository()
        repository.answer = Observable.error(IOException("offline"))
        // With no entry at all and a failing fetch, getOrDefault emits getDefault instead of the
        // error.
        assertEquals(listOf(Item("default")), repository.getOrDefault().toList().blockingGet())

        cache.putObject("item_deuser1", Item("old"), 60_000)
        cache.updateExpiration("item_deuser1", -1)
        // materialize turns the error into a notification, so the list holds the stale item first
        // and then the IOException.
        val got = repository.get().materialize().toList().blockingGet()
        assertEquals(Item("old"), got[0].value)
        assertEquals(IOException::class.java, got[1].error!!.javaClass)
    }

    @Test
    fun `stream emits the cache and fetches only when it is no longer valid`() {
        val repository = repository()
        cache.putObject("item_deuser1", Item("cached"), 60_000)
        assertEquals(listOf(Item("cached")), repository.stream().toList().blockingGet())
        assertEquals(0, repository.fetches)

        cache.updateExpiration("item_deuser1", -1)
        // Compared as a set because the test does not assert the order of the cached and fresh
        // items.
        assertEquals(setOf(Item("cached"), Item("fresh")), repository.stream().toList().blockingGet().toSet())
        assertEquals(1, repository.fetches)
    }

    @Test
    fun `cache keys follow the language and the user`() {
        val repository = repository()
        // First fetch, for de/user1; each new language or user below starts with no entry, so each
        // one fetches again, which makes three fetches.
        repository.getValid().blockingSubscribe()
        repository.session.userId = "user2"
        repository.answer = Observable.just(Item("other user"))
        assertEquals(Item("other user"), repository.getValid().blockingFirst())
        repository.session.language = "en"
        repository.getValid().blockingSubscribe()
        assertEquals(3, repository.fetches)
        // Switching the key leaves the earlier entries in place: de/user1 keeps "fresh", and the
        // entry for de/user2 keeps "other user".
        assertEquals(Item("fresh"), cache.getObjectUnexpired("item_deuser1", Item::class.java))
        assertEquals(Item("other user"), cache.getObjectUnexpired("item_deuser2", Item::class.java))
    }
}

/*
 * Wraps the Storo key-value store with per-key expiration. Each value lives under its key, and its
 * absolute expiry in milliseconds lives under the key plus "_EXPIRATION". The unexpired getters
 * consult that companion entry through hadExpired, while the even-expired getters ignore it.
 * putObject writes the value, then either records the expiry or deletes a stale one, and expireKey
 * stamps the current time so the value stays readable only through the even-expired getters. The
 * observable variants wrap synchronous reads in Maybe, so a null result becomes an empty stream
 * rather than an error.
 */
package com.veldazo.data.cache;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import st.lowlevel.storo.Storo;

/**
 * This class is responsible to manage all caching in the system.
 */
@Singleton
public class CacheManager {

    private FastTimber fastTimber;

    /**
     * Zero means no companion expiry entry is kept; passing it to putObject deletes any existing
     * one.
     */
    public static final long NO_EXPIRATION = 0L;
    private static final String EXPIRATION_KEY = "_EXPIRATION";

    @Inject
    public CacheManager(FastTimber fastTimber) {
        this.fastTimber = fastTimber;
        fastTimber.configure(false);
    }

    /**
     * The cast to List<T> is unchecked, so type must describe the full generic list type for Storo
     * to deserialize it.
     */
    public <T> List<T> getListEvenExpired(String key, Type type) {

        fastTimber.v(() ->  "Get list even expired(%s)", key);
        return (List<T>) Storo.get(key,type).execute();
    }

    public <T> List<T> getListUnexpired(String key, Type type) {

        // The value is read first and the expiry checked afterwards, so an expired key returns
        // null even though a value is stored.
        List<T> obj = getListEvenExpired(key, type);

        fastTimber.v(() ->  "Get list unexpired(%s): %s", key, obj != null ? obj.getClass() : null);

        if (hadExpired(key)) {
            fastTimber.v(() -> "Object not found in cache or expired: %s", key);
            return null;
        }
        return obj;
    }

    public <T> Observable<List<T>> getListObservableUnexpired(String key, Type type) {

        // Maybe.fromCallable completes empty when the callable returns null, so missing or expired
        // lists produce an Observable that emits nothing.
        return Maybe.<List<T>>fromCallable(() -> getListUnexpired(key, type)).toObservable();
    }

    public <T> Observable<List<T>> getListObservableEvenExpired(String key, Type type) {

        return Maybe.<List<T>>fromCallable(() -> getListEvenExpired(key, type)).toObservable();
    }

    public <T> Observable<T> getObjectObservableUnexpired(String key, Class<T> type) {

        // Expiry is checked when the value is emitted, after it has already been read.
        return getObjectObservableEvenExpired(key, type).filter(value -> !hadExpired(key));
    }

    public <T> Observable<T> getObjectObservableEvenExpired(String key, Class<T> type) {

        return Maybe.fromCallable(() -> getObjectEvenExpired(key, type)).toObservable();
    }

    public <T> T getObjectUnexpired(String key, Class<T> type) {

        // Expiry is checked first, so an expired value is never deserialized.
        return hadExpired(key) ? null : getObjectEvenExpired(key, type);
    }

    public <T> T getObjectUnexpired(String key, Class<T> type, T defaultValue) {

        return hadExpired(key) ? defaultValue : getObjectEvenExpired(key, type);
    }

    public <T> T getObjectEvenExpired(String key, Class<T> type) {

        T ret = Storo.get(key, type).execute();

        fastTimber.v(() -> "Get object even expired(%s): %s", key, hashCode(ret));
        return ret;
    }

    public <T> T getObjectEvenExpired(String key, Class<T> type, T defaultValue) {

        T value = getObjectEvenExpired(key, type);

        return (value != null) ? value : defaultValue;
    }

    public <T> void putObject(String key, T object) {

        putObject(key, object, NO_EXPIRATION);
    }

    /**
     * expirationTime is a duration relative to now. For example, 60000 stores an expiry of the
     * current time plus 60000 ms.
     */
    public <T> void putObject(String key, T object, long expirationTime) {
        fastTimber.v(() -> "putObject(%s)", key);

        boolean success = Storo.put(key, object).execute();

        if (!success) {
            fastTimber.w(() -> "Failed to store in cache(%s)", key);
        }

        // Deleting the old expiry here keeps a value rewritten without a time limit from looking
        // expired because of an earlier timed put.
        if (expirationTime != NO_EXPIRATION) {

            updateExpiration(key, expirationTime);
        } else {
            Storo.delete(getExpirationKey(key));
        }
    }
    /**
     * Can be called alone to extend a key's lifetime, and it overwrites the companion entry with
     * now plus expirationTime.
     */
    public void updateExpiration(String key, long expirationTime) {

        fastTimber.v(() -> "putObject with expiration(%s, %s)", key, expirationTime);

        boolean expirationSuccess = Storo.put(getExpirationKey(key), getExpirationTime(expirationTime)).execute();
        if (!expirationSuccess) {
            fastTimber.w(() -> "Failed to store expiration in cache(%s)", key);
        }
    }

    private long getExpirationTime(long expirationTime) {
        return (expirationTime != NO_EXPIRATION) ? (expirationTime + System.currentTimeMillis()) : NO_EXPIRATION;
    }

    /**
     * Emits the absolute expiry in milliseconds, or 0 when the key has no unexpired value or no
     * expiry entry.
     */
    public Observable<Long> getExpirationTimeByKey(String key) {

        return Observable.fromCallable(() -> {
            Long expiration = hasValidObject(key) ? Storo.get(getExpirationKey(key), Long.class).execute() : null;
            return expiration != null ? expiration : 0L;
        });
    }

    private boolean hadExpired(String key) {

        Long expirationTime = Storo.get(getExpirationKey(key), Long.class).execute();

        // A missing expiry entry never expires, and the comparison is strict, so an expiry equal
        // to the current time still counts as valid.
        boolean expired = (expirationTime != null && expirationTime < System.currentTimeMillis());

        // Remaining time uses integer division, so 90500 ms left logs as 90 seconds.
        fastTimber.v(() -> "Expiration (%s) for key %s is in %s sec", expired, key, (expirationTime != null) ? ((expirationTime - System.currentTimeMillis()) / 1000) : " no exp");
        return expired;
    }

    public boolean hasValidObject(String key) {

        // Goes through the unexpired read, so a missing or expired value yields false.
        Object object = getObjectUnexpired(key, Object.class);

        fastTimber.v(() ->  "hasValidObject(%s) = %s", key, hashCode(object));
        return object != null;
    }

    /**
     * Returns false in case it has no valid object
     */

    public Observable<Boolean> hasValidObjectObservable(String key) {

        // Any emitted value maps to true, and an empty stream, meaning missing or expired, becomes
        // false.
        return getObjectObservableUnexpired(key, Object.class).map(value -> true).defaultIfEmpty(false);
    }

    /**
     * Logs hash codes rather than the cached values themselves.
     */
    private String hashCode(Object object) {
        return object != null ? String.valueOf(object.hashCode()) : "null";
    }

    /**
     * For example, key "user" stores its expiry under "user_EXPIRATION".
     */
    private String getExpirationKey(String key) {

        return key + EXPIRATION_KEY;
    }

    public void deleteObject(String key) {

        fastTimber.v(() -> "Remove cache for %s", key);
        // Removes only the value, while the companion expiry entry remains until the next
        // putObject for this key replaces or deletes it.
        Storo.delete(key);
    }

    public void clearCache() {

        fastTimber.v(() -> "Clearing cache storage..");
        // Clears the values and the expiry entries together.
        Storo.clear();
    }

    /**
     * Expire key. Wont be visible by .getObjectUnexpired(key) but will be visible by .getObjectEvenExpired(key)
     */
    public void expireKey(String key) {

        fastTimber.v(() ->  "expire key(%s)", key);
        // Because hadExpired compares strictly, the key reads as expired once the clock moves past
        // this stamp.
        boolean success = Storo.put(getExpirationKey(key), System.currentTimeMillis()).execute();

        if (!success) {
            fastTimber.w(() ->  "Failed to store expiration in cache(%s)", key);
        }
    }

    public boolean containsKey(String key) {

        // Checks only the value entry and ignores expiry, so it returns true for expired keys too.
        return Storo.contains(key);
    }

}

package com.veldazo.commons.lang;

/**
 * Supplies a value on demand (usable before API 24's java.util.function).
 */
public interface Supplier<T> {

    /**
     * May be called more than once, and nothing here caches the result.
     */
    T get();
}

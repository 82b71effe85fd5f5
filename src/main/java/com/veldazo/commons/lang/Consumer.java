package com.veldazo.commons.lang;

/**
 * Accepts a value (usable before API 24's java.util.function).
 */
public interface Consumer<T> {

    /**
     * The result is void, so the action works only by side effect.
     */
    void accept(T t);
}

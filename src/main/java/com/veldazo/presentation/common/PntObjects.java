package com.veldazo.presentation.common;

import java.util.Objects;

/**
 * Support class for {@link Objects} extended for local requirements
 */
public class PntObjects {
    private PntObjects() {
    }

    public static boolean nonNull(Object obj) {
        return !isNull(obj);
    }

    /**
     * @throws NullPointerException if obj is null
     */
    public static <T> T requireNonNull(T obj) {
        Objects.requireNonNull(obj);
        return obj;
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }
}

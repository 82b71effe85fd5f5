package com.veldazo.data.cache;

/**
 * Holding all cache constants
 */
public class CacheConfiguration {

    public static final long CACHE_MANAGER_MAX_STORAGE = 40 * 1024 * 1024; //40MB
    public static final int IMAGE_CACHE_SIZE = 100 * 1024 * 1024; // 100MB

    private CacheConfiguration() {
    }
}

package com.veldazo.commons;

import com.veldazo.annotations.DebugState;

import javax.inject.Inject;

/**
 * Holds whether this is a debug build. The flag is set when the instance is created from {@link DebugState}.
 */
public class BuildStatus {

    private static boolean debugMode = false;

    @Inject
    public BuildStatus(@DebugState String debugState) {
        setDebugMode(Boolean.parseBoolean(debugState));
    }

    private static void setDebugMode(boolean isDebugMode) {
        debugMode = isDebugMode;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }
}

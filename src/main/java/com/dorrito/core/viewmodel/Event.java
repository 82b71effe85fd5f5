package com.dorrito.core.viewmodel;

import androidx.annotation.Nullable;

/**
 * Wrapper for data exposed through a LiveData that represents a one-time event.
 */
public class Event<T> {

    private final T content;

    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content once, null when it was already handled.
     */
    @Nullable
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}

package com.veldazo.presentation.common;

/**
 * Called when a URL in a text view is clicked
 */
public interface OnTextViewLinkClick {
    /**
     * Called when a link is clicked
     *
     * @param url URL that was clicked
     */
    void onClick(String url);

}

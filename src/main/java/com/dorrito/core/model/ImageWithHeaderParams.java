/*
 * Value holder for an image URL and its request headers. Equality covers both fields, so equal
 * pairs match as keys in sets and maps.
 */
package com.dorrito.core.model;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Image url together with the headers needed to load it.
 */
public class ImageWithHeaderParams {

    private String url;

    /**
     * It starts as an empty map, so getHeader is not null unless setHeader was given null.
     */
    private Map<String, String> header = Collections.emptyMap();

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImageWithHeaderParams)) return false;
        ImageWithHeaderParams params = (ImageWithHeaderParams) other;
        // Objects.equals tolerates a null url or header on either side.
        return Objects.equals(url, params.url) && Objects.equals(header, params.header);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, header);
    }
}

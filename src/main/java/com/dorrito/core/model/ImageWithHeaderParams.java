package com.dorrito.core.model;

import java.util.Collections;
import java.util.Map;

/**
 * Image url together with the headers needed to load it.
 */
public class ImageWithHeaderParams {

    private String url;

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
}

package com.veldazo.tracking;

public interface ViewInfo {
    /**
     * Returns a view's name
     * @return view's name
     */
    String getViewName();
}

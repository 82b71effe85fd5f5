package com.veldazo.commons.listeners

/**
 * This interface is used for capturing the "ok" click.
 */
interface OkClickListener {

    /**
     * info is non-null, so callers cannot pass null here.
     */
    fun onOkClick(info: String)
}

/*
 * Builds copies of PreLoadState in which one loading flag is flipped to true; callers must keep
 * the returned copy, and isComplete reports true only once all four flags are set.
 */
@file:JvmName("PreLoadStateKt")

package de.dorrito.Mall91.viewmodel

/**
 * Writes one value to all four flags, so init(false) clears any earlier progress and init(true)
 * marks everything loaded.
 */
fun PreLoadState.init(allLoaded: Boolean): PreLoadState =
    this.copy(
        isHeaderFooterApiLoaded = allLoaded,
        isContentPagesApiLoaded = allLoaded,
        isAppContentPreLoaded = allLoaded,
        bottomBarLoaded = allLoaded
    )

fun PreLoadState.setContentPreLoaded(): PreLoadState = this.copy(isAppContentPreLoaded = true)

fun PreLoadState.setHeaderFooterApiLoaded(): PreLoadState = this.copy(isHeaderFooterApiLoaded = true)

fun PreLoadState.setContentPagesApiLoaded(): PreLoadState = this.copy(isContentPagesApiLoaded = true)

fun PreLoadState.setBottomBarLoaded(): PreLoadState = this.copy(bottomBarLoaded = true)

fun PreLoadState.isComplete(): Boolean =
    isHeaderFooterApiLoaded && isAppContentPreLoaded && isContentPagesApiLoaded && bottomBarLoaded

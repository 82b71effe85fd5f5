/*
 * Tiles screen for news and events, supplying TilesFragment with its view model and a URL-encoded
 * details title.
 */
package com.dorrito.newsevents

import androidx.lifecycle.ViewModelProvider

import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.news.events.R
import com.dorrito.tiles.TilesFragment
import com.dorrito.tiles.adapter.OnTileClickListener

import java.net.URLEncoder

import kotlin.text.Charsets

class NewsAndEventsFragment : TilesFragment(), OnTileClickListener {

    private val viewModelInjector: ViewModelInjector = ViewModelInjector()

    /**
     * ViewModelProvider returns the instance scoped to this fragment, so repeated reads of this
     * getter share one view model.
     */
    override val viewModel: NewsEventsViewModel get() =
        ViewModelProvider(this, viewModelInjector.viewModelFactory).get(NewsEventsViewModel::class.java)

    /**
     * URLEncoder uses form encoding, so spaces in the title become '+'.
     */
    override val detailsTitle: String get() =
        URLEncoder.encode(getString(R.string.news_and_events_s), Charsets.UTF_8.name())
}

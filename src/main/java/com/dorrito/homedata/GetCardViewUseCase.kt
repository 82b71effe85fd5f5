/*
 * Merges three streams (content pages, header/footer and app content) into one stream of
 * ContentModel values, rebuilt from the newest value of each source whenever any one emits.
 */
package com.dorrito.homedata

import com.dorrito.content.AppContent
import com.dorrito.content.AppContentRepository
import com.dorrito.headerfooter.HeaderFooterRepository
import com.dorrito.headerfooter.model.HeaderFooter
import com.dorrito.pagecontents.ContentModel
import com.dorrito.pagecontents.ContentPages
import com.dorrito.pagecontents.ContentPagesRepository

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class GetCardViewUseCase @Inject internal constructor(
    private val contentPagesRepository: ContentPagesRepository,
    private val headerFooterRepository: HeaderFooterRepository,
    private val appContentRepository: AppContentRepository

) {

    fun execute(): Observable<ContentModel> {
        // Nothing is emitted until all three sources have emitted at least once, and an error from
        // any source ends the combined stream; distinctUntilChanged drops a model equal to the one
        // just emitted.
        return Observable.combineLatest(
            contentPagesRepository.getValid(),
            headerFooterRepository.stream(),
            appContentRepository.getValid(),
        ) { contentPages: ContentPages, headerFooter: HeaderFooter, appContent: AppContent ->
            ContentModel(contentPages, headerFooter, appContent)
        }.distinctUntilChanged()
    }
}

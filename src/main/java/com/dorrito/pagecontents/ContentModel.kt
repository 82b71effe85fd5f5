/*
 * Mutable holder for page, header/footer and app content; each part starts null.
 */
package com.dorrito.pagecontents

import com.dorrito.content.AppContent
import com.dorrito.headerfooter.model.HeaderFooter

data class ContentModel(var contentPages: ContentPages? = null,
				   var headerFooter: HeaderFooter? = null,
				   var appContent: AppContent? = null)

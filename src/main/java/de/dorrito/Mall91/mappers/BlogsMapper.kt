/*
 * Turns the blog pages of a Blogs object into BlogUiModel items, one per page and in page order.
 * Each item takes the page's uid and time window, the link from its detail, and the title,
 * abstract and image from its teaser.
 */
package de.dorrito.Mall91.mappers

import com.dorrito.blogs.Blogs
import com.dorrito.core.model.Teaser
import de.dorrito.Mall91.model.BlogUiModel
import javax.inject.Inject

class BlogsMapper @Inject constructor() {
    fun buildBlogsUi(blogs: Blogs): ArrayList<BlogUiModel> {
        val results = ArrayList<BlogUiModel>()
        // A null page list gives an empty result. A missing detail or teaser leaves those fields
        // unset here, but the item is still added.
        blogs.blogPages?.forEach {
            BlogUiModel().apply {
                uid = it.uid
                startTime = it.starttime
                endTime = it.endtime
                it.detail?.let { detail ->
                    link = detail.link
                }
                it.teaser?.let { teaser: Teaser ->
                    title = teaser.title
                    description = teaser.abstract
                    image = teaser.image
                }
                results.add(this)
            }
        }
        return results
    }
}

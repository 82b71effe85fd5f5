/*
 * Holds the values of one blog entry for display; every field is nullable and starts as null.
 */
package de.dorrito.Mall91.model

class BlogUiModel {
    var uid: Int? = null
    var startTime: String? = null
    var endTime: String? = null
    var link: String? = null
    var title: String? = null
    var description: String? = null
    var image: String? = null
}

// Stands for rssparser's Article (the com.prof.rssparser builds are not served): one feed item.
package com.prof.rssparser

/**
 * Only title and link here; the library's Article carries more fields, such as the description and
 * publication date.
 */
data class Article(
    var title: String? = null,
    var link: String? = null
)

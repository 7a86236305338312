/*
 * Calls service.getByUrl with one fixed feed address, so callers supply no parameters.
 */
package app.remote

suspend fun fetchRssFeed(components: ApiService): Any? =
    components.service.getByUrl("https://thesector.com.au/rss/")

/*
 * Forwards the five filter strings and the limit and offset, in order and unchecked, to
 * service.getLibraryItems.
 */
package app.remote

suspend fun ApiService2.libraryItemsCall(province: String, city: String, category: String, search: String, uid: String, limit: Int, offset: Int) =
    service.getLibraryItems(province, city, category, search, uid, limit, offset)

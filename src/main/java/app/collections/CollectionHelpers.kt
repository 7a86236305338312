/*
 * A list helper written in Kotlin and exposed to Java.
 */
package app.collections

/** The list's first element, the one a single reflection text is written into. */
object CollectionHelpers {
    /**
     * Callable from Java as a static method. An empty list throws NoSuchElementException.
     */
    @JvmStatic
    fun <T> pickElement(list: List<T>): T = list.first()
}

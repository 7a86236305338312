/*
 * Being a fun interface, it lets Kotlin callers pass a lambda for the clear event.
 */
package searchlistener

/** Told when the search box is cleared. */
fun interface SearchClearListener {
    fun onClear()
}

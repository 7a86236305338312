/*
 * A single-method interface, so Kotlin callers can pass a lambda.
 */
package app.mapper

/** Turns the adapter position of a child row into the child's index among its parent's children. */
fun interface ChildPositionMapper {
    fun toChildIndex(position: Int): Int
}

/*
 * Sorts users by name with compareValues, which places a null name before any value. kind has no
 * effect on the order.
 */
package sorting

import au.com.dortelio.domain.model.UserModel

/**
 * Orders users by name, so that users of one name (a group heading in the lists) come together.
 * The kind is the list the comparator was made for; every kind orders by name.
 */
class UserModelComparator(@Suppress("UNUSED_PARAMETER") kind: Int) : Comparator<UserModel> {
    override fun compare(a: UserModel, b: UserModel): Int = compareValues(a.name, b.name)
}

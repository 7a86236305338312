/*
 * Describes a navigation action that hands a UserModel to its destination under the "user"
 * argument key, rebuilding the Bundle on each read.
 */
package app.publicmode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources2.ViewIds
import au.com.dortelio.domain.model.UserModel
import java.io.Serializable

data class ActionMibeNoChild(
	val user: UserModel
) : NavDirections {

	override val actionId: Int = ViewIds.action_parent_sign_child

	override val arguments: Bundle
		get() {
			val result = Bundle()
			// The check inspects UserModel's class, so every call takes the same branch;
			// Parcelable wins over Serializable.
			if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
				result.putParcelable("user", user as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
				result.putSerializable("user", user as Serializable)
			} else {
				throw UnsupportedOperationException(UserModel::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			return result
		}

}

/*
 * Carries the one navigation argument of the child fragment, a UserModel stored under the key
 * "user", and rebuilds it from a Bundle. fromBundle rejects a bundle that lacks the key or holds a
 * null value, so every instance built there has a non-null user. equals, hashCode and toString
 * each depend only on that field.
 */
package app.mibeno;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import au.com.dortelio.domain.model.UserModel;

import com.google.android.gms.internal.ads.tb1;

import java.io.Serializable;

public final class MibeNoChildFragmentArgs implements NavArgs {

    public final UserModel user;

    public MibeNoChildFragmentArgs(UserModel user) {
        this.user = user;
    }

    public static final MibeNoChildFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so that the parcelled UserModel can be
        // unmarshalled with this app's classes.
        bundle.setClassLoader(MibeNoChildFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("user")) {
            throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
        }
        // Checks the declared class, not the stored value, before the cast below; a Bundle can
        // only carry such a model as Parcelable or Serializable.
        if (!Parcelable.class.isAssignableFrom(UserModel.class) && !Serializable.class.isAssignableFrom(UserModel.class)) {
            throw new UnsupportedOperationException(UserModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        UserModel userModel = (UserModel) bundle.get("user");
        if (userModel != null) {
            return new MibeNoChildFragmentArgs(userModel);
        }
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MibeNoChildFragmentArgs)) {
            return false;
        }
        // Past the identity and type checks, the two user fields are compared through tb1.a, and
        // its result alone decides equality.
        if (tb1.a(this.user, ((MibeNoChildFragmentArgs) other).user)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the user is hashed, since it is the only field equals compares.
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        return "MibeNoChildFragmentArgs(user=" + this.user + ")";
    }
}

/*
 * Holds one account record as five immutable strings with value semantics: equals compares the
 * fields in declaration order, hashCode folds them in that same order, and toString lists them all
 * under the DbAccountModel label.
 */
package app.model;

import com.google.android.gms.internal.ads.tb1;

import util.EnumIndexResolver;

public final class DbAccount {
    public final String id;
    public final String firstName;
    public final String surName;
    public final String email;
    public final String password;

    /**
     * Each argument is passed to tb1.g together with its field name, and all five calls finish
     * before any field is assigned.
     */
    public DbAccount(String id, String firstName, String surName, String email, String password) {
        tb1.g("id", id);
        tb1.g("firstName", firstName);
        tb1.g("surName", surName);
        tb1.g("email", email);
        tb1.g("password", password);
        this.id = id;
        this.firstName = firstName;
        this.surName = surName;
        this.email = email;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbAccount)) {
            return false;
        }
        DbAccount that = (DbAccount) obj;
        // Returns false at the first field, in declaration order, for which tb1.a yields false,
        // and true only if all five pass.
        if (!tb1.a(this.id, that.id)) {
            return false;
        }
        if (!tb1.a(this.firstName, that.firstName)) {
            return false;
        }
        if (!tb1.a(this.surName, that.surName)) {
            return false;
        }
        if (!tb1.a(this.email, that.email)) {
            return false;
        }
        if (!tb1.a(this.password, that.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 seeds the chain, hashStep folds in the middle fields, and the
        // password hash is added last. Because id and password are dereferenced directly, a null
        // in either throws NullPointerException.
        return this.password.hashCode() + EnumIndexResolver.hashStep(this.email, EnumIndexResolver.hashStep(this.surName, EnumIndexResolver.hashStep(this.firstName, this.id.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DbAccountModel(id=");
        sb.append(this.id);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", surName=");
        sb.append(this.surName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", password=");
        // The password goes last, to appendTail with the closing parenthesis, rather than through
        // sb.append.
        return EnumIndexResolver.appendTail(sb, this.password, ")");
    }
}

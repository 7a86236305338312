/*
 * Holds one employee record as sixteen immutable strings covering identity, address, contact,
 * emergency and banking details, and gives it value semantics. The constructor hands every
 * argument to tb1.g before storing it. equals, hashCode and toString all walk the fields in the
 * same declaration order, from firstName to usi, so adding or reordering a field means editing all
 * four places alike.
 */
package app.model;

import com.google.android.gms.internal.ads.tb1;

import util.EnumIndexResolver;

public final class Employee {
    public final String firstName;
    public final String surName;
    /**
     * Dates, post codes, bank numbers and phone numbers are kept as String values as given; this
     * class parses none of them into dates or numbers.
     */
    public final String dob;
    public final String address;
    public final String suburb;
    public final String state;
    public final String postCode;
    public final String email;
    public final String emergency;
    public final String emergencyNumber;
    public final String nextOfKin;
    public final String taxId;
    public final String bankBsb;
    public final String bankAccount;
    public final String phoneNumber;
    public final String usi;

    /**
     * There are sixteen positional parameters of the same type, so the compiler cannot catch two
     * swapped arguments and callers must follow the declaration order exactly.
     */
    public Employee(String firstName, String surName, String dob, String address, String suburb, String state, String postCode, String email, String emergency, String emergencyNumber, String nextOfKin, String taxId, String bankBsb, String bankAccount, String phoneNumber, String usi) {
        // Every argument is passed to tb1.g with its own field name as the first argument, and all
        // of these calls come before the first assignment below.
        tb1.g("firstName", firstName);
        tb1.g("surName", surName);
        tb1.g("dob", dob);
        tb1.g("address", address);
        tb1.g("suburb", suburb);
        tb1.g("state", state);
        tb1.g("postCode", postCode);
        tb1.g("email", email);
        tb1.g("emergency", emergency);
        tb1.g("emergencyNumber", emergencyNumber);
        tb1.g("nextOfKin", nextOfKin);
        tb1.g("taxId", taxId);
        tb1.g("bankBsb", bankBsb);
        tb1.g("bankAccount", bankAccount);
        tb1.g("phoneNumber", phoneNumber);
        tb1.g("usi", usi);
        // Fields are assigned only after all sixteen tb1.g calls have returned.
        this.firstName = firstName;
        this.surName = surName;
        this.dob = dob;
        this.address = address;
        this.suburb = suburb;
        this.state = state;
        this.postCode = postCode;
        this.email = email;
        this.emergency = emergency;
        this.emergencyNumber = emergencyNumber;
        this.nextOfKin = nextOfKin;
        this.taxId = taxId;
        this.bankBsb = bankBsb;
        this.bankAccount = bankAccount;
        this.phoneNumber = phoneNumber;
        this.usi = usi;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Employee)) {
            return false;
        }
        Employee that = (Employee) obj;
        // Compares field by field in declaration order and stops at the first field for which
        // tb1.a returns false. Two Employees are equal only when all sixteen fields pass.
        if (!tb1.a(this.firstName, that.firstName)) {
            return false;
        }
        if (!tb1.a(this.surName, that.surName)) {
            return false;
        }
        if (!tb1.a(this.dob, that.dob)) {
            return false;
        }
        if (!tb1.a(this.address, that.address)) {
            return false;
        }
        if (!tb1.a(this.suburb, that.suburb)) {
            return false;
        }
        if (!tb1.a(this.state, that.state)) {
            return false;
        }
        if (!tb1.a(this.postCode, that.postCode)) {
            return false;
        }
        if (!tb1.a(this.email, that.email)) {
            return false;
        }
        if (!tb1.a(this.emergency, that.emergency)) {
            return false;
        }
        if (!tb1.a(this.emergencyNumber, that.emergencyNumber)) {
            return false;
        }
        if (!tb1.a(this.nextOfKin, that.nextOfKin)) {
            return false;
        }
        if (!tb1.a(this.taxId, that.taxId)) {
            return false;
        }
        if (!tb1.a(this.bankBsb, that.bankBsb)) {
            return false;
        }
        if (!tb1.a(this.bankAccount, that.bankAccount)) {
            return false;
        }
        if (!tb1.a(this.phoneNumber, that.phoneNumber)) {
            return false;
        }
        if (!tb1.a(this.usi, that.usi)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The firstName hash times 31 seeds the chain, hashStep then folds in surName through
        // phoneNumber with the innermost call first, and the usi hash is added outside the chain.
        // firstName and usi are dereferenced directly, so hashCode throws NullPointerException
        // when either is null, while the middle fields go to hashStep as they are.
        return this.usi.hashCode() + EnumIndexResolver.hashStep(this.phoneNumber, EnumIndexResolver.hashStep(this.bankAccount, EnumIndexResolver.hashStep(this.bankBsb, EnumIndexResolver.hashStep(this.taxId, EnumIndexResolver.hashStep(this.nextOfKin, EnumIndexResolver.hashStep(this.emergencyNumber, EnumIndexResolver.hashStep(this.emergency, EnumIndexResolver.hashStep(this.email, EnumIndexResolver.hashStep(this.postCode, EnumIndexResolver.hashStep(this.state, EnumIndexResolver.hashStep(this.suburb, EnumIndexResolver.hashStep(this.address, EnumIndexResolver.hashStep(this.dob, EnumIndexResolver.hashStep(this.surName, this.firstName.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each field name and value appears in declaration order under the EmployeeModel label,
        // including the taxId, bankBsb and bankAccount values as given.
        StringBuilder sb = new StringBuilder("EmployeeModel(firstName=");
        sb.append(this.firstName);
        sb.append(", surName=");
        sb.append(this.surName);
        sb.append(", dob=");
        sb.append(this.dob);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", suburb=");
        sb.append(this.suburb);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", postCode=");
        sb.append(this.postCode);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", emergency=");
        sb.append(this.emergency);
        sb.append(", emergencyNumber=");
        sb.append(this.emergencyNumber);
        sb.append(", nextOfKin=");
        sb.append(this.nextOfKin);
        sb.append(", taxId=");
        sb.append(this.taxId);
        sb.append(", bankBsb=");
        sb.append(this.bankBsb);
        sb.append(", bankAccount=");
        sb.append(this.bankAccount);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", usi=");
        // usi, the last field, goes to appendTail together with the closing parenthesis rather
        // than through sb.append.
        return EnumIndexResolver.appendTail(sb, this.usi, ")");
    }
}

/*
 * Holds an id, a name, a children string, a description, a signature flag, a formJson list and a
 * childrenId list as a value with field-wise equals, hashCode and toString. The constructor passes
 * only id and formJson to tb1.g and stores every field as given.
 */
package au.com.dortelio.domain.model;

import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.tb1;

import java.util.List;

import util.EnumIndexResolver;

public final class FormBuilderModel extends BaseModel {
    public final String id;
    public final String formName;
    public final String children;
    public final String formDescription;
    public final boolean signatureRequired;
    public final List formJson;
    public final List childrenId;

    public FormBuilderModel(String id, String formName, String children, String formDescription, boolean signatureRequired,List formJson, List childrenId) {
        super();
        // childrenId is not checked here; hashCode treats a null childrenId as hashing to 0.
        tb1.g("id", id);
        tb1.g("formJson", formJson);
        this.id = id;
        this.formName = formName;
        this.children = children;
        this.formDescription = formDescription;
        this.signatureRequired = signatureRequired;
        this.formJson = formJson;
        this.childrenId = childrenId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FormBuilderModel)) return false;
        // Compares all seven fields: the boolean directly and the rest through tb1.a.
        FormBuilderModel o = (FormBuilderModel)other;
        return tb1.a(id, o.id)
                && tb1.a(formName, o.formName)
                && tb1.a(children, o.children)
                && tb1.a(formDescription, o.formDescription)
                && signatureRequired == o.signatureRequired
                && tb1.a(formJson, o.formJson)
                && tb1.a(childrenId, o.childrenId);
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so hashing needs a non-null id. The strings are folded in
        // next, and then signatureRequired adds 1 or 0 before the multiply by 31.
        int result = id.hashCode() * 31;
        result = EnumIndexResolver.combineStringHash(formName, result, 31);
        result = EnumIndexResolver.combineStringHash(children, result, 31);
        result = EnumIndexResolver.combineStringHash(formDescription, result, 31);
        result = (result + (signatureRequired ? 1 : 0)) * 31;
        result = dt.q(formJson, result, 31);
        // A null childrenId adds 0. Example: two models equal in every other field, one with a
        // null childrenId and one with an empty list, hash 1 apart, because an empty list's
        // hashCode is 1.
        return (childrenId == null ? 0 : childrenId.hashCode()) + result;
    }

    @Override
    public final String toString () {
        // formJson and childrenId print through their own toString, and a null childrenId shows as
        // "null".
        return "FormBuilderModel(id=" + id + ", formName=" + formName + ", children=" + children + ", formDescription=" + formDescription
                + ", signatureRequired=" + signatureRequired + ", formJson=" + formJson + ", childrenId=" + childrenId + ")";
    }
}

/*
 * Inflates layout_medication_admin_details and binds its labels, value texts, separator, signature
 * images and name texts into final fields. The static inflate method looks up each required view
 * by id in a fixed order. The first one not found ends the chain with a NullPointerException
 * naming that id, and the constructor is called only when every lookup succeeds. The constructor
 * stores its arguments as given, and getView returns the inflated LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import au.com.dortelio.ui.view.CustomTextView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import views.ViewFinder;

public final class MedicationAdminDetailsBinding implements ViewProvider {
    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is not attached to
     * any container; the caller must add getView() to one itself.
     */
    public static MedicationAdminDetailsBinding inflate(final LayoutInflater inflater) {
        final View root = inflater.inflate(LayoutIds.layout_medication_admin_details, null, false);
        // id always holds the id of the most recent lookup, so when a lookup returns null the
        // exception at the end can name exactly that view; reassigning it before each find keeps
        // this true.
        int id = ViewIds.medication_admin_detail_lb_dosage;
        // Each find result is cast before its null test. A null passes the cast, but a view of
        // another class under this id throws ClassCastException instead of the missing-view
        // message.
        final CustomTextView dosageLabel = (CustomTextView) ViewFinder.find(id, root);
        // Checks run top to bottom, so only the first missing view is reported; if both the dosage
        // label and the staff label are absent, only the dosage label's id appears in the message.
        if (dosageLabel != null) {
            id = ViewIds.medication_admin_detail_lb_method;
            if ((CustomTextView) ViewFinder.find(id, root) != null) {
                id = ViewIds.medication_admin_detail_lb_staff;
                final CustomTextView staffLabel = (CustomTextView) ViewFinder.find(id, root);
                if (staffLabel != null) {
                    id = ViewIds.medication_admin_detail_lb_tobe;
                    final CustomTextView tobeLabel = (CustomTextView) ViewFinder.find(id, root);
                    if (tobeLabel != null) {
                        id = ViewIds.medication_admin_detail_lb_witness;
                        final CustomTextView witnessLabel = (CustomTextView) ViewFinder.find(id, root);
                        if (witnessLabel != null) {
                            id = ViewIds.medication_admin_detail_sep;
                            // The separator is kept as a plain View with no cast, so any kind of
                            // view under this id is accepted.
                            final View separator = ViewFinder.find(id, root);
                            if (separator != null) {
                                id = ViewIds.medication_admin_detail_tv_dosage;
                                final CustomTextView dosageValue = (CustomTextView) ViewFinder.find(id, root);
                                if (dosageValue != null) {
                                    id = ViewIds.medication_admin_detail_tv_method;
                                    final CustomTextView methodValue = (CustomTextView) ViewFinder.find(id, root);
                                    if (methodValue != null) {
                                        id = ViewIds.medication_admin_detail_tv_tobe;
                                        final CustomTextView tobeValue = (CustomTextView) ViewFinder.find(id, root);
                                        if (tobeValue != null) {
                                            id = ViewIds.medication_admin_imv_staff_sign;
                                            final ImageView staffSignImage = (ImageView) ViewFinder.find(id, root);
                                            if (staffSignImage != null) {
                                                id = ViewIds.medication_admin_imv_witness_sign;
                                                final ImageView witnessSignImage = (ImageView) ViewFinder.find(id, root);
                                                if (witnessSignImage != null) {
                                                    id = ViewIds.medication_admin_tv_staff_name;
                                                    final CustomTextView staffNameText = (CustomTextView) ViewFinder.find(id, root);
                                                    if (staffNameText != null) {
                                                        id = ViewIds.medication_admin_tv_witness_name;
                                                        final CustomTextView witnessNameText = (CustomTextView) ViewFinder.find(id, root);
                                                        if (witnessNameText != null) {
                                                            // The root is cast to LinearLayout here, so the
                                                            // layout's top-level element must be a LinearLayout
                                                            // or this throws ClassCastException.
                                                            return new MedicationAdminDetailsBinding((LinearLayout) root, dosageLabel, staffLabel, tobeLabel, witnessLabel, separator, dosageValue, methodValue, tobeValue, staffSignImage, witnessSignImage, staffNameText, witnessNameText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int in id into
        // its resource name for the message; a missing witness name text, for example, reports the
        // name of medication_admin_tv_witness_name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    public final LinearLayout root;
    public final CustomTextView dosageLabel;
    public final CustomTextView staffLabel;
    public final CustomTextView tobeLabel;
    public final CustomTextView witnessLabel;
    public final View separator;
    public final CustomTextView dosageValue;
    public final CustomTextView methodValue;
    public final CustomTextView tobeValue;
    public final ImageView staffSignImage;
    public final ImageView witnessSignImage;
    public final CustomTextView staffNameText;
    public final CustomTextView witnessNameText;
    /**
     * Stores its arguments without checks. Called directly, it lets null views through, so only
     * inflate guarantees that every field is non-null.
     */
    public MedicationAdminDetailsBinding(final LinearLayout rootView, final CustomTextView dosageLabel, final CustomTextView staffLabel, final CustomTextView tobeLabel, final CustomTextView witnessLabel, final View separator, final CustomTextView dosageValue, final CustomTextView methodValue, final CustomTextView tobeValue, final ImageView staffSignImage, final ImageView witnessSignImage, final CustomTextView staffNameText, final CustomTextView witnessNameText) {
        this.root = rootView;
        this.dosageLabel = dosageLabel;
        this.staffLabel = staffLabel;
        this.tobeLabel = tobeLabel;
        this.witnessLabel = witnessLabel;
        this.separator = separator;
        this.dosageValue = dosageValue;
        this.methodValue = methodValue;
        this.tobeValue = tobeValue;
        this.staffSignImage = staffSignImage;
        this.witnessSignImage = witnessSignImage;
        this.staffNameText = staffNameText;
        this.witnessNameText = witnessNameText;
    }
    
    @Override
    public final View getView() {
        return root;
    }
}

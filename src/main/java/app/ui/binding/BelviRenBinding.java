/*
 * Inflates the bottle receipt form and finds each of its views by id when the binding is built.
 * The constructor is private, so inflate is the only way to get a binding. The lookups are stored
 * unchecked, and getView returns the root for the caller to place.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Binding of the bottle receipt form (activity_bottle_receipt): the child, the milk type (also
 * customInput, which the milk type list fills), the fridge time, the bottles delivered and the two
 * checks.
 */
public final class BelviRenBinding implements ViewProvider {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CustomTextView belviRenTvName;
    @NonNull
    public final CustomEditText belviRenEdtChildName;
    @NonNull
    public final ImageView belviRenImvSelectChild;
    @NonNull
    public final CustomEditText belviRenEdtMilkType;
    @NonNull
    public final CustomEditText customInput;
    @NonNull
    public final CustomTextView belviRenTvFridgeTime;
    @NonNull
    public final CustomEditText belviRenEdtFridgeTime;
    @NonNull
    public final Spinner belviRenSpDelivered;
    @NonNull
    public final CheckBox belviRenCbChecked;
    @NonNull
    public final CheckBox belviRenCbVisualCheck;

    /**
     * Each findViewById searches below root; a view the layout lacks gives null for its field, and
     * nothing here checks for that.
     */
    private BelviRenBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.belviRenTvName = root.findViewById(ViewIds.bottle_receipt_tv_name);
        this.belviRenEdtChildName = root.findViewById(ViewIds.bottle_receipt_edt_child_name);
        this.belviRenImvSelectChild = root.findViewById(ViewIds.bottle_receipt_imv_select_child);
        this.belviRenEdtMilkType = root.findViewById(ViewIds.bottle_receipt_edt_milk_type);
        // customInput is the milk type field itself, so text or listeners set through either name
        // land on one view.
        this.customInput = belviRenEdtMilkType;
        this.belviRenTvFridgeTime = root.findViewById(ViewIds.bottle_receipt_tv_fridge_time);
        this.belviRenEdtFridgeTime = root.findViewById(ViewIds.bottle_receipt_edt_fridge_time);
        this.belviRenSpDelivered = root.findViewById(ViewIds.bottle_receipt_sp_delivered);
        this.belviRenCbChecked = root.findViewById(ViewIds.bottle_receipt_cb_checked);
        this.belviRenCbVisualCheck = root.findViewById(ViewIds.bottle_receipt_cb_visual_check);
    }

    @NonNull
    public static BelviRenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and without attaching, the root is left unplaced for the caller, and
        // its layout_ attributes from the XML are not applied.
        View root = inflater.inflate(LayoutIds.activity_bottle_receipt, null, false);
        // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
        return new BelviRenBinding((LinearLayout) root);
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}

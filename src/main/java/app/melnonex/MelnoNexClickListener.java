/*
 * Click handler for MelnoNexActivity in which the action number picks the behaviour. Action 0
 * prints the activity's web view through the system print service. Any other value opens a filter
 * popup anchored on the binding's filterView.
 */
package app.melnonex;

import app.adapter.PopupItemListener;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;

import au.com.dortelio.ui.melnonex.MelnoNexActivity;

import databinding.StatementInvoicesBinding;

import com.google.android.gms.internal.ads.tb1;

import popup.PopupMenuBuilder;

import app.resources2.ResourceIds;
import app.resources2.MenuIds;
import app.resources2.StringResources;

public final class MelnoNexClickListener implements View.OnClickListener {

    /**
     * 0 selects printing; every other value selects the filter popup.
     */
    public final int action;
    public final MelnoNexActivity activity;

    public MelnoNexClickListener(MelnoNexActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                tb1.g("this$0", activity);
                String string = activity.getString(StringResources.statement_invoices);
                tb1.f("getString(...)", string);
                Context context = activity.baseContext;
                // With no baseContext the print manager is null and printing is skipped, although
                // the adapter below is still created.
                PrintManager printManager = (PrintManager) (context != null ? context.getSystemService("print")
                        : null);
                // The localized statement_invoices string names both the print document and the
                // print job.
                PrintDocumentAdapter createPrintDocumentAdapter = ((StatementInvoicesBinding) activity.getBinding()).webView
                        .createPrintDocumentAdapter(string);
                tb1.f("createPrintDocumentAdapter(...)", createPrintDocumentAdapter);
                if (printManager != null) {
                    // Default attributes are passed, so no page size or margins are preset.
                    printManager.print(string, createPrintDocumentAdapter, new PrintAttributes.Builder().build());
                }
                break;
            default:
                tb1.g("this$0", activity);
                PopupMenuBuilder popupMenuBuilder = new PopupMenuBuilder(activity,
                        ((StatementInvoicesBinding) activity.getBinding()).filterView,
                        0,
                        ResourceIds.Custom_Popup_Background);
                // Menu item clicks go to a PopupItemListener built with code 4 and the activity.
                popupMenuBuilder.listener = new PopupItemListener(4, activity);
                popupMenuBuilder.inflate(MenuIds.statement_invoices_filter);
                popupMenuBuilder.show();
                break;
        }
    }
}

/*
 * One click listener class carries out three actions on the document detail screen, chosen by the
 * index fixed at construction. Index 0 acknowledges the document: with no questions it starts a
 * DocumentDetailLoadCoroutine for the document id, and with questions it opens
 * DocumentQuestionActivity and waits for its result. Index 1 opens the document's URL, and any
 * other index prints what the screen's web view shows. All branches read the activity's document
 * and stop with an exception when it is null.
 */
package app.documents.details;

import android.content.Context;
import android.content.Intent;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;

import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.ui.documents.details.DocumentDetailActivity;
import au.com.dortelio.ui.documents.details.DocumentDetailViewModel;
import au.com.dortelio.ui.documents.questions.DocumentQuestionActivity;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;

import databinding.ActivityDocumentDetailBinding;
import app.roster.NavigationHelper;

public final class DocumentDetailClickListener implements View.OnClickListener {

    public DocumentDetailClickListener(DocumentDetailActivity activity, int i2) {
        this.index = i2;
        this.activity = activity;
    }
    // 0: acknowledge or answer questions, 1: open the document, otherwise: print it
    public final int index;
    public final DocumentDetailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Every branch repeats this null check on document before it reads from it, so a
                // click that comes before the document is loaded ends in throw null.
                tb1.g("this$0", activity);
                SettingModel documentModel = activity.document;
                if (documentModel == null) {
                    tb1.D("document");
                    throw null;
                }
                if (documentModel.questions == null) {
                    final DocumentDetailViewModel viewModel = (DocumentDetailViewModel) activity.viewModel.getValue();
                    SettingModel documentModel2 = activity.document;
                    if (documentModel2 == null) {
                        tb1.D("document");
                        throw null;
                    }
                    String str = documentModel2.id;
                    // Any non-zero staffMode counts as staff. For example, staffMode 0 gives
                    // false, and 2 gives true.
                    boolean z = activity.staffMode != 0;
                    tb1.g("docId", str);
                    // Starts the acknowledge request with the document id and staff flag; onClick
                    // returns at once and the outcome comes back through the view model.
                    tb1.t(e_2.G(viewModel), null, 0, new DocumentDetailLoadCoroutine(
                            viewModel, z, str, null), 3);
                } else {
                    Intent parentActivityIntent;

                    // Documents that have questions go to the question screen first; the
                    // activity's resultLauncher receives its result.
                    parentActivityIntent = new Intent(activity, DocumentQuestionActivity.class);
                    SettingModel documentModel3 = activity.document;
                    if (documentModel3 == null) {
                        tb1.D("document");
                        throw null;
                    }
                    parentActivityIntent.putExtra("INTENT_DOCUMENT_QUESTION", documentModel3);
                    parentActivityIntent.putExtra("intent_document_staff", activity.staffMode);
                    activity.resultLauncher.launch(parentActivityIntent);
                }
                return;
            case 1:
                int i2 = DocumentDetailActivity.DOCUMENT_STAFF_MODE_NONE;
                tb1.g("this$0", activity);
                String str4 = activity.documentUrl;
                SettingModel documentModel4 = activity.document;
                if (documentModel4 == null) {
                    tb1.D("document");
                    throw null;
                }
                // Passes the title along with the URL so the helper can label what it opens.
                NavigationHelper.openPdfOrCustomTab(activity, str4, documentModel4.title);
                return;
            default:
                tb1.g("this$0", activity);
                Context context = activity.baseContext;
                // With no base context there is no print manager, yet the adapter is still built
                // and the document check still runs before printing is skipped.
                PrintManager printManager = (PrintManager) (context != null ? context.getSystemService("print") : null);
                ActivityDocumentDetailBinding binding = (ActivityDocumentDetailBinding) activity.getBinding();
                SettingModel documentModel5 = activity.document;
                if (documentModel5 == null) {
                    tb1.D("document");
                    throw null;
                }
                PrintDocumentAdapter createPrintDocumentAdapter = binding.webView.createPrintDocumentAdapter(documentModel5.title);
                tb1.f("createPrintDocumentAdapter(...)", createPrintDocumentAdapter);
                // When there is no print manager, nothing is printed and no message is shown.
                if (printManager != null) {
                    SettingModel documentModel6 = activity.document;
                    if (documentModel6 == null) {
                        tb1.D("document");
                        throw null;
                    }
                    // Uses a builder with no attributes set, so page size, colour and margins stay
                    // at their defaults.
                    PrintAttributes build = new PrintAttributes.Builder().build();
                    printManager.print(documentModel6.title, createPrintDocumentAdapter, build);
                }
                return;
        }
    }
}

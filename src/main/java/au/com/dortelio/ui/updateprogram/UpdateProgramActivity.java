/*
 * Edits a program's evaluation and reflection text and sends the result. setupToolbarButtons
 * stores the ProgramModel taken from the intent extra intent_curriculum_program_id. setupObservers
 * and showDefaultScreen both throw if program is still null, so they depend on that step having
 * found the extra. setupObservers fills the two inputs from the program. showDefaultScreen reads
 * the inputs and starts UpdateProgramSubmitCoroutine with the session's user, token and centre.
 */
package au.com.dortelio.ui.updateprogram;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.domain.model.ProgramModel;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.ViewProvider;

import collections.ListUtils;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.DualInputBinding;
import databinding.ToolbarBinding;

import extras.ExtrasProducer;

import producers.ActivityProducer;

import j0.h_2;

import java.util.List;

import app.observer.ScreenObserver;

import app.updateprogram.UpdateProgramSubmitCoroutine;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import utils.ActivityUtils;

import session.UserSession;

import utils.SessionManager;

import views.ViewFinder;

import vp.u_2;

public final class UpdateProgramActivity extends Hilt_UpdateProgramActivity<DualInputBinding> {
    public static final int defaultIndex = 0;
    /**
     * Set only in setupToolbarButtons; it stays null when the intent lacks the extra.
     */
    public ProgramModel program;
    public final ViewModelLazy viewModel;

    public UpdateProgramActivity() {
        ActivityProducer producer = new ActivityProducer(this, 8);
        // As in ViewModelLazy's argument order, ActivityProducer 9 supplies the store and producer
        // 8 the factory. The view model is built on the first getValue() call.
        viewModel = new ViewModelLazy(u_2.a(UpdateProgramViewModel.class),
                new ActivityProducer(this, 9),
                producer, new ExtrasProducer(this, 19));
    }

    @Override
    public final void onInitViews() {
        d_2.d(((UpdateProgramViewModel) viewModel.getValue()).events).observe(this, new ScreenObserver(this));
    }

    @Override
    public final void onInitExtras(Bundle savedInstanceState) {
        ActivityUtils.setupWindow(this);
    }

    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();

        Intent intent = getIntent();
        tb1.f("getIntent(...)", intent);
        ProgramModel bundle = (ProgramModel) (Parcelable) h_2.n(intent, "intent_curriculum_program_id", ProgramModel.class);
        // With no program in the intent, the method returns before setting the back and send icons
        // and the title, and program stays null.
        if (bundle == null) {
            return;
        }

        program = bundle;
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_send);

        CustomTextView textView = (CustomTextView) getToolbarBinding().titleText;
        ProgramModel program = this.program;
        if (program == null) {
            tb1.D("program");
            throw null;
        }

        // The toolbar title is the program's own title text.
        textView.setText(program.title);
    }

    @Override
    public final void setupObservers() {
        String text = null;
        ProgramModel program = this.program;
        if (program == null) {
            tb1.D("program");
            throw null;
        }

        // An empty id closes the screen without filling either input. A null id would throw
        // NullPointerException from length().
        if (program.id.length() == 0) {
            finish();
        } else {
            DualInputBinding binding = getBinding();
            ProgramModel program2 = this.program;
            if (program2 == null) {
                tb1.D("program");
                throw null;
            }

            binding.input1.setText(program2.programEvaluation);
            ProgramModel program3 = this.program;
            if (program3 == null) {
                tb1.D("program");
                throw null;
            }

            // When programReflection is a non-empty list, input2 gets the reflection of the model
            // returned by ListUtils.firstOrNull, or null text if that call returns null. A null or
            // empty list leaves input2 unchanged.
            if (program3.programReflection != null) {
                List reflection = program3.programReflection;
                if (!reflection.isEmpty()) {
                    DualInputBinding binding2 = getBinding();
                    ProgramModel program4 = this.program;
                    if (program4 == null) {
                        tb1.D("program");
                        throw null;
                    }
                    List reflectionList = program4.programReflection;
                    if (reflectionList != null) {
                        ProgramModel firstOrNull = (ProgramModel) ListUtils.firstOrNull(reflectionList);
                        if (firstOrNull != null) {
                            text = firstOrNull.reflection;
                        }
                    }
                    binding2.input2.setText(text);
                }
            }
        }
    }

    @Override
    public final DualInputBinding createBinding() {
        // The layout is inflated without a parent, so nothing is attached to a container here.
        View view = getLayoutInflater().inflate(LayoutIds.activity_update_program, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int id = ViewIds.btnUpdateProgramEvaluation;
        CustomEditText editText = (CustomEditText) ViewFinder.findChildView(id, view);
        if (editText != null) {
            id = ViewIds.btnUpdateProgramReflection;
            CustomEditText editText2 = (CustomEditText) ViewFinder.findChildView(id, view);
            if (editText2 != null) {
                id = ViewIds.fragment_banner_ads;
                // The banner container is only checked for presence; it is not kept in the
                // binding.
                if ((FragmentContainerView) ViewFinder.findChildView(id, view) != null) {
                    id = ViewIds.layout_toolbar;
                    View toolbarView = ViewFinder.findChildView(id, view);
                    if (toolbarView != null) {
                        // The toolbar binding result is discarded. DualInputBinding holds only the
                        // root and the two edit texts, and the root must be a LinearLayout or the
                        // cast below throws ClassCastException.
                        ToolbarBinding.bind(toolbarView);

                        return new DualInputBinding((LinearLayout) view, editText, editText2);
                    }
                }
            }
        }

        Resources resources = view.getResources();
        String errorMessage = "Missing required view with ID: ";
        // getResourceName turns the failing id into a package:type/name string, which is appended
        // to the message.
        String resName = resources.getResourceName(id);

        throw new NullPointerException(errorMessage.concat(resName));
    }

    @Override
    public final void showDefaultScreen() {
        UpdateProgramViewModel model = (UpdateProgramViewModel) viewModel.getValue();
        ProgramModel program = this.program;

        if (program == null) {
            tb1.D("program");
            throw null;
        }

        // The input text is read at call time. If getText() returned null, String.valueOf would
        // yield the text null instead of throwing.
        String evaluationString = String.valueOf(getBinding().input1.getText());
        String reflection = String.valueOf(getBinding().input2.getText());
        String id = program.id;
        tb1.g("programId", id);
        UserSession companion = SessionManager.Companion;
        String userId = UserSession.getUserId();
        String centreId = UserSession.getCentreId();
        // The coroutine takes userId, token, centreId, then program id, evaluation and reflection.
        // All of these are Strings, so a reordering here would compile but send the values to the
        // wrong fields.
        String token = UserSession.getToken();

        tb1.t(e_2.G(model), null, 0,
                new UpdateProgramSubmitCoroutine(model, userId,
                        token,
                        centreId, id, evaluationString, reflection, null), 3);
    }
}

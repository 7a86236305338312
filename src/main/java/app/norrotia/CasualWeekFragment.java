/*
 * Displays one casual week's date range as a single line of text. createBinding inflates the
 * layout and checks that both required views exist. After that, initData fills the text from the
 * GarnoToModel placed in the arguments under "BUNDLE_CASUAL_WEEK", so the binding must exist
 * before initData runs.
 */
package app.norrotia;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;
import app.ui.binding.TextItemBinding;
import app.ui.binding.ToolbarBinding;
import views.ViewFinder;
import au.com.dortelio.domain.model.GarnoToModel;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import java.util.Arrays;

public final class CasualWeekFragment extends BaseBindingFragment<TextItemBinding> {
	public static final int Companion;
	
	static {
		Companion = 0;
	}
	
	@Override
	public final ViewProvider createBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
		tb1.g("inflater", layoutInflater);
		View view = layoutInflater.inflate(LayoutIds.fragment_casaul_week, viewGroup, false);
		// id always holds the last id looked up, so the exception below names whichever required
		// view was missing.
		int id = ViewIds.casual_week_tv;
		CustomTextView textView = (CustomTextView) ViewFinder.findChildViewById(id, view);
		if (textView != null) {
			id = ViewIds.layout_toolbar;
			View toolbar = ViewFinder.findChildViewById(id, view);
			if (toolbar != null) {
				// The toolbar's binding is created only to confirm that the toolbar exists; the
				// fragment's binding keeps just the root and the text view.
				ToolbarBinding.bind(toolbar);
				return new TextItemBinding((LinearLayout) view, textView);
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void initData() {
		Parcelable value = requireArguments().getParcelable("BUNDLE_CASUAL_WEEK");
		GarnoToModel castValue = (GarnoToModel) (!(value instanceof GarnoToModel) ? null : value);
		// A missing argument, or one of another type, leaves the text as the layout defines it.
		if (castValue == null) {
			return;
		}
		ViewProvider binding = this.binding;
		tb1.d(binding);
		TextItemBinding textItemBinding = (TextItemBinding) binding;
		// This produces "start - end", for example "A - B" when startDate is "A" and endDate is
		// "B".
		String text = String.format("%s - %s", Arrays.copyOf(new Object[] { castValue.startDate, castValue.endDate }, 2));
		tb1.f("format(format, *args)", text);
		textItemBinding.textView.setText(text);
	}
}

/*
 * Supplies ViewPager2 pages from a single list, and the mode decides how each element becomes a
 * page. Modes 0 and 1 wrap a GarnoToModel, mode 3 wraps a UserModel, and modes 2 and 4 format a
 * Date into a yyyy-MM-dd argument. Each call to s builds a new fragment with its own arguments
 * bundle, and b reports how many pages there are.
 */
package app.norrotia;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.f_2;

import app.garnoto.GarnoToFragment;
import app.observer.MyWeeklyTimeSheetsFragment;
import app.staff.StaffProfileDetailFragment;

import au.com.dortelio.domain.model.GarnoToModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.stafftimesheets.StaffTimeSheetsFragment;

import com.google.android.gms.internal.ads.tb1;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ContentPagerAdapter extends f_2 {

	public final List items;
	// 0: casual weeks, 1: child goals, 2: weekly time sheets, 3: staff, other: staff time sheets
	public final int mode;

	/**
	 * Every branch stores the list as given; the mode only decides which parameter name the checks
	 * report.
	 */
	public ContentPagerAdapter(final FragmentManager fm, final Lifecycle lifecycle, final List goals, final int mode) {
		super(fm, lifecycle);

		this.mode = mode;
		switch (mode) {
		case 0:
			this.items = goals;
			return;
		case 1:
			tb1.g("goals", goals);
			this.items = goals;
			return;
		case 2:
		case 4:
			tb1.g("dateRange", goals);
			this.items = goals;
			return;
		case 3:
			this.items = goals;
			return;
		}
		this.items = goals;
	}

	/**
	 * Builds staff-profile pages, always in mode 3, on the fragment's child manager and lifecycle.
	 */
	public ContentPagerAdapter(Fragment fragment, ArrayList arrayList) {
		super(fragment.getChildFragmentManager(), fragment.getLifecycle());
		this.mode = 3;
		tb1.g("fm", fragment);
		this.items = arrayList;
	}

	@Override
	public final int b() {
		// Modes 0 and 3 report 0 pages for a null list, while the other modes need a non-null
		// list.
		switch (mode) {
		case 0:
			return items != null ? items.size() : 0;
		case 1:
			return items.size();
		case 2:
			return items.size();
		case 3:
			return items != null && !items.isEmpty() ? items.size() : 0;
		default:
			return items.size();
		}
	}

	@Override
	public final Fragment s(int i) {
		switch (mode) {
		case 0: {
			int companion = CasualWeekFragment.Companion;
			tb1.d(items);
			GarnoToModel model = (GarnoToModel) items.get(i);
			Fragment fragment = new CasualWeekFragment();
			Bundle bundle = new Bundle();
			bundle.putParcelable("BUNDLE_CASUAL_WEEK", model);
			fragment.setArguments(bundle);
			return fragment;
		}
		case 1: {
			GarnoToModel model = (GarnoToModel) items.get(i);
			Fragment fragment = new GarnoToFragment();
			Bundle bundle = new Bundle();
			bundle.putParcelable("BUNDLE_CHILD_GOAL", model);
			fragment.setArguments(bundle);
			return fragment;
		}
		case 2: {
			// Locale.US keeps the digits and separators fixed whatever the device locale is, so
			// the page always receives a yyyy-MM-dd string.
			DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			String format = dateFormat.format((Date) items.get(i));
			tb1.f("format(...)", format);
			Fragment fragment = new MyWeeklyTimeSheetsFragment();
			Bundle bundle = new Bundle();
			bundle.putString("BUNDLE_TIME_SHEET_DATE", format);
			fragment.setArguments(bundle);
			return fragment;
		}
		case 3: {
			// With a null list, the page is created with a null staff argument.
			UserModel submit = items != null ? (UserModel) items.get(i) : null;
			Fragment fragment = new StaffProfileDetailFragment();
			Bundle bundle = new Bundle();
			bundle.putParcelable("INTENT_STAFF", submit);
			fragment.setArguments(bundle);
			return fragment;
		}
		default: {
			DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			final String formatted = dateFormat.format((Date) items.get(i));
			tb1.f("format(...)", formatted);
			Fragment fragment = new StaffTimeSheetsFragment();
			Bundle bundle = new Bundle();
			bundle.putString("BUNDLE_TIME_SHEET_DATE", formatted);
			fragment.setArguments(bundle);
			return fragment;
		}
		}
	}

	/**
	 * Only valid where the items are Dates, that is modes 2 and 4. Mode 2 shows month, day and
	 * year on two lines, and the other modes show weekday, then month and day.
	 */
	public final CharSequence getPageTitle(int i) {
		switch (mode) {
		case 2:
			return new SimpleDateFormat("MMM dd\nyyyy", Locale.US).format((Date) items.get(i));
		default:
			return new SimpleDateFormat("EEE \n MMM dd", Locale.US).format((Date) items.get(i));
		}
	}
}

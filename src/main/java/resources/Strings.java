/*
 * Unlike the literal ids beside them, these read the generated R values, so they follow resource
 * rebuilds.
 */
package resources;

import au.com.dortelio.R;

/**
 * Messages the checklist screen shows.
 */
public final class Strings {
    public static final int checklist_signed_off = R.string.checklist_signed_off;
    public static final int checklist_updated = R.string.checklist_updated;

    private Strings() {
    }
}

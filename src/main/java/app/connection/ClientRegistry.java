/*
 * Holds a synchronized set of clients backed by a WeakHashMap, so being in the set does not keep a
 * client from being garbage collected.
 */
package app.connection;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ClientRegistry  {
	public static final int SUCCESS_CODE;
	public final Set clients = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
	static {
		new Status(8, "The connection to Google Play services was lost");
		SUCCESS_CODE = 0;
	}
}

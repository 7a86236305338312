/*
 * Process-wide mutable raw list, shared by every caller and not synchronized.
 */
package app.ui.util;

import java.util.ArrayList;
import java.util.List;

public abstract class ListHolder {
    public static List items = new ArrayList();
}

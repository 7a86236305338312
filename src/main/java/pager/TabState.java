/*
 * Keeps the caller's list, not a copy, so later changes to it show here.
 */
package pager;

import java.util.List;

/**
 * The roster groups the roster screen's tabs show, one tab each, in order.
 */
public final class TabState {
    public final List tabs;

    public TabState(List tabs) {
        this.tabs = tabs;
    }
}

/*
 * Holds the already-inflated views of an attendance screen: a root LinearLayout, an
 * AttendanceReportView and a nested MultiViewBinding. getView hands back the root, so callers
 * attach the whole tree at once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.ViewProvider;
import au.com.dortelio.ui.view.dailyinfoviews.AttendanceReportView;

public final class AttendanceBinding implements ViewProvider
{
    public final AttendanceReportView reportView;
    public final LinearLayout rootLayout;
    public final MultiViewBinding contentBinding;

    public AttendanceBinding(final LinearLayout rootLayout, final AttendanceReportView reportView, final MultiViewBinding contentBinding) {
        this.rootLayout = rootLayout;
        this.reportView = reportView;
        this.contentBinding = contentBinding;
    }

    @Override
    public final View getView() {
        return (View)this.rootLayout;
    }
}

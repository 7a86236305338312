/*
 * Holds an AttendanceContext and one shared flow of staff notifications, exposed under two names;
 * nothing in this class emits on the flow or calls the repository.
 */
package au.com.dortelio.ui.notificationstaff;

import flow.FlowFactory;
import flow.MutableEventFlow;

import app.sync.AttendanceContext;

import app.ui.base.ResultStateViewModel;

public final class StaffNotificationViewModel extends ResultStateViewModel {
  public final AttendanceContext repository;

  public final MutableEventFlow mutableStaffNotifications;

  public final MutableEventFlow staffNotifications;

  public StaffNotificationViewModel(AttendanceContext repository) {
    super();
    this.repository = repository;
    mutableStaffNotifications = FlowFactory.createShared(0, null, 7);
    staffNotifications = mutableStaffNotifications;
  }
}

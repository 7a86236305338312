/*
 * Holds the notifications screen's three shared flow pairs and starts its two actions: loading a
 * page of notifications and marking one as read. Both actions read the centre id, user id and
 * token from UserSession when called, so each call uses whatever session is current at that
 * moment. Both hand that data to a job object built with this view model, which lets the job reach
 * the flows declared here.
 */
package au.com.dortelio.ui.notifications;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import api.ApiClient;

import flow.FlowFactory;
import flow.MutableEventFlow;

import app.notifications.HandleNotificationResultJob;
import app.notifications.MarkNotificationReadJob;

import app.sync.NotificationRepository;

import session.SessionHolder;

import session.UserSession;

import app.ui.base.ResultStateViewModel;

public final class NotificationsViewModel extends ResultStateViewModel {
  public final ApiClient api;

  public final NotificationRepository dataSource;

  public final MutableEventFlow mutableNotifications;

  public final MutableEventFlow notifications;

  public final MutableEventFlow mutableFilterState;

  public final MutableEventFlow filterState;

  public final MutableEventFlow mutableDetailState;

  public final MutableEventFlow detailState;

  public NotificationsViewModel(
      ApiClient api,
      NotificationRepository dataSource) {
    super();
    this.api = api;
    this.dataSource = dataSource;
    // Each public flow field is assigned the very instance of its mutable partner, so anything
    // emitted on mutableNotifications is what subscribers of notifications receive.
    mutableNotifications = FlowFactory.createShared(0, null, 7);
    notifications = mutableNotifications;
    mutableFilterState = FlowFactory.createShared(0, null, 7);
    filterState = mutableFilterState;
    mutableDetailState = FlowFactory.createShared(0, null, 7);
    detailState = mutableDetailState;
  }

  /**
   * The repository flow is built with a fixed 50 first, then page, the session values, filter and
   * resetPage in that order; it is paired with a HandleNotificationResultJob bound to this view
   * model.
   */
  public final void loadNotifications(int page, String filter, boolean resetPage) {
    UserSession session = SessionHolder.session;
    String centreId = UserSession.getCentreId();
    String userId = UserSession.getUserId();
    String token = UserSession.getToken();
    j3_2.u(
        j3_2.w(
            dataSource.fetchNotifications(50, page, centreId, userId, token, filter, resetPage),
            new HandleNotificationResultJob(this, null)),
        e_2.G(this));
  }

  /**
   * No repository call is made here; the session values, the notification id and its list position
   * all go into MarkNotificationReadJob, which tb1.t receives together with e_2.G(this).
   */
  public final void markAsRead(int position, String notificationId) {
    UserSession session = SessionHolder.session;
    String centreId = UserSession.getCentreId();
    String userId = UserSession.getUserId();
    String token = UserSession.getToken();
    tb1.t(e_2.G(this), null, 0,
        new MarkNotificationReadJob(this, centreId, userId, token, notificationId, position, null), 3);
  }
}

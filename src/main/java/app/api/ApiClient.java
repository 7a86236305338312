/*
 * Wraps one CalendarRepository, set once in the constructor; the field is public and final, so
 * callers reach the repository directly.
 */
package app.api;

import app.report.dailyinfo.CalendarRepository;

/**
 * The device calendar that the app's events are added to: the calendar repository over the
 * content resolver, which the calendar sync actions write through.
 */
public final class ApiClient {
    public final CalendarRepository repository;

    public ApiClient(CalendarRepository repository) {
        this.repository = repository;
    }
}

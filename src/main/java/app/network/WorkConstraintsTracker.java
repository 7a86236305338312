/*
 * Combines seven constraint controllers and reports which work ids have every constraint
 * satisfied. Five are BasicConstraintController instances, and two are network controllers built
 * from TrackerRegistry's networkTracker. replace gives each controller a new collection and
 * registers this object as their callback. onConstraintMet keeps the ids that areAllConstraintsMet
 * accepts and forwards them to the callback. reset empties every controller's ids and detaches it
 * from its tracker. All four methods synchronize on one lock; Java monitors are reentrant, so
 * onConstraintMet can call areAllConstraintsMet while holding it.
 */
package app.network;

import android.content.Context;

import app.constraints.BasicConstraintController;
import app.constraints.ConstraintController;
import app.constraints.ConstraintListener;
import app.constraints.NetworkConditionController;
import app.constraints.NetworkConnectionController;
import app.executor.TaskExecutor;
import app.session.UserSession;
import app.trackers.NetworkStateTracker;
import app.trackers.TrackerRegistry;

import java.util.ArrayList;
import java.util.Collection;

public final class WorkConstraintsTracker implements ConstraintListener
{
    public static final String TAG = UserSession.tag("WorkConstraintsTracker");
    public final ConstraintsCallback callback;
    public final ConstraintController[] controllers;
    public final Object lock;
    
    public WorkConstraintsTracker(final Context context, final TaskExecutor taskExecutor, final ConstraintsCallback callback) {
        // Controllers receive the application context, so they do not hold on to a shorter-lived
        // context such as an activity.
        final Context applicationContext = context.getApplicationContext();
        this.callback = callback;
        this.controllers = new ConstraintController[] { new BasicConstraintController(applicationContext, taskExecutor, 0), new BasicConstraintController(applicationContext, taskExecutor, 1), new BasicConstraintController(applicationContext, taskExecutor, 4), new BasicConstraintController(applicationContext, taskExecutor, 2), new BasicConstraintController(applicationContext, taskExecutor, 3), new NetworkConnectionController((NetworkStateTracker) TrackerRegistry.getInstance(applicationContext, taskExecutor).networkTracker), new NetworkConditionController((NetworkStateTracker) TrackerRegistry.getInstance(applicationContext, taskExecutor).networkTracker) };
        this.lock = new Object();
    }
    
    /**
     * Returns false at the first controller that has a currentValue, judges it constraining and
     * lists this id. A controller whose currentValue is null never blocks. If no controller
     * matches, including when none have ids, the result is true.
     */
    public final boolean areAllConstraintsMet(final String s) {
        synchronized (this.lock) {
            for (final ConstraintController controller : this.controllers) {
                final Object value = controller.currentValue;
                if (value != null && controller.isConstrained(value) && controller.workSpecIds.contains(s)) {
                    UserSession.get().log(WorkConstraintsTracker.TAG, String.format("Work %s constrained by %s", s, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }
    
    /**
     * Keeps, in their original order, only the ids that no controller constrains. With a null
     * callback the filtered list is built and then dropped.
     */
    public final void onConstraintMet(final ArrayList list) {
        synchronized (this.lock) {
            final ArrayList unconstrained = new ArrayList();
            for (final Object id : list) {
                if (this.areAllConstraintsMet((String) id)) {
                    unconstrained.add(id);
                }
            }
            final ConstraintsCallback callback = this.callback;
            if (callback != null) {
                callback.onAllConstraintsMet(unconstrained);
            }
        }
    }
    
    /**
     * Runs three passes in order. First it detaches every attached controller, calling
     * updateCallback with null. Then it gives each controller the new collection. Finally it
     * attaches this tracker to each controller not already pointing at it, passing that
     * controller's currentValue. Because every detach finishes before any replace, no
     * controller.replace call runs while a controller still has this tracker as its callback.
     */
    public final void replace(final Collection collection) {
        synchronized (this.lock) {
            for (final ConstraintController controller : this.controllers) {
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }
            for (final ConstraintController controller : this.controllers) {
                controller.replace(collection);
            }
            for (final ConstraintController controller : this.controllers) {
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.updateCallback(this, controller.currentValue);
                }
            }
        }
    }
    
    /**
     * Controllers with no ids are skipped. The others lose all their ids and are removed from
     * their tracker's listeners.
     */
    public final void reset() {
        synchronized (this.lock) {
            for (final ConstraintController controller : this.controllers) {
                final ArrayList workSpecIds = controller.workSpecIds;
                if (!workSpecIds.isEmpty()) {
                    workSpecIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }
}

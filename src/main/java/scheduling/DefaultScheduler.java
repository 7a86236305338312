/*
 * A final scheduler type that adds nothing to what it inherits from `BaseScheduler`.
 */
package scheduling;

import runtime.BaseScheduler;

public final class DefaultScheduler extends BaseScheduler {
}

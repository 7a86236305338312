/*
 * Removes a completion source from a PendingTaskMap once its task succeeds. ApiCall.setResult
 * registers it to undo the entry it added.
 */
package app.connection;

import b5.PendingTaskMap;
import app.tasks.SuccessListener;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

public final class ListenerRemover implements SuccessListener {
	public final PendingTaskMap registry;
	public final TaskCompletionSource key;

	public ListenerRemover(PendingTaskMap registry, TaskCompletionSource key) {
		this.registry = registry;
		this.key = key;
	}

	@Override
	public final void onSuccess(Task task) {
		registry.tasks.remove(key);
	}
}

/*
 * Routes one payload object to one of many unrelated actions, chosen by an integer kind, so a
 * single callable type can serve as many small closures. invoke is the entry point. Kinds 0–8, 13,
 * 21, 23 and 24 run runTask for its side effects and return Unit. The remaining kinds build or
 * return a value from payload, and kinds without their own branch fall through to
 * clientCertificates. Each branch casts payload to the type its kind expects, so a kind paired
 * with the wrong payload throws ClassCastException. The instance itself holds nothing mutable; any
 * shared state lives in the payload objects and in FileStore.activeFiles.
 */
package snapshot

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.session.h_2
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import androidx.activity.d_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.n0_2
import androidx.lifecycle.d1_2
import androidx.lifecycle.k_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.fragment.NavHostFragment
import collection.NodeVector
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import connection.PooledConnection
import content.ContentAdapter
import content.ContentSource
import database.BaseDatabase
import focus.FocusTargetNode
import focusops.FocusOps
import fragmentnav.DialogDestinationNavigator
import fragmentnav.FragmentDestinationNavigator
import fragmentnav.NavHostIds
import ids.TripleId
import indicator.IndicatorRunnable
import invalidation.FocusInvalidator
import layout.Coordinator
import layout.DelegatingNode
import layout.LayoutNode
import locals.LocalKey
import locals.LocalsManager
import modifier.ModifierNode
import nav.BackStackViewModel
import nav.GraphInflater
import nav.HostNavigationController
import nav.NavigationController
import query.SharedStatement
import ref.IndexedRef
import sqlite.FrameworkHelperConfig
import sqlite.FrameworkOpenHelper
import storage.FileStore
import textinput.ImeController
import textinput.InputConnectionFactory
import textinput.RefCountedAdapter
import traversal.NodeTraversal
import java.io.File
import java.math.BigInteger
import java.security.cert.X509Certificate

/**
 * kind selects the branch and payload is its only input. Both are fixed at construction.
 */
class TaskDispatcher(
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : () -> Any? {

    /**
     * Returns the payload list, or the peer certificates of the connection's handshake.
     */
    fun clientCertificates(): List<*> {
        // Kind 26 returns the payload list as is. Any other kind treats payload as a pooled
        // connection: the !! throws when there is no handshake, and each peer certificate is cast,
        // so a non-X509 entry throws ClassCastException.
        return when (kind) {
            26 -> payload as List<*>
            else -> {
                val handshake = (payload as PooledConnection).handshake!!
                (handshake.peerCertificates() as Iterable<*>).map { it as X509Certificate }
            }
        }
    }

    /**
     * Kinds without an explicit branch, including 24 from invoke, reach the last branch. Calling
     * this directly with a value-producing kind such as 9 would therefore cast its payload to
     * BaseDotsIndicator.
     */
    fun runTask() {
        when (kind) {
            0 -> {
                // Delivers pending invalidations, then repeats for as long as
                // StateObserver.drainChanges reports more work, so changes that arrive during
                // delivery are handled in the same call.
                do {
                    val observer = payload as StateObserver
                    synchronized(observer.scopeMaps) {
                        // A nested call made while notifying finds the flag set and skips
                        // delivery. The finally block clears the flag even if onChanged throws.
                        if (!observer.isNotifying) {
                            observer.isNotifying = true
                            try {
                                val scopeMaps = observer.scopeMaps
                                val size = scopeMaps.size
                                for (index in 0 until size) {
                                    val scopeMap = scopeMaps.content[index] as ObservedScopeMap
                                    val invalidated = scopeMap.invalidated
                                    for (i in 0 until invalidated.size) {
                                        scopeMap.onChanged(invalidated.get(i))
                                    }
                                    // Clearing after delivery keeps the next loop pass from
                                    // sending the same invalidations again.
                                    invalidated.clear()
                                }
                            } finally {
                                observer.isNotifying = false
                            }
                        }
                    }
                } while (StateObserver.drainChanges(payload as StateObserver))
            }

            1 -> {
                // Runs in three passes: it collects focus targets under changed properties nodes,
                // checks event nodes against those targets, and then updates the state of each
                // collected target.
                val invalidator = payload as FocusInvalidator
                // 0x400 is the kind bit of focus target nodes.
                for (propertiesNode in invalidator.propertiesNodes) {
                    val node = (propertiesNode as ModifierNode).node
                    check(node.isAttached)
                    // A depth-first search over descendants that uses an explicit stack, which
                    // starts with room for 16 entries and grows as needed.
                    val stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                    val child = node.child
                    if (child == null) {
                        NodeTraversal.addChildren(stack, node)
                    } else {
                        stack.add(child)
                    }
                    while (stack.isNotEmpty()) {
                        val popped = stack.removeAt(stack.size - 1) as ModifierNode
                        // Subtrees whose aggregate kind set lacks the bit contain no focus target,
                        // so only their children are pushed and the subtree is not searched
                        // further.
                        if ((popped.aggregateChildKindSet and 0x400) == 0) {
                            NodeTraversal.addChildren(stack, popped)
                            continue
                        }
                        var current: ModifierNode? = popped
                        // Walks down the child chain and stops at the first node carrying the bit,
                        // so targets nested below that node are not collected from this chain.
                        while (current != null) {
                            if ((current.kindSet and 0x400) != 0) {
                                if (current is FocusTargetNode) {
                                    invalidator.targetNodes.add(current)
                                }
                                break
                            }
                            current = current.child
                        }
                    }
                }
                // The properties queue is cleared once, after every node has been scanned.
                invalidator.propertiesNodes.clear()

                // Holds targets that were both found under an event node and already queued. Pass
                // three refreshes them even when their state did not change.
                val updatedTargets = LinkedHashSet<FocusTargetNode>()
                for (eventNode in invalidator.eventNodes) {
                    val node = (eventNode as ModifierNode).node
                    if (node.isAttached) {
                        check(node.isAttached)
                        val stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                        val child = node.child
                        if (child == null) {
                            NodeTraversal.addChildren(stack, node)
                        } else {
                            stack.add(child)
                        }
                        // hasMultipleTargets turns true when a second target is met under the same
                        // event node, and focusTarget keeps the last target met.
                        var hasMultipleTargets = false
                        var focusTarget: FocusTargetNode? = null
                        var requiresUpdate = true
                        while (stack.isNotEmpty()) {
                            val popped = stack.removeAt(stack.size - 1) as ModifierNode
                            if ((popped.aggregateChildKindSet and 0x400) == 0) {
                                NodeTraversal.addChildren(stack, popped)
                                continue
                            }
                            var current: ModifierNode? = popped
                            while (current != null) {
                                if ((current.kindSet and 0x400) != 0) {
                                    if (current is FocusTargetNode) {
                                        if (focusTarget != null) {
                                            hasMultipleTargets = true
                                        }
                                        if (invalidator.targetNodes.contains(current)) {
                                            updatedTargets.add(current)
                                            requiresUpdate = false
                                        }
                                        focusTarget = current
                                    }
                                    break
                                }
                                current = current.child
                            }
                        }
                        if (requiresUpdate) {
                            if (!hasMultipleTargets) {
                                if (focusTarget != null) {
                                    val focusState = focusTarget.focusState
                                }
                            } else {
                                FocusOps.refreshEventNode(eventNode)
                            }
                            throw IllegalStateException("Check failed.")
                        }
                    }
                }
                invalidator.eventNodes.clear()

                // Recomputes each attached target's state and refreshes it only when the state
                // changed or the target is in updatedTargets. Detached targets are skipped.
                for (targetNode in invalidator.targetNodes) {
                    if (targetNode.isAttached) {
                        val previousState = targetNode.focusState
                        targetNode.updateFocusState()
                        if (previousState == targetNode.focusState && !updatedTargets.contains(targetNode)) {
                            continue
                        }
                        FocusOps.refreshTargetNode(targetNode)
                    }
                }
                // All three queues are cleared before the checks, so the checks throw only if
                // something was added to a queue while this pass was running.
                invalidator.targetNodes.clear()
                updatedTargets.clear()
                check(invalidator.propertiesNodes.isEmpty())
                check(invalidator.eventNodes.isEmpty())
                check(invalidator.targetNodes.isEmpty())
            }

            2 -> {
                (payload as FocusTargetNode).invalidateFocus()
            }

            3 -> {
                // removedLayoutNodes and removedKeys are parallel lists: entry i of one pairs with
                // entry i of the other. The same holds for insertedNodes and insertedKeys.
                val manager = payload as LocalsManager
                val consumers = HashSet<DelegatingNode>()
                val removedNodes = manager.removedLayoutNodes
                val removedCount = removedNodes.size
                val removedKeys = manager.removedKeys
                for (index in 0 until removedCount) {
                    val layoutNode = removedNodes.content[index] as LayoutNode
                    val key = removedKeys.content[index] as LocalKey
                    // For a removed layout node, invalidation starts from the head of its modifier
                    // node chain, and only when that head is still attached.
                    val head = layoutNode.nodes.head as ModifierNode
                    if (head.isAttached) {
                        LocalsManager.invalidateConsumers(head, key)
                    }
                }
                // Both lists of a pair are cleared together, so they stay aligned for the next
                // batch.
                removedNodes.clear()
                removedKeys.clear()
                val insertedNodes = manager.insertedNodes
                val insertedCount = insertedNodes.size
                val insertedKeys = manager.insertedKeys
                for (index in 0 until insertedCount) {
                    val node = insertedNodes.content[index] as DelegatingNode
                    val key = insertedKeys.content[index] as LocalKey
                    // Inserted nodes are used directly, but only if they are attached.
                    if (node.isAttached) {
                        LocalsManager.invalidateConsumers(node, key)
                    }
                }
                insertedNodes.clear()
                insertedKeys.clear()
                for (node in consumers) {
                    node.invalidate()
                }
            }

            4 -> {
                // Marks the children of the measure delegate as needing work. The lookahead
                // delegate is marked too, but only when it exists.
                val layoutDelegate = (payload as LayoutNode).layoutDelegate
                layoutDelegate.measureDelegate.childrenDirty = true
                val lookaheadDelegate = layoutDelegate.lookaheadDelegate
                if (lookaheadDelegate != null) {
                    lookaheadDelegate.childrenDirty = true
                }
            }

            5 -> {
                // When there is no outer coordinator, nothing happens.
                val outer = (payload as Coordinator).outer
                if (outer != null) {
                    outer.invalidateLayer()
                }
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = payload as (Any?) -> Any?
                callback(Coordinator.defaultScope)
            }

            7 -> {
                // Acts only when view.v1_3 holds an event.
                val view = payload as AndroidComposeView
                val lastEvent = view.v1_3
                if (lastEvent != null) {
                    val actionMasked = lastEvent.actionMasked
                    // Only hover move and hover enter set w1_3 to the current uptime and post z1
                    // to the view. Other actions leave both unchanged.
                    if (actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
                        view.w1_3 = SystemClock.uptimeMillis()
                        view.post(view.z1)
                    }
                }
            }

            8 -> {
                payload as n0_2
            }

            // Sets m on the payload to null.
            13 -> {
                (payload as k_2).m = null
            }

            // Removing the listener with null also leaves the view as it was before, without a
            // click handler.
            21 -> {
                (payload as View).setOnClickListener(
                    null
                )
            }

            23 -> {
                (payload as WebChromeClient.CustomViewCallback).onCustomViewHidden()
            }

            else -> {
                // The runnable is posted to the indicator rather than run, so it runs later on the
                // indicator's handler thread.
                val indicator = payload as BaseDotsIndicator
                indicator.post(IndicatorRunnable(indicator, 3))
            }
        }
    }

    /**
     * Kinds in the first branch return Unit. Kinds 9–12 and 14–20 build a value, 25 returns the
     * payload, and any other kind returns clientCertificates().
     */
    override fun invoke(): Any? {
        return when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 13, 21, 23, 24 -> {
                runTask()
                Unit
            }

            // Returns the InputMethodManager taken from the context of the controller's view.
            9 -> {
                (payload as ImeController).view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }

            // Decrements the adapter's reference count and returns whether it reached zero. For
            // example, a count of 1 stores 0 and returns true, a count of 3 stores 2 and returns
            // false, and a count of 0 stores -1 and then throws.
            10 -> {
                val adapter = payload as RefCountedAdapter
                val newCount = adapter.refCount() - 1
                adapter.refCountState.setIntValue(newCount)
                if (adapter.refCount() < 0) {
                    throw IllegalStateException(
                        "AdapterWithRefCount.decrementRefCount called too many times (refCount=" + adapter.refCount() + ")"
                    )
                }
                adapter.refCount() == 0
            }

            11 -> {
                // Creates a BaseInputConnection on the factory's view with fullEditor set to
                // false.
                BaseInputConnection((payload as InputConnectionFactory).view, false)
            }

            12 -> {
                // Produces the store's file and records its absolute path, so that two stores on
                // the same path are caught.
                val store = payload as FileStore
                val file = store.produceFile() as File
                val absolutePath = file.absolutePath
                // The check and the add run under one lock, so two threads can't both see the path
                // as absent and both register it.
                synchronized(FileStore.activeFilesLock) {
                    val activeFiles = FileStore.activeFiles
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: ${file}. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }

            14 -> d1_2.e(payload as ViewModelStoreOwner)

            // Each call builds a new GraphInflater from the controller's context and navigator
            // provider.
            15 -> {
                val controller = payload as NavigationController
                GraphInflater(controller.context, controller.navigatorProvider)
            }

            16 -> {
                val fragment = payload as NavHostFragment
                // fragment.m() returns null before the fragment is attached. In that case no
                // controller can be built.
                val context = fragment.m()
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val controller: NavigationController = HostNavigationController(context)
                // The lifecycle observer moves to the fragment only when the owner changes. It is
                // first removed from any previous owner, so it is never registered with two
                // owners.
                if (fragment != controller.lifecycleOwner) {
                    val previousOwner = controller.lifecycleOwner
                    val observer = controller.lifecycleObserver
                    if (previousOwner != null) {
                        previousOwner.S()?.b(observer)
                    }
                    controller.lifecycleOwner = fragment
                    fragment.h1.a(observer)
                }
                val viewModelStore = fragment.O()
                val factory = BackStackViewModel.factory
                // The view model from the fragment's store replaces the current one only while the
                // back queue is empty. Otherwise the call throws, because the store must be set
                // before setGraph.
                if (controller.viewModel != (h_2(viewModelStore, factory, 0).t(BackStackViewModel::class.java) as BackStackViewModel)) {
                    if (!controller.backQueue.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    controller.viewModel = h_2(viewModelStore, factory, 0).t(BackStackViewModel::class.java) as BackStackViewModel
                }
                val dialogContext = fragment.s0()
                val dialogFragmentManager = fragment.l()
                // The dialog navigator is registered before the fragment navigator. Both use the
                // fragment's context and fragment manager.
                val dialogNavigator = DialogDestinationNavigator(dialogContext, dialogFragmentManager)
                val provider = controller.navigatorProvider
                provider.addNavigator(dialogNavigator)
                val fragmentContext = fragment.s0()
                val childFragmentManager = fragment.l()
                val containerId = fragment.O0
                // An id of 0 or -1 means none was given, so both fall back to
                // NavHostIds.nav_host_fragment_container. For example, 0 gives that default, while
                // 42 stays 42.
                val resolvedContainerId =
                    if (containerId == 0 || containerId == -1) NavHostIds.nav_host_fragment_container else containerId
                provider.addNavigator(FragmentDestinationNavigator(fragmentContext, childFragmentManager, resolvedContainerId))

                // Restores the controller's state, if any was saved for this fragment, before a
                // graph is set.
                val savedState = fragment.l1.b.a("android-support-nav:fragment:navControllerState")
                if (savedState != null) {
                    // The class loader is set before any parcelable is read, so the Bundle can
                    // rebuild the saved entries with the app's classes.
                    savedState.classLoader = context.classLoader
                    controller.navigatorStateToRestore = savedState.getBundle("android-support-nav:controller:navigatorState")
                    controller.backStackToRestore = savedState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = controller.backStackStates
                    backStackStates.clear()
                    val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // The two arrays are paired by position. For example, destIds [5, 7] with ids
                    // ["a", "b"] map 5 to "a" and 7 to "b". If either is missing, no entries are
                    // added.
                    if (destIds != null && backStackIds != null) {
                        var index = 0
                        for (destId in destIds) {
                            controller.backStackMap.put(destId, backStackIds.get(index))
                            index++
                        }
                    }
                    // Each saved id has its own key suffix. An id whose array is missing is
                    // skipped, and the entries of each array keep their saved order.
                    val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (id in stateIds) {
                            val parcelableArray = savedState.getParcelableArray(
                                "android-support-nav:controller:backStackStates:$id"
                            )
                            if (parcelableArray != null) {
                                val states = ArrayDeque<NavBackStackEntryState>(parcelableArray.size)
                                for (parcelable in parcelableArray) {
                                    states.addLast(parcelable as NavBackStackEntryState)
                                }
                                backStackStates.put(id, states)
                            }
                        }
                    }
                    controller.deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // Registers a provider under the same key, so the controller's current state is
                // saved for the next restore.
                fragment.l1.b.c("android-support-nav:fragment:navControllerState", d_2(3, controller))
                // A graph id found in the saved state overwrites fragment.s1 before that id is
                // used below.
                val graphState = fragment.l1.b.a("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    fragment.s1 = graphState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.l1.b.c("android-support-nav:fragment:graphId", d_2(4, fragment))
                // A nonzero id is inflated at once. Otherwise the id and start arguments come from
                // the fragment's arguments, and if that id is also 0, no graph is set.
                val graphId = fragment.s1
                if (graphId != 0) {
                    controller.setGraph((controller.graphInflaterLazy.value as GraphInflater).inflate(graphId), null)
                } else {
                    val arguments = fragment.x0
                    var startGraphId = 0
                    var startArgs: Bundle? = null
                    if (arguments != null) {
                        startGraphId = arguments.getInt("android-support-nav:fragment:graphId")
                    }
                    if (arguments != null) {
                        startArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (startGraphId != 0) {
                        controller.setGraph((controller.graphInflaterLazy.value as GraphInflater).inflate(startGraphId), startArgs)
                    }
                }
                controller
            }

            17 -> {
                // Compiles the shared statement's SQL against the writable database.
                val statement = payload as SharedStatement
                val sql = statement.createQuery()
                val database = statement.database as BaseDatabase
                // Both assertions run before the open helper is touched, so a call from the wrong
                // thread fails before any database is opened.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                database.getOpenHelper().getWritableDatabase().compileStatement(sql)
            }

            18 -> {
                // Builds the framework open helper from the config.
                val config = payload as FrameworkHelperConfig
                val helper: SQLiteOpenHelper
                // With a name and useNoBackupDirectory set, the database goes under the app's
                // no-backup directory as an absolute path. Otherwise the name is passed as is, and
                // a null name gives SQLiteOpenHelper an in-memory database.
                if (config.name != null && config.useNoBackupDirectory) {
                    val context = config.context
                    val noBackupFilesDir = context.noBackupFilesDir
                    val file = File(noBackupFilesDir, config.name)
                    helper = FrameworkOpenHelper(
                        config.context,
                        file.absolutePath,
                        IndexedRef(17, null),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                } else {
                    helper = FrameworkOpenHelper(
                        config.context,
                        config.name,
                        IndexedRef(17, null),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                }
                // Write-ahead logging is set on the helper after it is constructed, based on the
                // config flag.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                helper
            }

            19 -> {
                // Packs three parts into one number as high·2^64 + mid·2^32 + low. For example,
                // high 1, mid 0 and low 2 give 18446744073709551618.
                val id = payload as TripleId
                BigInteger.valueOf(id.high.toLong()).shiftLeft(32).or(BigInteger.valueOf(id.mid.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(id.low.toLong()))
            }

            20 -> ContentAdapter(payload as ContentSource)

            // Returns the payload unchanged.
            25 -> payload

            else -> clientCertificates()
        }
    }
}

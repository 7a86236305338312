/*
 * A single Function1 whose behaviour depends on kind. Each kind casts the argument and the
 * captured object to its own types and runs one small step of layout, focus, semantics, font, file
 * store, transition or navigation logic. The captured object is fixed at construction, and its
 * type must match the kind or the casts throw ClassCastException. Kinds 0 and 8 go through
 * emitState, which switches on the same kind field. Kind 11 has no case of its own, so it reaches
 * the default branch, as does every kind above 14.
 */
package snapshot;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.platform.d1_2;
import androidx.compose.ui.platform.v1_2;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import channels.EventChannel;
import collections.CollectionOps;
import collections.ListUtils;
import datastore.FileStore;
import datastore.FinalState;
import focus.FocusTarget;
import fonts.FontRequest;
import fonts.FontResolver;
import fonts.FontWeightSpec;
import fonts.TypefaceResult;
import kotlin.jvm.functions.Function1;
import helpers.ActivityUtils;
import kotlin.jvm.internal.Lambda;
import layout.AlignmentKey;
import layout.PlaceableNode;
import layout.PlacementContext;
import modifier.ModifierElement;
import modifier.ModifierNode;
import navhost.HostedEntry;
import navhost.NavigatorHost;
import navigation.BackStackEntry;
import navigation.DeepLinkPattern;
import navigation.QueryParam;
import node.AlignmentOwner;
import node.AlignmentTracker;
import node.Coordinator;
import node.SnapshotObserverHub;
import reflect.PropertyRef;
import repository.RosterRepository;
import runtime.DisposableScope;
import runtime.SavedMutableState;
import semantics.SemanticRole;
import semantics.SemanticsConfig;
import semantics.SemanticsDelegates;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsReceiver;
import vector.NodeVector;
import app.viewcompat.ViewCompatUtils;

/**
 * The Compose, DataStore and Navigation lambdas that R8 merged into DispatchLambda (its kinds 0 to
 * 15); {@code kind} selects the body. Nothing in the app constructs them.
 */
public final class ComposeDispatchLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object captured;

    public ComposeDispatchLambda(int kind, Object captured) {
        // super(1) declares the lambda's arity: one argument.
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Kind 0 calls emitState, where kind 0 records a state read.
                emitState(arg);
                return Unit.INSTANCE;
            case 1: {
                FocusTarget destination = (FocusTarget) arg;
                tb1.g("destination", destination);
                // Landing back on the starting target ends the search without moving focus.
                if (tb1.a(destination, (FocusTarget) this.captured)) {
                    return Boolean.FALSE;
                }
                // Looks for an ancestor node matching the mask 1024; having none means the search
                // reached the root, which is treated as a broken tree rather than a no-op.
                ModifierNode ancestor = ActivityUtils.findAncestor(destination, 1024);
                if ((FocusTarget) (ancestor instanceof FocusTarget ? ancestor : null) == null) {
                    throw new IllegalStateException("Focus search landed at the root.".toString());
                }
                // When a matching ancestor exists, the answer is whatever requestFocus returns for
                // the destination.
                return RosterRepository.requestFocus(destination);
            }
            case 2: {
                PlacementContext scope = (PlacementContext) arg;
                tb1.g("$this$layout", scope);
                // Places the captured node within the layout scope and always returns Unit.
                PlacementContext.place(scope, (PlaceableNode) this.captured);
                return Unit.INSTANCE;
            }
            case 3: {
                // Merges a child's alignment lines into the captured tracker, then re-adds the
                // tracker's known lines at each coordinator between the child and the tracker's
                // owner.
                AlignmentOwner childOwner = (AlignmentOwner) arg;
                tb1.g("childOwner", childOwner);
                // Unplaced children contribute no alignment lines at all.
                if (childOwner.isPlaced()) {
                    // Stale lines are recomputed first so that the values read below are current.
                    if (childOwner.getAlignmentLines().dirty) {
                        childOwner.layoutChildren();
                    }
                    HashMap lineValues = childOwner.getAlignmentLines().lineValues;
                    AlignmentTracker tracker = (AlignmentTracker) this.captured;
                    for (Map.Entry entry : (Set<Map.Entry>) lineValues.entrySet()) {
                        // Each child line is added with its integer value and the child's inner
                        // coordinator as its origin.
                        AlignmentTracker.addLine(tracker, (AlignmentKey) entry.getKey(),
                                ((Number) entry.getValue()).intValue(), childOwner.getInnerCoordinator());
                    }
                    // Walk up the wrapping coordinators until the tracker's own inner coordinator.
                    Coordinator coordinator = childOwner.getInnerCoordinator().wrappedBy;
                    while (true) {
                        tb1.d(coordinator);
                        // The loop stops at the tracker's own inner coordinator, so its lines are
                        // not added twice; a chain that never reaches it ends at a null
                        // coordinator and fails the check above.
                        if (tb1.a(coordinator, tracker.owner.getInnerCoordinator())) {
                            break;
                        }
                        // Each wrapping coordinator can offset a line, so every line it knows is
                        // re-added at that coordinator's position.
                        for (AlignmentKey line : (Set<AlignmentKey>) tracker.getLines(coordinator).keySet()) {
                            AlignmentTracker.addLine(tracker, line, tracker.getPosition(coordinator, line), coordinator);
                        }
                        // Moves one wrapping coordinator outward before the next check.
                        coordinator = coordinator.wrappedBy;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Adds every visited element to the captured vector in the order it is visited.
                ModifierElement element = (ModifierElement) arg;
                tb1.g("it", element);
                ((NodeVector) this.captured).add(element);
                // Returning true lets the caller continue visiting the remaining elements.
                return Boolean.TRUE;
            }
            case 5: {
                v1_2 scope = (v1_2) arg;
                tb1.g("it", scope);
                androidx.compose.ui.platform.d0_2 delegate = (androidx.compose.ui.platform.d0_2) this.captured;
                // Reads are observed only while the scope is still registered; a removed scope is
                // skipped so it is not resubscribed.
                if (scope.Y.contains(scope)) {
                    SnapshotObserverHub snapshotObserver = delegate.d.getSnapshotObserver();
                    // A new callback object is created on every call, bound to this delegate and
                    // scope.
                    androidx.compose.ui.platform.c0_2 onScroll = new androidx.compose.ui.platform.c0_2(delegate, scope);
                    snapshotObserver.observeReads(scope, delegate.F, onScroll);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Stores each new Configuration in the captured state, so readers of that state
                // see the latest configuration.
                Configuration config = (Configuration) arg;
                tb1.g("it", config);
                ((SavedMutableState) this.captured).setValue(config);
                return Unit.INSTANCE;
            }
            case 7: {
                // Runs when the DisposableEffect enters composition and hands the captured owner
                // to the disposal object.
                tb1.g("$this$DisposableEffect", (DisposableScope) arg);
                d1_2 owner = (d1_2) this.captured;
                // The returned object is what the effect disposes when it leaves composition.
                return new androidx.compose.ui.platform.j0_2(owner);
            }
            case 8:
                // Kind 8 also goes through emitState, whose default branch offers Unit to the
                // captured channel.
                emitState(arg);
                return Unit.INSTANCE;
            case 9: {
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                tb1.g("$this$fakeSemanticsNode", receiver);
                // Only the role value is copied, and a new SemanticRole is stored under the ROLE
                // key, overwriting any earlier role.
                int value = ((SemanticRole) this.captured).value;
                SemanticsKey roleKey = SemanticsKeys.ROLE;
                PropertyRef property = SemanticsDelegates.properties[8];
                SemanticRole role = new SemanticRole(value);
                tb1.g("property", property);
                ((SemanticsConfig) receiver).props.put(roleKey, role);
                return Unit.INSTANCE;
            }
            case 10: {
                FontRequest request = (FontRequest) arg;
                tb1.g("it", request);
                // The resolver's result is cast to TypefaceResult, and only its value is returned,
                // not the wrapper.
                FontResolver resolver = (FontResolver) this.captured;
                int style = request.style;
                int synthesis = request.synthesis;
                Object cacheKey = request.cacheKey;
                FontWeightSpec weight = request.weight;
                tb1.g("fontWeight", weight);
                // The request is rebuilt from its own fields before resolving, so the resolver
                // sees a fresh request with the same weight, style, synthesis and key.
                return ((TypefaceResult) resolver.resolve(new FontRequest(weight, style, synthesis, cacheKey))).value;
            }
            case 12: {
                Throwable th = (Throwable) arg;
                // A null throwable means normal completion, so the state is left unchanged; only
                // failures publish a FinalState.
                if (th != null) {
                    ((FileStore) this.captured).stateFlow.setValue(new FinalState(th));
                }
                // The lock is static, so deregistration is serialized across every FileStore, not
                // only this one.
                Object lock = FileStore.activeFilesLock;
                FileStore store = (FileStore) this.captured;
                // Deregistration runs on both success and failure, under the shared lock, so the
                // same path can be opened again.
                synchronized (lock) {
                    // The key is the absolute path string, so only an entry registered under that
                    // same string is removed.
                    FileStore.activeFiles.remove(store.getFile().getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Map.Entry entry = (Map.Entry) arg;
                tb1.g("entry", entry);
                // The captured collection serves as the set of transition names to keep.
                Iterable names = (Iterable) (Collection) this.captured;
                // Only the entry's value, the View, is examined; the entry's key plays no part.
                View view = (View) entry.getValue();
                // Keeps only entries whose view's transition name is in the captured collection.
                return CollectionOps.contains(names, ViewCompatUtils.getTransitionName(view));
            }
            case 14: {
                String key = (String) arg;
                tb1.g("key", key);
                DeepLinkPattern pattern = (DeepLinkPattern) this.captured;
                ArrayList pathArgs = pattern.pathArgs;
                Iterable queryParams = ((Map) pattern.queryParams.getValue()).values();
                ArrayList names = new ArrayList<>();
                // One query parameter can carry several argument names, and all of them are
                // gathered.
                for (QueryParam param : (Iterable<QueryParam>) queryParams) {
                    ListUtils.addAll(param.argumentNames, names);
                }
                // With path args id, query names tab and sort, and fragment arg section, the
                // combined list holds section, tab, sort and id. Key id then gives false and key
                // page gives true.
                ArrayList allArgs = CollectionOps.plus(names, pathArgs);
                // True means the key is not a path, query or fragment argument of the pattern;
                // duplicates across the lists do not affect the result.
                return !CollectionOps.plus((Iterable) (List) pattern.fragmentArgs.getValue(), allArgs).contains(key);
            }
            default: {
                BackStackEntry entry = (BackStackEntry) arg;
                tb1.g("entry", entry);
                NavigatorHost host = (NavigatorHost) this.captured;
                // Builds a new HostedEntry from the captured host and the entry on every call, so
                // repeated calls give distinct objects.
                return new HostedEntry(host, entry);
            }
        }
    }

    /**
     * Kind 0 records a state read and every other kind signals the channel.
     */
    public final void emitState(Object state) {
        // Shares the same kind and captured fields as invoke, so kind 0 here means the captured
        // object is an ApiService.
        int kind = this.kind;
        Object target = this.captured;
        switch (kind) {
            case 0: {
                tb1.g("state", state);
                ApiService apiService = (ApiService) target;
                // While paused, reads are dropped, and the recorder is touched only under the
                // scope map lock.
                if (!apiService.paused) {
                    synchronized (apiService.scopeMaps) {
                        // The current recorder is read inside the lock, so it cannot be swapped
                        // between the read and recordRead.
                        ReadRecorder current = apiService.current;
                        tb1.d(current);
                        current.recordRead(state);
                    }
                }
                break;
            }
            // Any other kind treats the captured object as an EventChannel and offers it Unit as a
            // bare signal; the state itself is not passed on.
            default:
                tb1.g("it", state);
                ((EventChannel) target).offer(Unit.INSTANCE);
        }
    }
}

/*
 * Static helpers that share no state beyond lazily created singletons. The executor getters and
 * the main-thread executor build their instance once under a class lock and return that same one
 * afterwards. The array helpers allocate a resized array and copy around a gap. buildPsshAtom and
 * parsePsshAtom write and read a pssh box, and getPsshDataForUuid adds a system-id check. The
 * focus helpers switch on a FocusNode's state ordinal, call each other recursively along the node
 * chain and run ViewStyler.apply after changes.
 */
package app.ads2;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import text.StringUtils;
import app.cynenex.CyneNexDelegate;
import callbacks.NodeCallback;
import com.google.android.gms.internal.ads.tb1;
import errors.InvalidStateException;
import executors.HandlerExecutor;
import executors.MainHandlerHolder;
import executors.PooledExecutor;
import executors.SharedExecutor;
import executors.SimpleExecutor;
import focus.FocusNode;
import focus.FocusState;
import layout.Coordinator;
import layout.LayoutNode;
import layout.Owner;
import lifecycle.LifecycleIds;
import modifier.Node;
import nodes.ActivityUtils;
import parsing.ParseException;
import traversal.ParentFinder;
import util.ByteReader;
import logging.Logger;
import viewstyle.ViewStyler;

import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.UUID;

public abstract class MiscUtils {
    public static TaskDispatcher mutator;
    public static final CyneNexDelegate folderOpener;
    public static final CyneNexDelegate folderCreator;
    public static final androidx.datastore.preferences.protobuf.i_2 fontCacheTrimmer;
    public static final androidx.datastore.preferences.protobuf.i_2 memoryCheckInterval;

    static {
        folderOpener = new CyneNexDelegate(20);
        memoryCheckInterval = new androidx.datastore.preferences.protobuf.i_2(21);
        folderCreator = new CyneNexDelegate(21);
        fontCacheTrimmer = new androidx.datastore.preferences.protobuf.i_2(22);
    }

    /**
     * Double-checked lazy creation: the unlocked check skips the lock once the instance exists,
     * and the check inside the lock stops two threads that both saw null from each building one.
     */
    public static SharedExecutor getSharedExecutor() {
        if (SharedExecutor.instance == null) {
            synchronized (SharedExecutor.class) {
                if (SharedExecutor.instance == null) {
                    SharedExecutor.instance = new SharedExecutor(0);
                }
            }
        }
        return SharedExecutor.instance;
    }

    /**
     * Same one-time lazy creation as getSharedExecutor, locking on SimpleExecutor.class.
     */
    public static SimpleExecutor getSimpleExecutor() {
        if (SimpleExecutor.instance == null) {
            synchronized (SimpleExecutor.class) {
                if (SimpleExecutor.instance == null) {
                    SimpleExecutor.instance = new SimpleExecutor();
                }
            }
        }
        return SimpleExecutor.instance;
    }

    /**
     * Same one-time lazy creation, locking on PooledExecutor.class.
     */
    public static PooledExecutor getPooledExecutor() {
        if (PooledExecutor.instance == null) {
            synchronized (PooledExecutor.class) {
                if (PooledExecutor.instance == null) {
                    PooledExecutor.instance = new PooledExecutor(0);
                }
            }
        }
        return PooledExecutor.instance;
    }

    // Returns a copy of the array with the two given values inserted at index.
    public static final Object[] insertPair(Object[] array, int index, Object first, Object second) {
        // The result has two extra slots; for example [a, b, c] with index 1 becomes [a, first,
        // second, b, c].
        Object[] result = new Object[array.length + 2];
        arrays.ArrayUtils.copyInto(array, result, 0, index, 6);
        // Moves the tail starting at index two slots right, leaving result[index] and result[index
        // + 1] free for the values set below.
        arrays.ArrayUtils.copyRange(index + 2, index, array.length, array, result);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    // Returns a copy of the array without the two entries starting at index.
    public static final Object[] removeRange(int index, Object[] array) {
        // For example [a, b, c, d] with index 1 gives [a, d]; an array shorter than two makes the
        // size negative and allocation throws NegativeArraySizeException.
        Object[] result = new Object[array.length - 2];
        arrays.ArrayUtils.copyInto(array, result, 0, index, 6);
        arrays.ArrayUtils.copyRange(index, index + 2, array.length, array, result);
        return result;
    }

    // Returns a copy of the array without the entry at index.
    public static final Object[] replaceRange(int index, Object[] array) {
        // For example [a, b, c] with index 1 gives [a, c]; an empty array makes the size negative
        // and allocation throws.
        Object[] result = new Object[array.length - 1];
        arrays.ArrayUtils.copyInto(array, result, 0, index, 6);
        arrays.ArrayUtils.copyRange(index, index + 1, array.length, array, result);
        return result;
    }

    /**
     * Only key presence is checked, so a key mapped to null passes; a missing key throws
     * IllegalArgumentException whose message ends with the key.
     */
    public static void requireClass(Bundle bundle, String key) {
        if (!bundle.containsKey(key)) {
            String message = "Bundle must contain ".concat(key);
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Size is 32 bytes for the size, type, version word, system id and data-size fields, plus the
     * data length, plus with key ids a 4-byte count and 16 bytes per id; one key id and 8 data
     * bytes give 32 + 8 + 20 = 60.
     */
    public static byte[] buildPsshAtom(UUID systemId, UUID[] keyIds, byte[] data) {
        int n = data != null ? data.length : 0;
        int n2 = n + 32;
        n = keyIds != null ? keyIds.length * 16 + 4 : 0;
        int n3 = n2 + n;
        ByteBuffer byteBuffer = ByteBuffer.allocate(n3);
        byteBuffer.putInt(n3);
        // 'pssh' box type
        byteBuffer.putInt(1886614376);
        // The version word is 1 << 24 when key ids are present and 0 otherwise; parsePsshAtom
        // reads a key-id list only for version 1.
        n2 = keyIds != null ? 16777216 : 0;
        byteBuffer.putInt(n2);
        byteBuffer.putLong(systemId.getMostSignificantBits());
        byteBuffer.putLong(systemId.getLeastSignificantBits());
        if (keyIds != null) {
            byteBuffer.putInt(keyIds.length);
            for (UUID keyId : keyIds) {
                byteBuffer.putLong(keyId.getMostSignificantBits());
                byteBuffer.putLong(keyId.getLeastSignificantBits());
            }
        }
        // With null or empty data nothing is written here, and the last four allocated bytes stay
        // zero, which reads back as a data size of zero.
        if (data != null && data.length != 0) {
            byteBuffer.putInt(data.length);
            byteBuffer.put(data);
        }
        return byteBuffer.array();
    }

    public static void checkOrThrow(String string, boolean bl) throws ParseException {
        if (bl) {
            return;
        }
        throw ParseException.create(string, null);
    }

    /**
     * Clears focus from the node according to its state ordinal and reports success; refreshEvents
     * decides whether ViewStyler.apply runs after a change.
     */
    public static final boolean deactivateFocus(FocusNode focusNode, boolean force, boolean refreshEvents) {
        tb1.g("<this>", focusNode);
        switch (focusNode.focusState.ordinal()) {
            case 0: {
                focusNode.focusState = FocusState.Inactive;
                if (refreshEvents) {
                    ViewStyler.apply(focusNode);
                }
                return true;
            }
            // The node ParentFinder.findParent returns must be cleared first, recursively with the
            // same flags; if that fails, this node keeps its state and false is returned.
            case 1: {
                FocusNode current = ParentFinder.findParent(focusNode);
                if (current != null && !deactivateFocus(current, force, refreshEvents)) {
                    return false;
                }
                focusNode.focusState = FocusState.Inactive;
                if (refreshEvents) {
                    ViewStyler.apply(focusNode);
                }
                return true;
            }
            case 2: {
                // This state is cleared only when force is true; the method returns force, so
                // without it the node stays as is and the call reports failure.
                if (!force) return force;
                focusNode.focusState = FocusState.Inactive;
                if (!refreshEvents) return force;
                ViewStyler.apply(focusNode);
                return force;
            }
            case 3: {
                return true;
            }
            default: {
                throw new InvalidStateException(18, (Object) null);
            }
        }
    }

    public static final void activateFocus(FocusNode focusNode) {
        // The callback is dispatched before the state check, so it goes out whatever the state is.
        ActivityUtils.dispatchTask(focusNode, new NodeCallback(2, focusNode));
        int n = focusNode.focusState.ordinal();
        // Only ordinals 1 and 3 become Active; any other state is left unchanged.
        if (n != 1) {
            if (n != 3) {
                return;
            }
            focusNode.focusState = FocusState.Active;
            return;
        }
        focusNode.focusState = FocusState.Active;
    }

    public static final int extractBits(int n, int n2) {
        // Shifts first, then keeps the low five bits, giving 0 to 31; for example n = 108 and n2 =
        // 2 give 108 >> 2 = 27, and 27 & 31 = 27.
        return n >> n2 & 0x1F;
    }

    /**
     * Lazily builds one HandlerExecutor that posts to the main looper, with the same
     * double-checked locking as the executor getters.
     */
    public static HandlerExecutor getMainThreadHandlerExecutor() {
        if (MainHandlerHolder.handler == null) {
            synchronized (MainHandlerHolder.class) {
                if (MainHandlerHolder.handler == null) {
                    Looper looper = Looper.getMainLooper();
                    HandlerExecutor handlerExecutor = new HandlerExecutor(new Handler(looper));
                    MainHandlerHolder.handler = handlerExecutor;
                }
            }
        }
        return MainHandlerHolder.handler;
    }

    /**
     * Returns null for anything other than a well-formed pssh box of version 0 or 1; on success
     * key ids are skipped and only system id, version and data are kept.
     */
    public static drm.PsshInfo parsePsshAtom(byte[] atom) {
        ByteReader byteReader = new ByteReader(atom);
        // 32 bytes is the smallest box: size, type, version word, system id and data size.
        if (byteReader.limit < 32) {
            return null;
        }
        byteReader.setPosition(0);
        // readInt runs before bytesLeft, so the size field must equal the bytes left after it plus
        // its own four; a 60-byte array needs the field to read 60, as 56 + 4.
        if (byteReader.readInt() != byteReader.bytesLeft() + 4) {
            return null;
        }
        // 'pssh' box type
        if (byteReader.readInt() != 1886614376) {
            return null;
        }
        int version = atoms.VersionHelper.extract(byteReader.readInt());
        if (version > 1) {
            StringUtils.warn("Unsupported pssh version: ", version, "PsshAtomUtil");
            return null;
        }
        UUID uUID = new UUID(byteReader.readLong(), byteReader.readLong());
        if (version == 1) {
            // Version 1 carries a key-id count and 16 bytes per id; they are skipped without being
            // checked.
            byteReader.skipBytes(byteReader.readLength() * 16);
        }
        int n = byteReader.readLength();
        // The data size must match the remaining bytes exactly, so trailing bytes after the data
        // also make the parse fail.
        if (n != byteReader.bytesLeft()) {
            return null;
        }
        byte[] byArray = new byte[n];
        byteReader.readBytes(byArray, 0, n);
        return new drm.PsshInfo(uUID, version, byArray, 9);
    }

    /**
     * Returns the box data only when it parses and its system id equals uUID; a parse failure
     * returns null silently, a mismatch logs a warning first.
     */
    public static byte[] getPsshDataForUuid(UUID uUID, byte[] atom) {
        drm.PsshInfo psshInfo = parsePsshAtom(atom);
        if (psshInfo == null) {
            return null;
        }
        if (!uUID.equals((UUID) psshInfo.uuid)) {
            Logger.w("PsshAtomUtil", "UUID mismatch. Expected: " + uUID + ", got: " + (UUID) psshInfo.uuid + ".");
            return null;
        }
        return (byte[]) psshInfo.data;
    }

    /**
     * Asks for focus on this node and reports whether it was granted; an unattached node throws
     * IllegalStateException before any state changes.
     */
    public static final boolean requestFocusNode(FocusNode focusNode) {
        tb1.g("<this>", focusNode);
        if (!focusNode.nodeState.attached) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // deactivate runs first, so the switch below sees the state it leaves.
        focusNode.deactivate();
        int ordinal = focusNode.focusState.ordinal();
        boolean granted = true;
        // Ordinals 0 and 2 skip every branch and end at the apply call at the bottom, returning
        // true.
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Focus is granted only if the node ParentFinder.findParent returns is absent or
                // can be cleared without force; ViewStyler.apply runs only when granted.
                FocusNode current = ParentFinder.findParent(focusNode);
                if (current != null && !deactivateFocus(current, false, true)) {
                    granted = false;
                } else {
                    activateFocus(focusNode);
                }
                if (granted) {
                    ViewStyler.apply(focusNode);
                }
                return granted;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new InvalidStateException(18, (Object) null);
                }
                // If findNode yields a FocusNode, the request goes through requestChildFocus on
                // it; otherwise the owner reached through coordinator and layout node is asked,
                // and a null link anywhere throws.
                Node found = ActivityUtils.findNode(focusNode, 1024);
                FocusNode parent = found instanceof FocusNode ? (FocusNode) found : null;
                if (parent == null) {
                    Coordinator coordinator = focusNode.coordinator;
                    if (coordinator != null) {
                        LayoutNode layoutNode = coordinator.layoutNode;
                        if (layoutNode != null) {
                            Owner owner = layoutNode.owner;
                            if (owner != null) {
                                if (owner.requestFocus()) {
                                    activateFocus(focusNode);
                                } else {
                                    granted = false;
                                }
                                if (granted) {
                                    ViewStyler.apply(focusNode);
                                }
                                return granted;
                            }
                        }
                    }
                    throw new IllegalStateException("Owner not initialized.".toString());
                }
                granted = requestChildFocus(parent, focusNode);
                return granted;
            }
        }
        ViewStyler.apply(focusNode);
        return true;
    }

    /**
     * Grants focus to child through parent, changing parent's state as needed and recursing up the
     * chain when parent must be focused first; returns whether child got focus.
     */
    public static final boolean requestChildFocus(FocusNode parent, FocusNode child) {
        Node found = ActivityUtils.findNode(child, 1024);
        boolean isFocusNode = found instanceof FocusNode;
        // Nothing changes before this check: unless tb1.a accepts the node findNode returns for
        // child together with parent, the call throws.
        if (!tb1.a((FocusNode) (!isFocusNode ? null : found), parent)) {
            throw new IllegalStateException("Non child node cannot request focus.".toString());
        }
        int ordinal = parent.focusState.ordinal();
        boolean granted = true;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new InvalidStateException(18, (Object) null);
                    }
                    Node parentFound = ActivityUtils.findNode(parent, 1024);
                    FocusNode grandparent = parentFound instanceof FocusNode ? (FocusNode) parentFound : null;
                    if (grandparent == null) {
                        Coordinator coordinator = parent.coordinator;
                        LayoutNode layoutNode;
                        Owner owner;
                        if (coordinator == null || (layoutNode = coordinator.layoutNode) == null
                                || (owner = layoutNode.owner) == null) {
                            throw new IllegalStateException("Owner not initialized.".toString());
                        }
                        // If the owner grants focus, parent becomes Active and the request is
                        // retried against that new state; if it refuses and there is no
                        // grandparent, control falls through to false.
                        if (owner.requestFocus()) {
                            parent.focusState = FocusState.Active;
                            ViewStyler.apply(parent);
                            return requestChildFocus(parent, child);
                        }
                    }
                    // With a grandparent, parent is first focused through it, then child through
                    // parent; afterwards parent must be ActiveParent or the call throws.
                    if (grandparent != null && requestChildFocus(grandparent, parent)) {
                        granted = requestChildFocus(parent, child);
                        if (parent.focusState != FocusState.ActiveParent) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        return granted;
                    }
                }
                // Reached for ordinal 2, and for ordinal 3 when neither owner nor grandparent
                // granted focus.
                granted = false;
            } else {
                // This state requires a node from ParentFinder.findParent; its absence throws
                // rather than counting as nothing to clear.
                if (ParentFinder.findParent(parent) == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                FocusNode current = ParentFinder.findParent(parent);
                if (current != null && !deactivateFocus(current, false, true)) {
                    granted = false;
                } else {
                    activateFocus(child);
                }
                if (granted) {
                    ViewStyler.apply(child);
                }
            }
        } else {
            // From ordinal 0 focus is always granted: child becomes active, parent becomes
            // ActiveParent, and both are restyled.
            activateFocus(child);
            parent.focusState = FocusState.ActiveParent;
            ViewStyler.apply(child);
            ViewStyler.apply(parent);
        }
        return granted;
    }

    public static final void setViewTreeLifecycleOwner(View view, LifecycleOwner lifecycleOwner) {
        tb1.g("<this>", view);
        // The owner is stored as a view tag under the lifecycle-owner id, replacing any earlier
        // tag with that id.
        view.setTag(LifecycleIds.view_tree_lifecycle_owner, lifecycleOwner);
    }

    /**
     * Converts the nine values of an Android Matrix into a 4x4 column-major array: x, y and w map
     * to rows and columns 0, 1 and 3, the z row and column become identity with 1 at index 10, and
     * translation lands at 12 and 13; fArray needs at least 16 entries.
     */
    public static final void setFromMatrix(Matrix matrix, float[] fArray) {
        tb1.g("$this$setFrom", fArray);
        tb1.g("matrix", matrix);
        // getValues fills the first nine entries row by row, and they are copied into locals
        // before being overwritten.
        matrix.getValues(fArray);
        float f0 = fArray[0];
        float f = fArray[1];
        float f2 = fArray[2];
        float f3 = fArray[3];
        float f4 = fArray[4];
        float f5 = fArray[5];
        float f6 = fArray[6];
        float f7 = fArray[7];
        float f8 = fArray[8];
        fArray[0] = f0;
        fArray[1] = f3;
        fArray[2] = 0.0f;
        fArray[3] = f6;
        fArray[4] = f;
        fArray[5] = f4;
        fArray[6] = 0.0f;
        fArray[7] = f7;
        fArray[8] = 0.0f;
        fArray[9] = 0.0f;
        fArray[10] = 1.0f;
        fArray[11] = 0.0f;
        fArray[12] = f2;
        fArray[13] = f5;
        fArray[14] = 0.0f;
        fArray[15] = f8;
    }

    /**
     * Formats a color as an rgba string with alpha scaled to 0..1; for example 0x80FF0000 gives
     * 128 / 255 = 0.502 and rgba(255,0,0,0.502), and Locale.US keeps the decimal point a dot.
     */
    public static String colorToString(int n) {
        Object[] objectArray = new Object[4];
        objectArray[0] = Color.red(n);
        objectArray[1] = Color.green(n);
        objectArray[2] = Color.blue(n);
        objectArray[3] = Color.alpha(n) / 255.0;
        int n2 = util.Constants.DEFAULT;
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", objectArray);
    }
}

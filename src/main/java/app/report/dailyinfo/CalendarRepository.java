/*
 * Bundles many unrelated adapters into one class: each constructor sets kind to a tag and stores
 * one object in value, and most methods cast value back to the type that constructor stored, so
 * calling a method on an instance built for another role fails with ClassCastException. The kind-9
 * list backs an integer max-heap through push and pop. The kind-13 protobuf output receives the
 * write* field calls and is given this instance as its c. The kind-23 buffer serves bounded
 * big-endian short reads. Other methods forward events, insets and touches to the stored object.
 */
package app.report.dailyinfo;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.datastore.preferences.protobuf.j1_2;

import com.bumptech.glide.manager.RequestManagerFragment;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.aj0;
import com.google.android.gms.internal.ads.b4_2;
import com.google.android.gms.internal.ads.d4_2;
import com.google.android.gms.internal.ads.pp_2;
import com.google.android.gms.internal.ads.px0;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.ads.ww0;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import app.camera.ValueHolder;
import app.sync.ChatRepository;

import app.viewcompat.InsetsBuilderImpl;
import app.viewcompat.InsetsCompat;
import app.viewcompat.ViewCompatHelper;

public class CalendarRepository implements app.viewcompat.InsetsListener, androidx.appcompat.widget.v0_2, app.tasks2.Transformer, app.graphics.ValueSource, app.styles.StyleReader, app.loader.ByteConverter, app.callback.IndexCallback, com.bumptech.glide.manager.m_2, b4_2, ww0, app.holder.ConnectionFailedListener {
    /**
     * Tag naming which constructor built the instance; among the methods here only toString reads
     * it.
     */
    public int kind;
    /**
     * The single delegate whose runtime type the constructor fixes; being final, an instance never
     * changes role.
     */
    public final Object value;

    public CalendarRepository() {
        // Delegates to the List constructor, so a fresh instance is an empty kind-9 heap ready for
        // push.
        this(new ArrayList());
    }

    public CalendarRepository(int i) {
        this.kind = i;
        switch (i) {
            case 6:
                // Kind 6 holds the set that addLensFacing fills.
                this.value = new LinkedHashSet();
                return;
            case 8:
                this.value = (app.extensions.ExtensionQuirk) app.extensions.ExtensionQuirks.registry.get(app.extensions.ExtensionQuirk.class);
                return;
            case 18:
                this.value = app.concurrent.FutureUtils.createAsyncHandler(Looper.getMainLooper());
                return;
            case 29:
                this.value = new HashMap();
                return;
            // Any tag other than 6, 8, 18 or 29 is rewritten to 5 and gets the camera quirk from
            // the registry; for example new CalendarRepository(3) ends with kind 5.
            default:
                this.kind = 5;
                this.value = (app.quirks.CameraQuirk) app.quirks.CameraQuirks.registry.get(app.quirks.CameraQuirk.class);
                return;
        }
    }

    public CalendarRepository(final Context context, final GestureDetector.OnGestureListener onGestureListener, int i) {
        this.kind = 12;
        this.value = new app.gesture.ApiClient(context, onGestureListener);
    }

    public CalendarRepository(Context context, GestureDetector.OnGestureListener onGestureListener) {
        this(context, onGestureListener, 0);
        this.kind = 12;
    }

    public CalendarRepository(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    public CalendarRepository(app.video.VideoRenderer renderer) {
        this(15, renderer);
        this.kind = 15;
    }

    public CalendarRepository(androidx.datastore.preferences.protobuf.q_2 output) {
        this.kind = 13;
        // Rejected before anything is stored, so a null output never reaches the back link below.
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.value = output;
        // Links the output back to this instance as its c; writeGroup hands output.c to schema.f
        // between the group tags.
        output.c = this;
    }

    public CalendarRepository(app.audio.AudioRenderer renderer) {
        this(14, renderer);
        this.kind = 14;
    }

    public CalendarRepository(ViewGroup viewGroup) {
        this.kind = 17;
        // Keeps the group's overlay, not the group itself.
        this.value = viewGroup.getOverlay();
    }

    public CalendarRepository(LinkedHashSet linkedHashSet) {
        this.kind = 6;
        // Copies the caller's set, so later addLensFacing calls do not change it.
        this.value = new LinkedHashSet(linkedHashSet);
    }

    public CalendarRepository(List list) {
        this.kind = 9;
        tb1.g("list", list);
        this.value = list;
    }

    public CalendarRepository(ContentResolver contentResolver) {
        this.kind = 19;
        tb1.g("contentResolver", contentResolver);
        this.value = contentResolver;
    }

    public CalendarRepository(ChatRepository chatRepository) {
        this.kind = 20;
        this.value = chatRepository;
    }

    /** The repository of kind 20, whose rooms the report list is fetched from. */
    public final ChatRepository getChatRepository() {
        return (ChatRepository) this.value;
    }

    public CalendarRepository(int limit, byte[] bytes) {
        this.kind = 23;
        // The limit caps what getShort may read, since remaining() on a fresh buffer equals the
        // limit; with 10 bytes and limit 4, getShort(2) reads bytes 2 and 3 while getShort(3)
        // returns -1. A limit above bytes.length makes ByteBuffer throw IllegalArgumentException.
        this.value = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).limit(limit);
    }

    /**
     * Generic cast is erased, so any Throwable, checked ones included, leaves unchanged without a
     * throws clause; the RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable cause) throws T {
        throw (T)cause;
    }

    @Override
    public final Object createResult() {
        // Value is a ValueHolder whose primary is the component context and whose secondary is the
        // settings.
        return new app.factory.ComponentFactory((app.core.ComponentContext)((ValueHolder)this.value).primary, (app.config.Settings)((ValueHolder)this.value).secondary);
    }

    @Override
    public final int getCountOf(Object o) {
        return ((app.fonts.FontEntry)o).count;
    }

    @Override
    public final boolean isFlagged(Object o) {
        return ((app.fonts.FontEntry)o).flagged;
    }

    @Override
    public final px0 a_7() {
        final app.ads.AdRequestBuilder builder = (app.ads.AdRequestBuilder)this.value;
        // Blocks the calling thread on future.get() until the banner request finishes.
        return (px0) builder.buildRequest(builder.context, null, "BANNER", null, null).future.get();
    }

    @Override
    public final Object apply(final Object o) {
        try {
            final app.tasks2.ProcessorRequest request = (app.tasks2.ProcessorRequest)o;
            final android.support.v4.media.session.h_2 processor = (android.support.v4.media.session.h_2)this.value;
            // Wraps the request so the processor call can be submitted on the futures executor.
            final aj0 wrapped = new aj0(new app.processing.RequestWrapper(request), 1, 1);
            try {
                app.dispatch.StringUtils.consume(app.concurrent.FutureUtils.submit(new app.camera.ProcessorCall(4, processor, wrapped)).delegate.get());
            } catch (Exception e) {
                // Reports the submitted task's own failure rather than its ExecutionException
                // wrapper when a cause exists.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                throw new app.imaging.ProcessingException("Failed to invoke ImageProcessor.", cause);
            }
            throw null;
        } catch (Throwable undeclared) {
            // Any throwable, including the ProcessingException above, propagates as is.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Class getStreamType() {
        return InputStream.class;
    }

    // Reads a big-endian short at the given index, or -1 when fewer than two bytes remain.
    public final short getShort(final int index) {
        return ((ByteBuffer)this.value).remaining() - index >= 2 ? ((ByteBuffer)this.value).getShort(index) : (short) -1;
    }

    @Override
    public final InsetsCompat applyWindowInsets(final View view, final InsetsCompat insets) {
        final int top = insets.getTopInset();
        final int newTop = ((WelterexForm)this.value).computeTopInset(insets, null);
        InsetsCompat result = insets;
        // Rebuilds only when the form's top inset differs; with top 24 and newTop 0 the system
        // insets become (left, 0, right, bottom) and the other sides are kept.
        if (top != newTop) {
            final int left = insets.getLeftInset();
            final int right = insets.getRightInset();
            final int bottom = insets.getBottomInset();
            final ok.ApiClientHolder apiClientHolder = new ok.ApiClientHolder(insets);
            ((InsetsBuilderImpl)apiClientHolder.impl).setSystemInsets(app.graphics.InsetsValue.of(left, newTop, right, bottom));
            result = apiClientHolder.build();
        }
        return ViewCompatHelper.applyInsets(view, result);
    }

    // Max-heap insert; a value equal to the root or the last element is skipped.
    public final void push(final int n) {
        if (((List)this.value).isEmpty()) {
            ((List)this.value).add(Integer.valueOf(n));
            return;
        }
        // Duplicates are checked only against the root and the last element, so equal values
        // elsewhere can enter; pop then removes every copy of the maximum.
        if (((Number)((List)this.value).get(0)).intValue() == n) {
            return;
        }
        if (((Number)((List)this.value).get(((List)this.value).size() - 1)).intValue() == n) {
            return;
        }
        // Size is the index the new value lands at; it sifts up by moving smaller parents down.
        // Pushing 8 onto [9, 5, 7]: size 3, parent 1 holds 5, so 5 moves to index 3; parent 0
        // holds 9, so the loop stops and 8 goes to index 1, giving [9, 8, 7, 5].
        int size = ((List)this.value).size();
        ((List)this.value).add(Integer.valueOf(n));
        while (0 < size) {
            // For size of at least 1 this is (size - 1) / 2; size 4 gives parent 1.
            final int parent = (size + 1 >>> 1) - 1;
            final int intValue = ((Number)((List)this.value).get(parent)).intValue();
            if (n <= intValue) {
                break;
            }
            ((List)this.value).set(size, intValue);
            size = parent;
        }
        ((List)this.value).set(size, n);
    }

    public final boolean handleTouch(MotionEvent motionEvent) {
        // Forwards the touch to the wrapped GestureDetector; the result tells whether it consumed
        // the event.
        return ((GestureDetector)((app.gesture.ApiClient)(app.viewcompat.GestureDetectorImpl)this.value).detector).onTouchEvent(motionEvent);
    }

    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        ((app.connection.ConnectionHandler)this.value).onConnectionFailed(connectionResult);
    }

    public final void onAudioSinkError(final Exception ex) {
        androidx.media3.common.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", ex);
        final androidx.fragment.app.d0_2 holder = ((app.audio.AudioRenderer)this.value).eventDispatcher;
        // Without a dispatch handler the error is only logged.
        final Handler handler = (Handler)holder.Y;
        if (handler != null) {
            handler.post(new app.audio.EventTask(holder, ex, 1));
        }
    }

    /**
     * Ignored.
     */
    @Override
    public void onIntEvent(final int n) {
    }

    /**
     * Ignored.
     */
    @Override
    public void onIndexChanged(final int n) {
    }

    @Override
    public final Object createStream(final byte[] array) {
        // ByteArrayInputStream reads the array in place, matching the InputStream type reported by
        // getStreamType.
        return new ByteArrayInputStream(array);
    }

    @Override
    public final void c(final d4_2 d4_2) {
        ((pp_2)this.value).b(d4_2);
    }

    public final void addLensFacing(final int lensFacing) {
        // The check gets lensFacing != -1, so -1 counts as invalid.
        com.bumptech.glide.e_2.s("The specified lens facing is invalid.", lensFacing != -1);
        ((LinkedHashSet)this.value).add(new app.lens.LensFacingFilter(lensFacing));
    }

    // Removes every copy of the heap's maximum and returns it.
    public final int pop() {
        // An empty heap is reported through Failures.raise with the message "Set is empty".
        if (((List)this.value).size() <= 0) {
            app.errors.Failures.raise("Set is empty".toString());
            throw null;
        }
        // Each outer pass replaces the root with the last element and sifts it down, repeating
        // while the root still equals max. Popping [9, 9, 7, 5]: 5 moves up and sinks below 9,
        // giving [9, 5, 7]; then 7 moves up, giving [7, 5], and 9 is returned.
        final int max = ((Number)((List)this.value).get(0)).intValue();
        while (!((List)this.value).isEmpty() && ((Number)((List)this.value).get(0)).intValue() == max) {
            final List list = (List)this.value;
            // With one element the root is overwritten by itself and then removed, leaving the
            // list empty so the outer loop stops.
            list.set(0, collections.ListUtils.last(list));
            final List list1 = (List)this.value;
            list1.remove(list1.size() - 1);
            final int size = ((List)this.value).size();
            // Only indices below half have a left child; size 5 gives half 2, so indices 0 and 1
            // have children 1, 2 and 3, 4.
            final int half = ((List)this.value).size() >>> 1;
            int index = 0;
            while (index < half) {
                final int current = ((Number)((List)this.value).get(index)).intValue();
                // Children of index i sit at 2i + 1 and 2i + 2.
                final int right = (index + 1) * 2;
                final int left = right - 1;
                final int leftValue = ((Number)((List)this.value).get(left)).intValue();
                // A right child exists only when right < size; if it is the larger child it alone
                // is compared with current, and when it is not bigger the left child decides.
                if (right < size) {
                    final int rightValue = ((Number)((List)this.value).get(right)).intValue();
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            ((List)this.value).set(index, rightValue);
                            ((List)this.value).set(right, current);
                            index = right;
                            continue;
                        }
                        break;
                    }
                }
                if (leftValue <= current) {
                    break;
                }
                ((List)this.value).set(index, leftValue);
                ((List)this.value).set(left, current);
                index = left;
            }
        }
        return max;
    }

    // ZigZag encoding
    public final void writeSInt64(final int fieldNumber, final long fieldValue) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).Z(fieldNumber, fieldValue >> 63 ^ fieldValue << 1);
    }

    /**
     * Passes the int straight to X, the same call writeSInt32 makes after ZigZag, where -1 becomes
     * 1 and 1 becomes 2.
     */
    public final void writeUInt32(final int fieldNumber, final int fieldValue) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).X(fieldNumber, fieldValue);
    }

    /**
     * Same Z call as writeInt64; the two differ only in name.
     */
    public final void writeUInt64(final int fieldNumber, final long fieldValue) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).Z(fieldNumber, fieldValue);
    }

    public final void writeBool(final int fieldNumber, final boolean fieldValue) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).I(fieldNumber, fieldValue);
    }

    public final void writeBytes(final int fieldNumber, final androidx.datastore.preferences.protobuf.k_2 fieldValue) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).K(fieldNumber, fieldValue);
    }

    /**
     * Unlike the other writers, the value comes before the field number. Raw bits go through O,
     * the same call as writeFixed64, so NaN payloads are kept.
     */
    public final void writeDouble(final double fieldValue, final int fieldNumber) throws IOException {
        final androidx.datastore.preferences.protobuf.q_2 output = (androidx.datastore.preferences.protobuf.q_2)this.value;
        output.O(fieldNumber, Double.doubleToRawLongBits(fieldValue));
    }

    /**
     * Same Q call as writeEnum.
     */
    public final void writeInt32(final int fieldNumber, final int fieldValue) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).Q(fieldNumber, fieldValue);
    }

    /**
     * Same M call as writeSFixed32 and, after the bit conversion, writeFloat.
     */
    public final void writeFixed32(final int fieldNumber, final int fieldValue) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).M(fieldNumber, fieldValue);
    }

    /**
     * Same O call as writeSFixed64 and writeDouble.
     */
    public final void writeFixed64(final int fieldNumber, final long fieldValue) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).O(fieldNumber, fieldValue);
    }

    public final void writeFloat(final int fieldNumber, final float fieldValue) throws IOException {
        final androidx.datastore.preferences.protobuf.q_2 output = (androidx.datastore.preferences.protobuf.q_2)this.value;
        output.M(fieldNumber, Float.floatToRawIntBits(fieldValue));
    }

    // Groups are framed by start-group (3) and end-group (4) tags.
    public final void writeGroup(final int fieldNumber, final j1_2 schema, final Object message) throws IOException {
        final androidx.datastore.preferences.protobuf.q_2 output = (androidx.datastore.preferences.protobuf.q_2)this.value;
        // The message must be a b_2, or the cast throws ClassCastException.
        final androidx.datastore.preferences.protobuf.b_2 group = (androidx.datastore.preferences.protobuf.b_2)message;
        // Both tags use the same field number and must enclose the schema output in this order.
        output.W(fieldNumber, 3);
        schema.f(group, output.c);
        output.W(fieldNumber, 4);
    }

    @Override
    public final String toString() {
        // Only kind 24, which among the constructors here can only come from the (int, Object)
        // constructor, adds the fragment; value must then be a RequestManagerFragment.
        switch (this.kind) {
            case 24:
                return super.toString() + "{fragment=" + (RequestManagerFragment)this.value + "}";
            default:
                return super.toString();
        }
    }

    public final void writeEnum(final int fieldNumber, final int fieldValue) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).Q(fieldNumber, fieldValue);
    }

    public final void writeInt64(final int fieldNumber, final long fieldValue) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).Z(fieldNumber, fieldValue);
    }

    /**
     * Unlike writeGroup, no tags are written here; the message and schema go to S together.
     */
    public final void writeMessage(final int fieldNumber, final j1_2 schema, final Object message) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).S(fieldNumber, (androidx.datastore.preferences.protobuf.b_2)message, schema);
    }

    public final void writeSFixed32(final int fieldNumber, final int fieldValue) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).M(fieldNumber, fieldValue);
    }

    public final void writeSFixed64(final int fieldNumber, final long fieldValue) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).O(fieldNumber, fieldValue);
    }

    // ZigZag encoding
    public final void writeSInt32(final int fieldNumber, final int fieldValue) throws IOException {
        ((androidx.datastore.preferences.protobuf.q_2)this.value).X(fieldNumber, fieldValue >> 31 ^ fieldValue << 1);
    }
}

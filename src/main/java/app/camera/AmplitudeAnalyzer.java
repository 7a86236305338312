/*
 * Computes the mean unsigned byte value of the first image plane of each camera frame and passes
 * it to every registered listener, then closes the frame. The listener list starts with LevelSink
 * alone. A deque of recent frame timestamps is kept across calls. With no listeners, a frame is
 * closed without being read.
 */
package app.camera;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.internal.ads.tb1;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;

public final class AmplitudeAnalyzer implements ImageAnalysis.Analyzer {
	public final ArrayDeque recentTimes = new ArrayDeque<Object>(5);
	public final ArrayList listeners = new ArrayList();

	public AmplitudeAnalyzer() {
		this.listeners.add(LevelSink.INSTANCE);
	}

	@Override
	public final void analyze(ImageProxy image) {
		// Closing the frame here still matters, because ImageAnalysis delivers no further frames
		// until each one is closed.
		if (this.listeners.isEmpty()) {
			image.close();
			return;
		}
		long currentTimeMillis = System.currentTimeMillis();
		ArrayDeque deque = this.recentTimes;
		deque.push(currentTimeMillis);
		// push adds at the head, so the oldest times are dropped from the tail, which leaves at
		// most 7 timestamps with the newest first.
		while (deque.size() >= 8) {
			deque.removeLast();
		}
		Long newest = (Long) deque.peekFirst();
		if (newest != null) {
			newest.longValue();
		}
		Long oldest = (Long) deque.peekLast();
		if (oldest != null) {
			oldest.longValue();
		}
		deque.size();
		Object first = deque.getFirst();
		tb1.f("getFirst(...)", first);
		((Number) first).longValue();
		ByteBuffer buffer = image.getPlanes()[0].getBuffer();
		tb1.f("getBuffer(...)", buffer);
		((Buffer) buffer).rewind();
		int remaining = buffer.remaining();
		byte[] bytes = new byte[remaining];
		buffer.get(bytes);
		ArrayList byteValues = new ArrayList(remaining);
		for (int i = 0; i < remaining; i++) {
			// Masking with 255 maps signed bytes to 0..255, so byte -1 counts as 255 and not as
			// -1.
			byteValues.add(Integer.valueOf(bytes[i] & 255));
		}
		// Mean of the unsigned byte values of the first plane
		double sum = 0.0d;
		int count = 0;
		for (Number value : (ArrayList<Number>) byteValues) {
			sum += (double) value.intValue();
			count++;
			if (count < 0) {
				throw new ArithmeticException("Count overflow has happened.");
			}
		}
		// An empty plane leaves count at 0, so the listeners receive NaN rather than a division by
		// zero.
		double mean = Double.NaN;
		if (count != 0) {
			mean = sum / ((double) count);
		}
		for (Function1 listener : (ArrayList<Function1>) this.listeners) {
			listener.invoke(Double.valueOf(mean));
		}
		image.close();
	}

	public final void reset() {
	}
}

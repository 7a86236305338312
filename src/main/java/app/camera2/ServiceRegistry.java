/*
 * Builds several behaviours on one untyped delegate, and each method casts that delegate to the
 * type it needs. View operations are forwarded to a ViewDelegate, and text matching goes through a
 * CharMatcher, with the subclass's isReady as the fallback answer. Executor release goes through
 * an AppContext, releaseToPool fills a Queue capped at 20 items, and shimmer attributes are parsed
 * and gradients prepared on a ShimmerConfig. The constructor chosen fixes the delegate's runtime
 * type, and a method whose cast does not fit that type throws ClassCastException. On the shimmer
 * path, applyAttributes first fills the config from a TypedArray, and prepareGradient then derives
 * the config's colour and position arrays from it.
 */
package app.camera2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.dt;

import app.analytics.AppContext;
import app.analytics.DiagnosticLogger;
import app.analytics.ServiceContract;
import app.analytics.TaskExecutor;
import app.decoding.Decoder;
import app.decoding.ImageBuffer;
import app.decoding.Parser;
import text.StringUtils;
import app.matching.CharMatcher;
import app.parsing.ParserInput;
import app.pool.PoolItem;
import app.shimmer.ShimmerAttrs;
import app.shimmer.ShimmerBuilder;
import app.shimmer.ShimmerConfig;
import app.cynenex.CyneNexDelegate;
import app.surfaces.SurfaceSet;
import app.tracking.Tracker;
import app.util.io.IoBuffers;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

public abstract class ServiceRegistry implements ViewDelegate, ServiceContract {
    /**
     * The one field every behaviour reads; its runtime type is set by the constructor used
     * (AppContext, ArrayDeque, ShimmerConfig, any Object, or null with the no-argument
     * constructor).
     */
    public Object delegate;

    @Override 
    public final TaskExecutor getRenderer() { throw null; }    @Override 

    public final CyneNexDelegate getImageReader() { throw null; }    public ServiceRegistry(AppContext appContext){
        e_2.p(appContext);
        // Kept as the delegate so releaseResources can cast it back to AppContext and reach its
        // task executor.
        this.delegate = appContext;
    }    public final boolean matchesAt(CharSequence charSequence, int n) {
        // Rejects a null sequence, a negative start or a start past the end; a start equal to the
        // length is allowed, so with length 4, n of 4 passes while 5 throws.
        if (charSequence == null || n < 0 || charSequence.length() - n < 0){
            throw new IllegalArgumentException();
        }
        Object matcher = this.delegate;
        // With no delegate there is no matcher to ask, so the subclass's isReady decides the
        // answer.
        if (matcher == null){
            return this.isReady();
        }
        // The matcher's result code picks the answer: 0 means a match, 1 a definite mismatch, and
        // any other code defers to isReady, so a code of 2 returns whatever isReady returns.
        switch (((CharMatcher)matcher).match(charSequence, n)) {
            default: {
                return this.isReady();
            }
            case 0: 
                return true;
            case 1:
                return false;
        }
    }    public void releaseResources(){
        // Needs the delegate to be the AppContext given to the context constructor; the executor
        // goes through requireInitialized before release is called on it.
        TaskExecutor taskExecutor = ((AppContext)this.delegate).taskExecutor;
        AppContext.requireInitialized(taskExecutor);
        taskExecutor.release();
    }

    @Override 
    public final OptionSet getDelegateKey() {
        // This and the other overrides that cast to ViewDelegate pass their arguments and results
        // through unchanged, so they need a delegate implementing ViewDelegate, such as one handed
        // to the Object constructor.
        return ((ViewDelegate)this.delegate).getDelegateKey();
    }    @Override 
    public final void setRequestOptions(CaptureConfigBuilder captureConfigBuilder) {
        ((ViewDelegate)this.delegate).setRequestOptions(captureConfigBuilder);
    }    public ServiceRegistry(int n){
        // Any value other than 7 sets up a bounded pool queue; 7 selects a shimmer configuration.
        if (n != 7) {
            char[] buffer = IoBuffers.chars;
            // 20 is only the deque's starting capacity; the limit of 20 pooled items comes from
            // the size check in releaseToPool.
            this.delegate = new ArrayDeque<>(20);
            return;
        }
        // Fresh shimmer settings for applyAttributes to fill and prepareGradient to turn into
        // gradient arrays.
        this.delegate = new ShimmerConfig();
    }    public final void releaseToPool(PoolItem poolItem) {
        // Pools the item only while fewer than 20 are held; at 20 the item is dropped without
        // error. The delegate must be a Queue, as made by the int constructor with any value other
        // than 7.
        if (((Queue)this.delegate).size() < 20) {
            ((Queue)this.delegate).offer(poolItem);
        }
    }    public ServiceRegistry(Object object){
        // Accepts any delegate without checks; which methods then work depends on its runtime
        // type.
        this.delegate = object;
    }

    @Override 
    public final DiagnosticLogger getSessionState() { throw null; }    public abstract boolean isReady();    @Override 
    public final void setOptions(OptionSet optionSet) {
        ((ViewDelegate)this.delegate).setOptions(optionSet);
    }    @Override 
    public final void clearOptions() {
        ((ViewDelegate)this.delegate).clearOptions();
    }





    @Override 
    public SurfaceSet createSurfaceSet(int n, int n2, List list) {
        // Passes both ints and the list through without any checks here.
        return ((ViewDelegate)this.delegate).createSurfaceSet(n, n2, list);
    }

    @Override 
    public final Context getContext() { throw null; }    public abstract Decoder createDecoder();

    @Override 
    public final Rect getBounds() {
        return ((ViewDelegate)this.delegate).getBounds();
    }    public abstract Parser newParser(ParserInput parserInput);

    @Override 
    public final void setOrientation(int n) {
        ((ViewDelegate)this.delegate).setOrientation(n);
    }

    @Override 
    public final Tracker getTracker() { throw null; }    public abstract ImageBuffer resize(int n, ImageBuffer imageBuffer);

    /**
     * Copies each shimmer attribute the array has a value for onto the ShimmerConfig delegate,
     * using the config's current value as the read default, so attributes without a value keep
     * their settings. Attributes are checked one by one in order, so a throw partway through
     * leaves the earlier ones already written. Returns this cast to ShimmerBuilder, so the object
     * must be a ShimmerBuilder.
     */
    public ServiceRegistry applyAttributes(TypedArray typedArray) {
        if (typedArray.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_clip_to_children)) {
            boolean enabled = typedArray.getBoolean(ShimmerAttrs.ShimmerFrameLayout_shimmer_clip_to_children, ((ShimmerConfig)this.delegate).clipToChildren);
            ((ShimmerConfig)this.delegate).clipToChildren = enabled;
        }
        if (typedArray.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_auto_start)) {
            boolean enabled = typedArray.getBoolean(ShimmerAttrs.ShimmerFrameLayout_shimmer_auto_start, ((ShimmerConfig)this.delegate).autoStart);
            ((ShimmerConfig)this.delegate).autoStart = enabled;
        }
        if (typedArray.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_base_alpha)) {
            float f = typedArray.getFloat(ShimmerAttrs.ShimmerFrameLayout_shimmer_base_alpha, 0.3f);
            // Clamps the alpha to 0..1 and scales it to 0..255 with truncation: 0.3 gives 76, and
            // 1.5 clamps to 1 and gives 255.
            int n = (int)(255.0f * Math.min(1.0f, Math.max(0.0f, f)));
            ShimmerConfig shimmerConfig = (ShimmerConfig)this.delegate;
            // Replaces only the top alpha byte and keeps the low 24 colour bits, so alpha 76
            // (0x4C) over 0xFF112233 gives 0x4C112233.
            shimmerConfig.baseColor = n << 24 | 0xFFFFFF & shimmerConfig.baseColor;
        }
        if (typedArray.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_highlight_alpha)) {
            float f = typedArray.getFloat(ShimmerAttrs.ShimmerFrameLayout_shimmer_highlight_alpha, 1.0f);
            int n = (int)(255.0f * Math.min(1.0f, Math.max(0.0f, f)));
            ShimmerConfig shimmerConfig = (ShimmerConfig)this.delegate;
            shimmerConfig.highlightColor = n << 24 | 0xFFFFFF & shimmerConfig.highlightColor;
        }
        if (typedArray.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_duration)) {
            // Read as an int and widened to long; the current long duration is cast to int to
            // serve as the default.
            long l = typedArray.getInt(ShimmerAttrs.ShimmerFrameLayout_shimmer_duration, (int)((ShimmerConfig)this.delegate).animationDuration);
            if (l < 0L) {
                throw new IllegalArgumentException(dt.v("Given a negative duration: ", l));
            }
            ((ShimmerConfig)this.delegate).animationDuration = l;
        }
        if (typedArray.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_repeat_count)) {
            int n = typedArray.getInt(ShimmerAttrs.ShimmerFrameLayout_shimmer_repeat_count, ((ShimmerConfig)this.delegate).repeatCount);
            ((ShimmerConfig)this.delegate).repeatCount = n;
        }
        if (typedArray.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_repeat_delay)) {
            long l = typedArray.getInt(ShimmerAttrs.ShimmerFrameLayout_shimmer_repeat_delay, (int)((ShimmerConfig)this.delegate).repeatDelay);
            if (l < 0L) {
                throw new IllegalArgumentException(dt.v("Given a negative repeat delay: ", l));
            }
            ((ShimmerConfig)this.delegate).repeatDelay = l;
        }
        if (typedArray.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_repeat_mode)) {
            int n = typedArray.getInt(ShimmerAttrs.ShimmerFrameLayout_shimmer_repeat_mode, ((ShimmerConfig)this.delegate).repeatMode);
            ((ShimmerConfig)this.delegate).repeatMode = n;
        }
        if (typedArray.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_direction)) {
            int n = typedArray.getInt(ShimmerAttrs.ShimmerFrameLayout_shimmer_direction, ((ShimmerConfig)this.delegate).direction);
            // Only directions 1, 2 and 3 are kept; any other value, including negatives, becomes
            // 0.
            if (n != 1) {
                if (n != 2 && n != 3) {
                    ((ShimmerConfig)this.delegate).direction = 0;
                } else {
                    ((ShimmerConfig)this.delegate).direction = n;
                }
            } else {
                ((ShimmerConfig)this.delegate).direction = 1;
            }
        }
        if (typedArray.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_shape)) {
            int n = typedArray.getInt(ShimmerAttrs.ShimmerFrameLayout_shimmer_shape, ((ShimmerConfig)this.delegate).shape);
            // Shape 1 is kept and every other value becomes 0, which matches prepareGradient,
            // where the only split is 1 against the rest.
            if (n != 1) {
                ((ShimmerConfig)this.delegate).shape = 0;
            } else {
                ((ShimmerConfig)this.delegate).shape = 1;
            }
        }
        if (typedArray.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_dropoff)) {
            float f = typedArray.getFloat(ShimmerAttrs.ShimmerFrameLayout_shimmer_dropoff, ((ShimmerConfig)this.delegate).dropoff);
            // Dropoff, intensity, width ratio and height ratio may be zero but not negative; tilt
            // further down is stored with no check.
            if (f < 0.0f) {
                throw new IllegalArgumentException("Given invalid dropoff value: " + f);
            }
            ((ShimmerConfig)this.delegate).dropoff = f;
        }
        if (typedArray.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_fixed_width)) {
            // Read as a pixel size; a negative result throws before the config is changed.
            int n = (int)typedArray.getDimensionPixelSize(ShimmerAttrs.ShimmerFrameLayout_shimmer_fixed_width, ((ShimmerConfig)this.delegate).fixedWidth);
            if (n < 0) {
                throw new IllegalArgumentException(StringUtils.concat("Given invalid width: ", n));
            }
            ((ShimmerConfig)this.delegate).fixedWidth = n;
        }
        if (typedArray.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_fixed_height)) {
            int n = (int)typedArray.getDimensionPixelSize(ShimmerAttrs.ShimmerFrameLayout_shimmer_fixed_height, ((ShimmerConfig)this.delegate).fixedHeight);
            if (n < 0) {
                throw new IllegalArgumentException(StringUtils.concat("Given invalid height: ", n));
            }
            ((ShimmerConfig)this.delegate).fixedHeight = n;
        }
        if (typedArray.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_intensity)) {
            float f = typedArray.getFloat(ShimmerAttrs.ShimmerFrameLayout_shimmer_intensity, ((ShimmerConfig)this.delegate).intensity);
            if (f < 0.0f) {
                throw new IllegalArgumentException("Given invalid intensity value: " + f);
            }
            ((ShimmerConfig)this.delegate).intensity = f;
        }
        if (typedArray.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_width_ratio)) {
            float f = typedArray.getFloat(ShimmerAttrs.ShimmerFrameLayout_shimmer_width_ratio, ((ShimmerConfig)this.delegate).widthRatio);
            if (f < 0.0f) {
                throw new IllegalArgumentException("Given invalid width ratio: " + f);
            }
            ((ShimmerConfig)this.delegate).widthRatio = f;
        }
        if (typedArray.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_height_ratio)) {
            float f = typedArray.getFloat(ShimmerAttrs.ShimmerFrameLayout_shimmer_height_ratio, ((ShimmerConfig)this.delegate).heightRatio);
            if (f < 0.0f) {
                throw new IllegalArgumentException("Given invalid height ratio: " + f);
            }
            ((ShimmerConfig)this.delegate).heightRatio = f;
        }
        if (typedArray.hasValue(ShimmerAttrs.ShimmerFrameLayout_shimmer_tilt)) {
            float f = typedArray.getFloat(ShimmerAttrs.ShimmerFrameLayout_shimmer_tilt, ((ShimmerConfig)this.delegate).tilt);
            ((ShimmerConfig)this.delegate).tilt = f;
        }
        return (ShimmerBuilder) this;
    }    public final ShimmerConfig prepareGradient() {
        // Fills the config's colour and position arrays in place from its shape, colours,
        // intensity and dropoff, then returns the same config; indexes 0 to 3 are written, so both
        // arrays need at least four entries.
        Object current = this.delegate;
        Object object = this.delegate;
        ShimmerConfig shimmerConfig = (ShimmerConfig)object;
        int n = ((ShimmerConfig)object).shape;
        int[] colors = shimmerConfig.colors;
        // Shapes other than 1 put the highlight in the middle with base at both ends (base,
        // highlight, highlight, base); shape 1 puts it first (highlight, highlight, base, base).
        if (n != 1) {
            n = colors[0] = ((ShimmerConfig)object).baseColor;
            colors[2] = colors[1] = ((ShimmerConfig)object).highlightColor;
            colors[3] = n;
        } else {
            n = ((ShimmerConfig)object).baseColor;
            colors[1] = colors[0] = ((ShimmerConfig)object).highlightColor;
            colors[3] = colors[2] = n;
        }
        object = (ShimmerConfig)current;
        n = ((ShimmerConfig)current).shape;
        float[] positions = ((ShimmerConfig)current).positions;
        // Shapes other than 1 centre the band on 0.5. Intensity widens the core and dropoff the
        // fade, each split evenly to both sides, and a 0.001 gap keeps the two core stops apart.
        // Results are clamped to 0..1, so intensity 0 and dropoff 0.5 give stops 0.25, 0.4995,
        // 0.5005 and 0.75.
        if (n != 1) {
            float f = ((ShimmerConfig)object).intensity;
            float f2 = ((ShimmerConfig)object).dropoff;
            positions[0] = Math.max((1.0f - f - f2) / 2.0f, 0.0f);
            f = f2 = ((ShimmerConfig)object).intensity;
            positions[1] = Math.max((1.0f - f - 0.001f) / 2.0f, 0.0f);
            f = ((ShimmerConfig)object).intensity;
            positions[2] = Math.min((f + 1.0f + 0.001f) / 2.0f, 1.0f);
            f = ((ShimmerConfig)object).intensity;
            float f3 = ((ShimmerConfig)object).dropoff;
            positions[3] = Math.min((f + 1.0f + f3) / 2.0f, 1.0f);
        } else {
            // Shape 1 runs from the start: stops at 0, intensity, intensity plus dropoff, and 1,
            // each capped at 1, so intensity 0.2 and dropoff 0.5 give 0, 0.2, 0.7 and 1.
            positions[0] = 0.0f;
            positions[1] = Math.min(((ShimmerConfig)object).intensity, 1.0f);
            positions[2] = Math.min(((ShimmerConfig)object).intensity + ((ShimmerConfig)object).dropoff, 1.0f);
            positions[3] = 1.0f;
        }
        return (ShimmerConfig)this.delegate;
    }

    /**
     * Leaves the delegate null, so matchesAt answers through isReady, and methods that read
     * through the delegate throw NullPointerException.
     */
    public ServiceRegistry() {}
}

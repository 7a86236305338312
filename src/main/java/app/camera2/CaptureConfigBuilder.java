/*
 * Assembles a SessionConfig for one use case. fromConfig seeds a builder from the use case's
 * session defaults and then layers on options read from the use case config. addSurface and
 * addErrorCallback add outputs and error listeners, and build snapshots everything into a new
 * SessionConfig. The collections these methods fill come from SessionStateHolder and are shared by
 * all of them. Device, session and capture callbacks are appended only when not already present,
 * which keeps first-seen order.
 */
package app.camera2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.CaptureCallbackAdapter;
import app.callbacks.CaptureCallbackImpl;
import app.callbacks.DeviceStateCallback;
import app.callbacks.SessionStateCallback;
import app.interop.Range;
import requestbuilder.RequestBuilder;
import app.interop.RequestOptionsAdapter;
import app.media.DynamicRange;
import app.output.OutputConfigBuilder;
import app.quirks.ConfigHolder;
import app.quirks.ValueOption;
import app.requests.CaptureRequestConverter;
import app.sizes.Sizes;

public final class CaptureConfigBuilder extends SessionStateHolder {

    /**
     * The use case config must supply an option unpacker, otherwise IllegalStateException is
     * thrown. size is read only for still captures when a ValueOption is registered, so in every
     * other case it is never touched.
     */
    public static CaptureConfigBuilder fromConfig(UseCaseConfig useCaseConfig, Size size) {
        if (useCaseConfig.getOptionUnpacker() == null) {
            throw new IllegalStateException("Implementation is missing option unpacker for " + useCaseConfig.getName(useCaseConfig.toString()));
        }
        CaptureConfigBuilder captureConfigBuilder = new CaptureConfigBuilder();
        SessionConfig sessionConfig = useCaseConfig.getSessionConfig();
        OptionSet optionSet = CentreRepository.EMPTY;
        // Template type starts from the default session config, is replaced by the use case's
        // session config when there is one, and an explicit template option overrides both.
        int templateType = SessionConfig.defaultConfig().defaults.templateType;
        ArrayList sessionStateCallbacks = captureConfigBuilder.sessionStateCallbacks;
        ArrayList deviceStateCallbacks = captureConfigBuilder.deviceStateCallbacks;
        OptionsBuilder optionsBuilder = captureConfigBuilder.optionsBuilder;
        if (sessionConfig != null) {
            SessionDefaults sessionDefaults = sessionConfig.defaults;
            templateType = sessionDefaults.templateType;
            // Copies the session config's callbacks in order and skips any already in the list, so
            // a callback listed twice is registered once.
            for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) sessionConfig.deviceStateCallbacks) {
                if (deviceStateCallbacks.contains(callback)) continue;
                deviceStateCallbacks.add(callback);
            }
            for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) sessionConfig.sessionStateCallbacks) {
                if (sessionStateCallbacks.contains(callback)) continue;
                sessionStateCallbacks.add(callback);
            }
            optionsBuilder.addAllCallbacks((List) sessionDefaults.callbacks);
            // The session defaults' options become the base implementation options; without a
            // session config the EMPTY option set is used instead.
            optionSet = sessionDefaults.options;
        }
        optionsBuilder.implementationOptions = MutableOptions.from(optionSet);
        if (useCaseConfig instanceof StillCaptureConfig) {
            Rational referenceRatio = Sizes.REFERENCE_RATIO;
            // The tonemap request is added only for still captures when a ValueOption is
            // registered and the output aspect ratio differs from the reference ratio; Rational
            // reduces fractions, so 1920x1080 and 16x9 compare equal.
            if ((ValueOption) ConfigHolder.INSTANCE.get(ValueOption.class) != null) {
                Rational rational = new Rational(size.getWidth(), size.getHeight());
                if (!Sizes.REFERENCE_RATIO.equals(rational)) {
                    RequestBuilder requestBuilder = new RequestBuilder(0);
                    // 2 is CaptureRequest.TONEMAP_MODE_HIGH_QUALITY.
                    requestBuilder.set(CaptureRequest.TONEMAP_MODE, 2);
                    optionsBuilder.addOptions(requestBuilder.build());
                }
            }
        }
        RequestOptionsAdapter adapter = new RequestOptionsAdapter(useCaseConfig);
        optionsBuilder.templateType = (Integer) ((OptionSet) adapter.options).getOrDefault(RequestOptionsAdapter.TEMPLATE_TYPE_OPTION, templateType);
        DeviceStateCallback deviceStateCallback = new DeviceStateCallback();
        // When the config sets no device callback option, a new DeviceStateCallback is used;
        // either way it is appended only if the list does not already hold it.
        CameraDevice.StateCallback deviceCallback = (CameraDevice.StateCallback) ((OptionSet) adapter.options).getOrDefault(RequestOptionsAdapter.DEVICE_STATE_CALLBACK_OPTION, deviceStateCallback);
        if (!deviceStateCallbacks.contains(deviceCallback)) {
            deviceStateCallbacks.add(deviceCallback);
        }
        SessionStateCallback sessionStateCallback = new SessionStateCallback();
        CameraCaptureSession.StateCallback sessionCallback = (CameraCaptureSession.StateCallback) ((OptionSet) adapter.options).getOrDefault(RequestOptionsAdapter.SESSION_STATE_CALLBACK_OPTION, sessionStateCallback);
        if (!sessionStateCallbacks.contains(sessionCallback)) {
            sessionStateCallbacks.add(sessionCallback);
        }
        CaptureCallbackImpl captureCallbackImpl = new CaptureCallbackImpl();
        CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) ((OptionSet) adapter.options).getOrDefault(RequestOptionsAdapter.CAPTURE_CALLBACK_OPTION, captureCallbackImpl);
        // The chosen capture callback is wrapped once, and that same adapter goes into both the
        // options builder's callbacks and the session-level capture callback list.
        CaptureCallbackAdapter captureCallbackAdapter = new CaptureCallbackAdapter(captureCallback);
        optionsBuilder.addCallback(captureCallbackAdapter);
        ArrayList captureCallbacks = captureConfigBuilder.captureCallbacks;
        if (!captureCallbacks.contains(captureCallbackAdapter)) {
            captureCallbacks.add(captureCallbackAdapter);
        }
        MutableOptions mutableOptions = MutableOptions.create();
        ConfigOption rangeOption = RequestOptionsAdapter.RANGE_OPTION;
        Range defaultRange = Range.create();
        // Range, name and id are always inserted, with values of Range.create(), null and -1 when
        // the use case config leaves them unset.
        mutableOptions.insert(rangeOption, (Range) ((OptionSet) adapter.options).getOrDefault(rangeOption, defaultRange));
        ConfigOption nameOption = RequestOptionsAdapter.NAME_OPTION;
        mutableOptions.insert(nameOption, (String) ((OptionSet) adapter.options).getOrDefault(nameOption, null));
        ConfigOption idOption = RequestOptionsAdapter.ID_OPTION;
        mutableOptions.insert(idOption, ((Long) ((OptionSet) adapter.options).getOrDefault(idOption, -1L)).longValue());
        optionsBuilder.addOptions(mutableOptions);
        // Request options converted from the use case config are added last, after the tonemap
        // option and the range, name and id options.
        optionsBuilder.addOptions(CaptureRequestConverter.fromOptions((OptionSet) adapter.options).build());
        return captureConfigBuilder;
    }

    public final void addErrorCallback( ErrorListener errorListener) {
        // Appended with no duplicate check, unlike the state callbacks in fromConfig.
        this.errorCallbacks.add(errorListener);
    }

    /**
     * Each surface is recorded twice: as an output config carrying its dynamic range in surfaces,
     * and as the raw surface in the options builder.
     */
    public final void addSurface( DeferrableSurface deferrableSurface,  DynamicRange dynamicRange) {
        OutputConfigBuilder outputConfigBuilder = ViewModelDefaultFactory.builder(deferrableSurface);
        // The check runs after the output builder is made from the surface, so a null range throws
        // NullPointerException before either list is changed.
        if (dynamicRange == null) {
            throw new NullPointerException("Null dynamicRange");
        }
        outputConfigBuilder.dynamicRange = dynamicRange;
        ViewModelDefaultFactory outputConfig = outputConfigBuilder.build();
        this.surfaces.add(outputConfig);
        this.optionsBuilder.surfaces.add(deferrableSurface);
    }

    
    public final SessionConfig build() {
        // Each collection is copied into a new ArrayList, so later additions to this builder don't
        // show up in the returned lists; surfaces come out in the set's insertion order.
        return new SessionConfig(new ArrayList<>(this.surfaces), new ArrayList<>(this.deviceStateCallbacks), new ArrayList<>(this.sessionStateCallbacks), new ArrayList<>(this.captureCallbacks), new ArrayList<>(this.errorCallbacks), this.optionsBuilder.build(), this.inputConfiguration);
    }
}

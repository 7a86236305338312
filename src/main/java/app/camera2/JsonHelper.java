/*
 * Static helpers shared across the camera code, grouped loosely by task. Several build strings or
 * Gson objects, and some of those write into the caller's object or builder instead of returning
 * it. mergeConfigs layers one OptionSource over another and field-merges the single option that
 * ApiInvocationHandler marks as mergeable. A long run of getters pulls typed values out of a
 * CaptureConfig or a ConfigHolder's config, many falling back to null, false, zero or a default
 * when the option is absent. The rest turn integer codes into names, translate an auto-exposure
 * state into EXIF flash attributes, and return single-provider iterators.
 */
package app.camera2;

import android.hardware.camera2.CaptureResult;
import android.util.Range;

import com.google.android.gms.internal.ads.aj0;
import com.google.android.gms.internal.ads.in0;
import com.google.gson.JsonObject;

import adsconfig.ApiHolder;
import capture.CaptureSession;
import capture.SessionScope;
import captureimpl.SessionScopeImpl;
import core.OptionVisitor;
import core.StateMapper;
import kotlin.jvm.functions.Function1;
import defaults.DefaultValues;
import exif.ExifAttributes;
import kotlin.Lazy;
import logging.DebugLog;
import request.BuiltRequest;
import selection.SelectionFilter;
import selection.SelectionSpec;
import selection.SelectionStrategy;
import service.ServiceProvider;
import serviceimpl.DefaultApiHolder;
import serviceimpl.DefaultServiceProvider;
import session.SessionParams;
import session.StreamSettings;
import task.FragmentTask;
import text.Segment;
import trace.Tracer;
import writer.InfoWriter;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.ServiceConfigurationError;
import java.util.Set;

public abstract class JsonHelper {
    /**
     * Writes key/value into the given object in place, then returns a separate new wrapper that
     * holds only nested under nestedKey; the caller must keep both objects.
     */
    public static JsonObject addNestedJson(JsonObject jsonObject, String key, String value, String nestedKey, JsonObject nested) {
        jsonObject.addProperty(key, value);
        JsonObject wrapper = new JsonObject();
        wrapper.add(nestedKey, nested);
        return wrapper;
    }

    /**
     * Both properties land in the passed jsonObject; the returned JsonObject is a fresh, empty one
     * that is not linked to it.
     */
    public static JsonObject addJsonProperties(JsonObject jsonObject, String firstKey, String firstValue, String secondKey, String secondValue) {
        jsonObject.addProperty(firstKey, firstValue);
        jsonObject.addProperty(secondKey, secondValue);

        return new JsonObject();
    }

    public static String concatStrings(String firstData, String middleBytes, String lastData) {
        return firstData + middleBytes + lastData;
    }

    public static String appendToString(String firstData, Segment lastData) {
        return new StringBuilder(firstData).append(lastData).toString();
    }
    /**
     * Appends onto the caller's builder, so it keeps growing across calls; the returned string is
     * the builder's whole contents, not just the appended part.
     */
    public static String appendIntAndChar(StringBuilder firstData, int middleBytes, char lastData) {
        return firstData.append(middleBytes).append(lastData).toString();
    }

    public static String appendStringAndChar(StringBuilder firstData, String middleBytes, char lastData) {
        return firstData.append(middleBytes).append(lastData).toString();
    }

    /**
     * For example ("(", 3, "x", 4, ")") yields a builder holding "(3x4)"; the builder is returned
     * unfinished so callers can keep appending.
     */
    public static StringBuilder buildInterleavedString(String prefix, int first, String separator, int second, String suffix){
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    /**
     * Yields an iterator over exactly one DefaultServiceProvider; any Throwable raised while
     * building it is rethrown as ServiceConfigurationError, keeping the message and cause.
     */
    public static Iterator loadServiceProviders() {
        try {
                return Arrays.asList((ServiceProvider) new DefaultServiceProvider()).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }


    /**
     * Same pattern as loadServiceProviders, with a single DefaultApiHolder as the only element.
     */
    public static Iterator loadApiHolders() {
        try {
            return Arrays.asList((ApiHolder) new DefaultApiHolder()).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Builds a FragmentTask for the activity and id, passes it to in0.Z, and returns the Lazy that
     * call produces.
     */
    public static Lazy wrapFragmentTask(androidx.fragment.app.e1_2 activity , int id) {
        return in0.Z(new FragmentTask(activity, id));
    }


    /**
     * Throws ClassCastException on every call, whatever value is passed.
     */
    public static void failCastType(InfoWriter value) {
        throw new ClassCastException();
    }

    /**
     * Joins the two message parts without a separator and traces the result under tag.
     */
    public static void logMessage(String messagePart, String messageEnd,String tag) {
        Tracer.trace(tag,new StringBuilder(messagePart).append(messageEnd).toString());
    }

    /**
     * Throws ClassCastException on every call, whatever value is passed.
     */
    public static void failCast(Object value){
        throw new ClassCastException();
    }


    /**
     * Returns the shared EMPTY repository only when both inputs are null; otherwise it starts from
     * a copy of the base (or an empty set) so the base's options survive unless overridden.
     */
    public static CentreRepository mergeConfigs(OptionSource extendedConfig, OptionSource baseConfig) {
        SelectionSpec resultValue;
        if (extendedConfig == null && baseConfig == null) {
            return CentreRepository.EMPTY;
        }
        MutableOptions merged;
        if (baseConfig != null) {
            merged = MutableOptions.copyOf(baseConfig);
        } else {
            merged = MutableOptions.create();
        }
        if (extendedConfig != null) {
            // Every option of the extended config is inserted with the extended config's priority,
            // replacing any base entry under the same key.
            Iterator it = extendedConfig.listOptions().iterator();
            while (it.hasNext()) {
                ListHeaderBinding option = (ListHeaderBinding) it.next();
                // Only this option gets a field-by-field merge; all others are copied whole from
                // the extended config.
                if (Objects.equals(option, ApiInvocationHandler.MERGEABLE_OPTION)) {
                    // Fields missing in the extended value are taken from the base value.
                    SelectionSpec extendedValue = (SelectionSpec) extendedConfig.retrieveOption(option);
                    SelectionSpec baseValue = baseConfig != null ? (SelectionSpec) baseConfig.retrieveOption(option) : null;
                    // The priority always comes from the extended config, even when the value
                    // itself ends up being the base value.
                    WelterexForm priority = extendedConfig.getOptionPriority(option);
                    if (extendedValue != null) {
                        if (baseValue != null) {
                            SelectionStrategy strategy = extendedValue.strategy;
                            if (strategy == null) {
                                strategy = baseValue.strategy;
                            }
                            SelectionFilter filter = extendedValue.filter;
                            if (filter == null) {
                                filter = baseValue.filter;
                            }
                            int mode = extendedValue.mode;
                            // A mode of 0 counts as unset, as does a null strategy or filter.
                            // Example: extended (null, F1, 0) over base (S2, F2, 3) gives (S2, F1,
                            // 3).
                            if (mode == 0) {
                                mode = baseValue.mode;
                            }
                            SelectionSpec combined = new SelectionSpec(strategy, filter, mode);
                            resultValue = combined;
                        } else {
                            resultValue = extendedValue;
                        }
                    } else {
                        // With no extended value the base value is reinserted, which may itself be
                        // null when the base config is missing.
                        resultValue = baseValue;
                    }
                    merged.insertOption(option, priority, resultValue);
                } else {
                    merged.insertOption(option, extendedConfig.getOptionPriority(option), extendedConfig.retrieveOption(option));
                }
            }
        }
        // The repository is built from the merged options once every extended option has been
        // processed.
        return CentreRepository.from(merged);
    }


    /**
     * Only code 1 maps to "ERROR"; every other code returns the four-letter string "null", not a
     * null reference.
     */
    public static String getErrorStatusName(int errorCode) {
        if (errorCode != 1) {
            return "null";
        }
        return "ERROR";
    }

    /**
     * Codes 1 to 4 map to UNKNOWN, NONE, READY and FIRED; any other code returns the string
     * "null". writeFlashExif uses this to label unknown states in its warning.
     */
    public static String getFlashStateName(int errorCode) {
        if (errorCode == 1) {
            return "UNKNOWN";
        } else if (errorCode == 2) {
            return "NONE";
        } else if (errorCode == 3) {
            return "READY";
        } else if (errorCode != 4) {
            return "null";
        }
        return "FIRED";
    }


    /**
     * Codes 1 to 8 map to size names in order; any other code returns the string "null".
     */
    public static String getResolutionName(int resolutionCode) {
        switch (resolutionCode) {
            case 1:
                return "VGA";
            case 2:
                return "s720p";
            case 3:
                return "PREVIEW";
            case 4:
                return "s1440p";
            case 5:
                return "RECORD";
            case 6:
                return "MAXIMUM";
            case 7:
                return "ULTRA_MAXIMUM";
            case 8:
                return "NOT_SUPPORT";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 4 map to PRIV, YUV, JPEG and RAW; anything else returns the string "null".
     */
    public static String getImageFormatName(int pixelFormatCode) {
        if (pixelFormatCode == 1) {
            return "PRIV";
        } else if (pixelFormatCode == 2) {
            return "YUV";
        } else if (pixelFormatCode == 3) {
            return "JPEG";
        } else if (pixelFormatCode != 4) {
            return "null";
        }
        return "RAW";
    }

    /**
     * Codes 1 to 5 map to the five layout phases listed, ending with Idle; other codes return
     * "null".
     */
    public static String getMeasureStateName(int unspecifiedCode) {
        if (unspecifiedCode == 1) {
            return "Measuring";
        } else if (unspecifiedCode == 2) {
            return "LookaheadMeasuring";
        } else if (unspecifiedCode == 3) {
            return "LayingOut";
        } else if (unspecifiedCode == 4) {
            return "LookaheadLayingOut";
        } else if (unspecifiedCode != 5) {
            return "null";
        }
        return "Idle";
    }

    /**
     * Codes 1 to 3 map to InMeasureBlock, InLayoutBlock and NotUsed; other codes return "null".
     */
    public static String getUsageName(int unspecifiedCode) {
        if (unspecifiedCode == 1) {
            return "InMeasureBlock";
        } else if (unspecifiedCode == 2) {
            return "InLayoutBlock";
        } else if (unspecifiedCode != 3) {
            return "null";
        }
        return "NotUsed";
    }

    /**
     * Codes 1 to 4 map to OK, TRANSIENT_ERROR, FATAL_ERROR and INVALID_PAYLOAD; other codes return
     * "null".
     */
    public static String getResultCodeName(int unspecifiedCode) {
        if (unspecifiedCode == 1) {
            return "OK";
        } else if (unspecifiedCode == 2) {
            return "TRANSIENT_ERROR";
        } else if (unspecifiedCode == 3) {
            return "FATAL_ERROR";
        } else if (unspecifiedCode != 4) {
            return "null";
        }
        return "INVALID_PAYLOAD";
    }

    /**
     * Checks presence on the holder's current config; the config is fetched again on each call.
     */
    public static boolean hasOption(ConfigHolder holder, ListHeaderBinding listHeaderBinding) {
        return holder.getConfig().containsOption(listHeaderBinding);
    }


    public static void applyConfig(ConfigHolder holder, OptionVisitor visitor) {
        holder.getConfig().visitOptions(visitor);
    }


    /**
     * Returns null when the stream config option is absent.
     */
    public static StreamSettings getStreamConfig(CaptureConfig config) {
        StreamSettings streamConfigurationMap = (StreamSettings)config.retrieveOptionOrDefault(CaptureConfig.STREAM_CONFIG_OPTION, null);
        return streamConfigurationMap;
    }


    public static CaptureOptions getCaptureOptions(CaptureConfig config) {
        CaptureOptions captureOptions = (CaptureOptions)config.retrieveOptionOrDefault(CaptureConfig.CAPTURE_OPTIONS_OPTION, null);
        return captureOptions;
    }

    public static CaptureResult defaultCaptureResult(){
        return null;
    }

    /**
     * Unlike its neighbours, this getter supplies no default, so absence is handled however
     * retrieveOption handles it.
     */
    public static RequestBuilder getRequestBuilder(CaptureConfig config) {
        RequestBuilder requestBuilder  = (RequestBuilder)config.retrieveOption(CaptureConfig.REQUEST_BUILDER_OPTION);
        return requestBuilder;
    }

    public static FrameInfo getFrameInfo(CaptureConfig config) {
        FrameInfo frameInfo = (FrameInfo)config.retrieveOptionOrDefault(CaptureConfig.FRAME_INFO_OPTION, null);
        return frameInfo;
    }

    public static CameraState getCameraState(CaptureConfig config) {
        CameraState cameraState = (CameraState)config.retrieveOptionOrDefault(CaptureConfig.CAMERA_STATE_OPTION, null);
        return cameraState;
    }

    public static SessionParams getDefaultSessionParams(CaptureConfig config) {
        // Reads the session-params key from SessionConfig and falls back to SessionParams.DEFAULT
        // rather than null.
        SessionParams params = (SessionParams)config.retrieveOptionOrDefault(SessionConfig.SESSION_PARAMS_OPTION, SessionParams.DEFAULT);

        return params;
    }


    public static TemplateConfig getTemplateConfig(CaptureConfig config) {
        TemplateConfig templateConfig = (TemplateConfig)config.retrieveOptionOrDefault(CaptureConfig.TEMPLATE_CONFIG_OPTION, null);
        return templateConfig;
    }

    public static int getTemplateId(CaptureConfig config) {
        // No default is supplied, and unboxing to int means a null result would throw
        // NullPointerException.
        int tid = (int)config.retrieveOption(CaptureConfig.TEMPLATE_ID_OPTION);
        return tid;
    }

    public static int getTemplateIdStrict(CaptureConfig config) {
        // An absent template id yields 0.
        int tid = (int)config.retrieveOptionOrDefault(CaptureConfig.TEMPLATE_ID_OPTION, 0);
        return tid;
    }

    public static Range getFpsRange(CaptureConfig config) {
        Range range = (Range)config.retrieveOptionOrDefault(CaptureConfig.FPS_RANGE_OPTION, null);
        return range;
    }

    public static boolean isTorchEnabled(CaptureConfig config) {
        // An absent option reads as false; the same holds for the AE lock getter below.
        return (boolean)config.retrieveOptionOrDefault(CaptureConfig.TORCH_ENABLED_OPTION, Boolean.FALSE);
    }

    public static boolean isAeLockEnabled(CaptureConfig config) {
        return (boolean)config.retrieveOptionOrDefault(CaptureConfig.AE_LOCK_OPTION, Boolean.FALSE);
    }

    /**
     * Returns the priority the option is stored under, not its value.
     */
    public static WelterexForm getOption(ConfigHolder holder, ListHeaderBinding listHeaderBinding) {
        return holder.getConfig().getOptionPriority(listHeaderBinding);

    }

    public static Set getAllOptionKeys(ConfigHolder holder) {
        return holder.getConfig().listOptions();
    }

    public static Object getOptionValue(ConfigHolder holder, ListHeaderBinding listHeaderBinding) {
        return holder.getConfig().retrieveOption(listHeaderBinding);

    }

    /**
     * Returns the set of priorities the option is stored under in the holder's config.
     */
    public static Set getAvailableOptions(ConfigHolder holder, ListHeaderBinding listHeaderBinding) {
        return holder.getConfig().getPriorities(listHeaderBinding);
    }

    /**
     * Only reads: it returns the stored value, or defaultValue when the option is absent, and
     * stores nothing.
     */
    public static Object setOptionValue(ConfigHolder holder, ListHeaderBinding listHeaderBinding, Object defaultValue) {
        return holder.getConfig().retrieveOptionOrDefault(listHeaderBinding, defaultValue);

    }


    /**
     * Reads the value stored for the option at the given priority; nothing is written.
     */
    public static Object setOptionWithPriority(ConfigHolder holder, ListHeaderBinding listHeaderBinding, WelterexForm priority) {
        return holder.getConfig().retrieveOptionWithPriority(listHeaderBinding, priority);

    }


    /**
     * An AE state of 1 writes nothing. Otherwise StateMapper.toIndex maps the state, and index 1
     * gives flash bit 32, index 2 gives 0, and index 3 gives 1.
     */
    public static void writeFlashExif(FrameMetadata metadata, ExifAttributes exif) {
        int state = metadata.getAeState();
        if (state == 1) {
            return;
        }
        int flashState = StateMapper.toIndex(state);
        int flashBit;
        if (flashState != 1) {
            if (flashState == 2) {
                flashBit = 0;
            } else if (flashState == 3) {
                flashBit = 1;
            } else {
                // Any other index logs a warning and leaves both EXIF attributes untouched.
                DebugLog.warn("ExifData", "Unknown flash state: " + getFlashStateName(state));
                return;
            }
        } else {
            flashBit = 32;
        }
        // Only a flashBit of 1 has bit 0 set, so LightSource is written solely in the index-3
        // case, before the Flash attribute.
        if ((flashBit & 1) == 1) {
            exif.setAttribute("LightSource", String.valueOf(4), exif.attributes);
        }
        exif.setAttribute("Flash", String.valueOf(flashBit), exif.attributes);
    }

    /**
     * Shifts by start, scales, then offsets: value 5, start 1, scale 2 and offset 3 give (5 - 1) *
     * 2 + 3 = 11.
     */
    public static float lerp(float value, float start, float scale, float offset) {
        return (value - start) * scale + offset;
    }


    /**
     * States 1 to 3 return false and states 4 and 5 return true; any other value reaches throw
     * null, which raises NullPointerException.
     */
    public static boolean isFinalState(int state) {
        if(state == 1 || state == 2 || state == 3){
            return false;
        }else{
            if (state != 4) {
                if (state != 5) {
                    throw null;
                }
                return true;
            }
            return true;
        }
    }

    /**
     * The scope must really be a SessionScopeImpl or the cast throws ClassCastException;
     * DefaultValues.EMPTY is always passed as the session's defaults.
     */
    public static CaptureSession createCaptureSession(SessionScope scope, int first, int second, Function1 block) {
        DefaultValues emptyValue = DefaultValues.EMPTY;
        SessionScopeImpl session =(SessionScopeImpl) scope;
        return new CaptureSession(first, second, session, emptyValue, block);
    }


    /**
     * Mutates the caller's builder with the value from adInfo.e() before building, so that value
     * stays on the builder afterwards.
     */
    public static BuiltRequest buildFromAdInfo(aj0 adInfo, AdInfoBuilder builder) {
        builder.setInfo(adInfo.e());
        return builder.build();
    }



}

/*
 * Serves as many unrelated one-argument callbacks through a single class: the type fixed at
 * construction picks a branch in invoke, and target is cast to whatever that branch needs.
 * Upload-progress types 0, 1, 2, 5 and 6 go to handleLoadingState, types 3 and 4 go to
 * notifyIfAdded, and types 10, 15, 16 and any type outside 0 to 16 go to handleError; the rest are
 * handled inline. Each helper switches on the same type again, so a type must pick a matching
 * branch in invoke and in the helper. A target or argument of the wrong class fails with a
 * ClassCastException. Most branches return Unit, but types 11, 12 and 14 return strings.
 */
package app.programdetail;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import au.com.dortelio.ui.programdetails.ProgramDetailActivity;
import au.com.dortelio.ui.qip.QIPActivity;
import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;
import au.com.dortelio.ui.roster.RosterActivity;
import au.com.dortelio.ui.staffcommunications.diaryadd.AddStaffDiaryActivity;
import au.com.dortelio.ui.upload.UploadActivity;
import au.com.dortelio.ui.waitlist.WaitListActivity;

import collections.BaseMap;

import com.canhub.cropper.CropImageActivity;
import com.google.android.gms.internal.ads.tb1;

import kotlin.Unit;
import coroutines.SuspendedContinuation;
import app.diary.ui.StaffDiaryFragment;
import kotlin.jvm.functions.Function1;
import http.HttpCall;
import kotlin.jvm.internal.Lambda;
import listeners.PlayerListener;
import loading.LoadingDialog;
import app.model.OptionalParams;
import app.model.UploadProgress;
import playback.PlayerImpl;
import player.Player;
import kotlin.ranges.IntRange;
import app.resources2.StringResources;
import sync.PermitSemaphore;
import tasks.CompletableTask;
import tasks.TaskWrapper;
import text.StringUtils;
import transport.HttpCallImpl;

import java.util.ArrayList;
import java.util.Map;

/**
 * Extends Kotlin's Lambda so instances can be passed wherever a one-argument Kotlin function is
 * expected.
 */
public final class ActivityLambda extends Lambda implements Function1 {
    // Selects which lambda body this instance runs; target is its captured object.
    public final int type;
    public final Object target;

    public ActivityLambda(int type, Object obj) {
        // Arity 1 matches Function1, since invoke takes exactly one argument.
        super(1);
        this.type = type;
        this.target = obj;
    }

    /**
     * Type 3 reports to a RosterActivity and every other type reports to a StaffDiaryFragment;
     * invoke sends type 4 here, so it lands in the default branch. A false flag shows nothing. For
     * example, type 4 with true shows msg_events_added on the diary fragment.
     */
    public final void notifyIfAdded(Boolean bool) {
        switch (this.type) {
            case 3:
                tb1.d(bool);
                if (bool.booleanValue()) {
                    ((RosterActivity) this.target).showErrorCode(StringResources.msg_events_added);
                    return;
                }
                return;
            default:
                tb1.d(bool);
                if (bool.booleanValue()) {
                    ((StaffDiaryFragment) this.target).showErrorCode(StringResources.msg_events_added);
                    return;
                }
                return;
        }
    }

    /**
     * The Throwable itself is never read; each branch only ends or releases what target holds.
     * Type 10 cancels the HTTP call, 15 resumes the continuation with Unit, and 16 releases one
     * semaphore permit. Any other type unwraps two TaskWrapper layers and completes the inner
     * CompletableTask with a null result.
     */
    public final void handleError(Throwable th2) {
        switch (this.type) {
            case 10:
                ((HttpCallImpl) (HttpCall) this.target).cancel();
                return;
            case 15:
                ((SuspendedContinuation) this.target).resume(Unit.INSTANCE);
                return;
            case 16:
                ((PermitSemaphore) this.target).release();
                return;
            default:
                ((CompletableTask) ((TaskWrapper) ((TaskWrapper) this.target).delegate).delegate).setResult(null);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        Object obj3 = this.target;
        switch (type) {
            case 0:
                handleLoadingState((UploadProgress) obj);
                obj2 = unit;
                break;
            case 1:
                handleLoadingState((UploadProgress) obj);
                obj2 = unit;
                break;
            case 2:
                handleLoadingState((UploadProgress) obj);
                obj2 = unit;
                break;
            case 3:
                notifyIfAdded((Boolean) obj);
                obj2 = unit;
                break;
            case 4:
                notifyIfAdded((Boolean) obj);
                obj2 = unit;
                break;
            case 5:
                handleLoadingState((UploadProgress) obj);
                obj2 = unit;
                break;
            case 6:
                handleLoadingState((UploadProgress) obj);
                obj2 = unit;
                break;
            case 7:
                // isEnabled true means work is running, so only the loading view is shown. When it
                // is false, loading is hidden and a non-empty label wins over payload. A payload
                // without a label confirms the wait-list entry and closes the screen. With
                // neither, the screen stays open and shows no message.
                OptionalParams optionalParams = (OptionalParams) obj;
                boolean isEnabled = optionalParams.isEnabled;
                WaitListActivity waitListActivity = (WaitListActivity) obj3;
                if (!isEnabled) {
                    waitListActivity.hideLoading();
                    String label = optionalParams.label;
                    if (label != null && label.length() != 0) {
                        waitListActivity.showMessage(label);
                    } else if (optionalParams.payload != null) {
                        waitListActivity.showErrorCode(StringResources.msg_wait_list_added);
                        waitListActivity.finish();
                    }
                } else {
                    waitListActivity.showLoading();
                }
                obj2 = unit;
                break;
            case 8:
                // Back press on the image cropper returns result code 0, which is
                // Activity.RESULT_CANCELED, before finishing.
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                tb1.g("$this$addCallback", onBackPressedCallback);
                Activity cropImageActivity = (CropImageActivity) obj3;
                cropImageActivity.setResult(0);
                cropImageActivity.finish();
                obj2 = unit;
                break;
            case 9:
                // Registers the captured listener on the player; the player must be a PlayerImpl
                // because the listener list is reached directly.
                Player player = (Player) obj;
                tb1.g("it", player);
                PlayerListener playerListener = (PlayerListener) obj3;
                PlayerImpl playerImpl = (PlayerImpl) player;
                tb1.g("listener", playerListener);
                playerImpl.listeners.add(playerListener);
                obj2 = unit;
                break;
            case 10:
                handleError((Throwable) obj);
                obj2 = unit;
                break;
            case 11:
                // Renders one element for a collection's text form, and a collection that contains
                // itself prints "(this Collection)" instead of recursing without end.
                obj2 = obj == obj3 ? "(this Collection)" : String.valueOf(obj);
                break;
            case 12:
                // Renders one map entry as key=value, with a self-reference replaced on either
                // side. For example, key "a" whose value is the map itself gives "a=(this Map)".
                Map.Entry entry = (Map.Entry) obj;
                tb1.g("it", entry);
                BaseMap baseMap = (BaseMap) obj3;
                baseMap.getClass();
                StringBuilder sb2 = new StringBuilder();
                Object key = entry.getKey();
                if (key == baseMap) {
                    key = "(this Map)";
                }
                sb2.append(key);
                sb2.append('=');
                Object value = entry.getValue();
                if (value == baseMap) {
                    value = "(this Map)";
                }
                sb2.append(value);
                obj2 = sb2.toString();
                break;
            case 13:
                // Collects each incoming string into the captured list, in arrival order.
                String str = (String) obj;
                tb1.g("it", str);
                ((ArrayList) obj3).add(str);
                obj2 = unit;
                break;
            case 14:
                // Returns the part of the captured text covered by the given index range.
                IntRange indexRange = (IntRange) obj;
                tb1.g("it", indexRange);
                obj2 = StringUtils.substring((CharSequence) obj3, indexRange);
                break;
            case 15:
                handleError((Throwable) obj);
                obj2 = unit;
                break;
            case 16:
                handleError((Throwable) obj);
                obj2 = unit;
                break;
            default:
                handleError((Throwable) obj);
                obj2 = unit;
                break;
        }
        return obj2;
    }

    /**
     * Forwards the upload percent to the progress view of the target screen. Types 0, 1 and 2 read
     * a loadingView that may still be null; in that case the branch throws instead of returning.
     * Type 5 goes through the diary screen's mediaHelper, and any other type, including 6 from
     * invoke, goes to UploadActivity's confirmDialog.
     */
    public final void handleLoadingState(UploadProgress uploadProgress) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                ProgramDetailActivity programDetailActivity = (ProgramDetailActivity) obj;
                int percent = uploadProgress.getPercent();
                LoadingDialog loadingDialog = programDetailActivity.loadingView;
                if (loadingDialog != null) {
                    loadingDialog.updateProgress(percent);
                    return;
                } else {
                    tb1.D("loadingView");
                    throw null;
                }
            case 1:
                QIPActivity qIPActivity = (QIPActivity) obj;
                int percent2 = uploadProgress.getPercent();
                LoadingDialog loadingDialog2 = qIPActivity.loadingView;
                if (loadingDialog2 != null) {
                    loadingDialog2.updateProgress(percent2);
                    return;
                } else {
                    tb1.D("loadingView");
                    throw null;
                }
            case 2:
                ReflectionActivity reflectionActivity = (ReflectionActivity) obj;
                int percent3 = uploadProgress.getPercent();
                LoadingDialog loadingDialog3 = reflectionActivity.loadingView;
                if (loadingDialog3 != null) {
                    loadingDialog3.updateProgress(percent3);
                    return;
                } else {
                    tb1.D("loadingView");
                    throw null;
                }
            case 5:
                AddStaffDiaryActivity addStaffDiaryActivity = (AddStaffDiaryActivity) obj;
                int percent4 = uploadProgress.getPercent();
                addStaffDiaryActivity.mediaHelper.updateProgress(percent4);
                return;
            default:
                UploadActivity uploadActivity = (UploadActivity) obj;
                int percent5 = uploadProgress.getPercent();
                uploadActivity.confirmDialog.updateProgress(percent5);
                return;
        }
    }
}

/*
 * Adapts one object to many callback and helper interfaces: each instance holds an untyped target
 * plus an integer kind, and each method casts target to the single type it works on and forwards
 * the call, adding small decisions of its own. Constructors set up the pairing, either taking a
 * ready target or building one such as a sparse array, a version-specific implementation, an ad
 * extras builder, a deque, a content-info builder or a text view helper. Callers must only invoke
 * methods whose cast matches the target they supplied, since any other call fails with
 * ClassCastException. Among the methods, only onApplyWindowInsets reads kind after construction.
 */
package app.report.dailyinfo;

import android.content.ClipData;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.in0;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.ScrimInsetsFrameLayout;

import accessibility.ViewCommand;
import ads.AdExtrasBuilder;
import api.ApiError;
import app.analytics.AppContext;
import app.analytics.ChildDetailPagerBinding;
import app.analytics.DiagnosticLogger;
import app.analytics.LogEventListener;
import app.analytics.MeasurementService;
import app.output.AdLoader;
import app.output.OutOfSpaceException;
import app.tasks.Task;
import app.tasks.TaskCallable;
import appset.AppSetIdHelper;
import compat.ObjectCompare;
import counter.ReleasableCounter;
import emoji.TextViewHelper;
import fab.SizedView;
import fallback.BaseImpl;
import graphics.InsetsHelper;
import installer.InstallResultCallback;
import loading.ErrorThrower;
import logging.LogChannel;
import pager.PagerHost;
import platform.Api30Impl;
import pool.PooledEntry;
import session.SessionConfig;
import util.CharTables;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import viewcompat.ApplyInsetsListener;
import viewcompat.ContentInfoApi31;
import viewcompat.ContentInfoBase;
import viewcompat.ViewCompatHelper;
import viewcompat.ViewInsetsHelper;
import viewcompat.WindowInsetsCompat;
import viewcompat.WindowInsetsImpl;

import menu.MenuBuilder;
import menu.MenuItemClickListener;
import menu.MenuPresenterCallback;

public final class ChildDetailUpdateBlock
    implements MenuPresenterCallback,
        MenuItemClickListener,
        ApplyInsetsListener,
        InstallResultCallback,
        SizedView,
        ViewCommand,
        TaskCallable,
        LogEventListener,
        ErrorThrower {
  /**
   * Untyped delegate whose runtime type must match the cast in whichever method is called; only
   * the constructors here assign it, and some kinds leave it null.
   */
  public Object target;

  // Selects which of the implemented roles this instance serves.
  public int kind;

  public ChildDetailUpdateBlock() {
    this(10);
  }

  /**
   * Kind 7 with a SparseArray of the given initial capacity as target; the no-argument constructor
   * passes 10.
   */
  public ChildDetailUpdateBlock(int capacity) {
    this(7, new SparseArray(capacity));
  }

  /**
   * Kind 5 either way; only the target differs by SDK level, a BaseImpl built with 9 below API 30
   * and an Api30Impl from 30 on.
   */
  public static ChildDetailUpdateBlock create() {
    return Build.VERSION.SDK_INT < 30
        ? new ChildDetailUpdateBlock(5, new BaseImpl(9))
        : new ChildDetailUpdateBlock(5, new Api30Impl());
  }

  /**
   * Filters a finished task: it is returned unchanged when o() or m() is true, when its exception
   * j() is not an ApiError, or when the status code is unlisted. Codes 43001, 43002, 43003 and 17
   * start a fresh request through the helper's client, while 43000 and 15 yield in0.N with a new
   * exception. For example, code 15 gives in0.N called with the timed-out message.
   */
  @Override
  public Object mapAppSetIdTask(Task task) {
    final AppSetIdHelper helper = (AppSetIdHelper) this.target;
    if (!task.o() && !task.m()) {
      final Exception e = task.j();
      if (e instanceof ApiError) {
        final int code = ((ApiError) e).status.statusCode;
        if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
          final Exception failure;
          if (code == 43000) {
            failure = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
          } else {
            // Any code other than 43000 and 15 reaching here, say 16, keeps the original task.
            if (code != 15) {
              return task;
            }
            failure = new Exception("The operation to get app set ID timed out. Please try again later.");
          }
          task = in0.N(failure);
        } else {
          task = helper.client.getAppSetId();
        }
      }
    }
    return task;
  }

  /**
   * The selection counts as handled only if the toolbar's h1 listener exists and itself returns
   * true.
   */
  @Override
  public boolean onMenuItemSelected(final MenuBuilder menuBuilder, final MenuItem menuItem) {
    final Toolbar toolbar = (Toolbar) this.target;
    final MenuItemClickListener callback = toolbar.h1;
    return callback != null && callback.onMenuItemSelected(menuBuilder, menuItem);
  }

  /**
   * Whatever the flag is, the WelterexForm target is asked to close the menu.
   */
  @Override
  public void onMenuModeChange(final MenuBuilder menuBuilder, final boolean b) {
    ((WelterexForm) this.target).closeMenu(menuBuilder);
  }

  /**
   * General form: stores kind and target as given, with no check that they agree.
   */
  public ChildDetailUpdateBlock(final int kind, final Object target) {
    super();
    this.kind = kind;
    this.target = target;
  }

  /**
   * Builds target from kind alone: 20 gets an AdExtrasBuilder preloaded with one test device ID,
   * 19 an empty ArrayDeque, and every other kind leaves target null.
   */
  public ChildDetailUpdateBlock(final int kind, final int extra) {
    this.kind = kind;
    if (kind != 19) {
      if (kind != 20) {
        return;
      }
      final AdExtrasBuilder adExtrasBuilder = new AdExtrasBuilder();
      this.target = adExtrasBuilder;
      // addAdapterExtras removes this same ID again when its bundle sets _emulatorLiveAds.
      adExtrasBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
      return;
    }
    final char[] chars = CharTables.table;
    // Zero initial capacity is fine because ArrayDeque grows on offer, so release can keep adding
    // entries.
    this.target = new ArrayDeque<>(0);
  }

  /**
   * Passes all five arguments through unchanged to the MeasurementService target.
   */
  @Override
  public void onLogEvent(final String s, final int status, final Throwable error, final byte[] body, final Map headers) {
    ((MeasurementService) this.target).handleLogEvent(s, status, error, body, headers);
  }

  /**
   * Needs the kind-20 target; the bundle is stored under the adapter's fully qualified class name,
   * replacing any bundle put earlier under that key.
   */
  public void addAdapterExtras(final Bundle bundle) {
    final AdExtrasBuilder adExtrasBuilder = (AdExtrasBuilder) this.target;
    adExtrasBuilder.networkExtras.putBundle(AdMobAdapter.class.getName(), bundle);
    if (AdMobAdapter.class.equals(AdMobAdapter.class)) {
      // A missing key reads as false, so the preloaded test device ID is only dropped when the
      // flag is explicitly true.
      if (bundle.getBoolean("_emulatorLiveAds")) {
        ((AdExtrasBuilder) this.target).testDeviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
      }
    }
  }

  /**
   * Starts the loader's request and then throws whatever pendingError the loader holds once start
   * returns; both that error and anything start throws leave through sneakyThrow, so checked
   * exceptions escape unwrapped although get declares none.
   */
  @Override
  public void get() {
    try {
      ((AdLoader) this.target).adRequest.start();
      final OutOfSpaceException pendingError = ((AdLoader) this.target).pendingError;
      if (pendingError != null) {
        throw pendingError;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Moves the host's pager one past the passed view's current item, e.g. item 2 gives d(3, true),
   * only while L0 is set; the event is reported handled either way.
   */
  @Override
  public boolean onPageSelected(final View view) {
    final int n = ((ViewPager2) view).getCurrentItem() + 1;
    final PagerHost pagerHost = (PagerHost) this.target;
    final ViewPager2 viewPager = pagerHost.viewPager;
    if (viewPager.L0) {
      viewPager.d(n, true);
    }
    return true;
  }

  /**
   * Same value as getPaddingEnd: the button's collapsed padding.
   */
  @Override
  public int getCollapsedPadding2() {
    return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
  }

  @Override
  public int getHeight() {
    return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
  }

  /**
   * Width and height both come from getCollapsedSize, so these params are always square.
   */
  @Override
  public ViewGroup.LayoutParams getLayoutParams() {
    return new ViewGroup.LayoutParams(this.getWidth(), this.getHeight());
  }

  @Override
  public int getWidth() {
    return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
  }

  /**
   * Synchronized on this instance, so releases through the same object never interleave on the
   * queue.
   */
  public synchronized void release(final PooledEntry entry) {
    // Clearing key and value first keeps a pooled entry from holding on to what it last carried.
    entry.key = null;
    entry.value = null;
    ((Queue) this.target).offer(entry);
  }

  @Override
  public int getPaddingEnd() {
    return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
  }

  /**
   * Unless N0 exists and its f() returns true, calls t() on the a field of every entry in a1.Z;
   * the h1 listener is then told in both cases.
   */
  @Override
  public void onMenuPreparedChange(final MenuBuilder menuBuilder) {
    final Toolbar toolbar = (Toolbar) this.target;
    final androidx.appcompat.widget.l_2 presenter = toolbar.u0.N0;
    if (presenter == null || !presenter.f()) {
      final Iterator iterator = toolbar.a1.Z.iterator();
      while (iterator.hasNext()) {
        ((androidx.fragment.app.g0_2) iterator.next()).a.t();
      }
    }
    final MenuItemClickListener callback = toolbar.h1;
    if (callback != null) {
      callback.onMenuPreparedChange(menuBuilder);
    }
  }

  /**
   * Takes and clears the pending value under the reference's own lock, calling release only when a
   * value was pending and it differs from currentValue; e.g. pending 3 with current 5 releases,
   * while pending null does nothing.
   */
  public void resetPendingResult() {
    final ReleasableCounter releasableCounter = (ReleasableCounter) this.target;
    final AtomicReference<Integer> pending = releasableCounter.pending;
    synchronized (pending) {
      // Clearing atomically means a second call finds null and leaves the counter alone.
      final Integer n = releasableCounter.pending.getAndSet(null);
      if (n != null && n != releasableCounter.currentValue()) {
        releasableCounter.release();
      }
    }
  }

  public void logMessage(final int level, final String s, final List list, final boolean monitored, final boolean plain) {
    // Levels map as 1 debug, 2 error, 4 verbose and 5 warn; every other level, including 3, goes
    // to the info channel. Each branch calls ensureInitialized on the logger before reading its
    // channel.
    final int n = level - 1;
    LogChannel channel;
    if (n != 0) {
      if (n != 1) {
        if (n != 3) {
          if (n != 4) {
            final DiagnosticLogger logger = ((AppContext) ((ChildDetailPagerBinding) this.target).appContext).logger;
            AppContext.ensureInitialized(logger);
            channel = logger.infoLog;
          }
          else {
            final AppContext appContext = (AppContext) ((ChildDetailPagerBinding) this.target).appContext;
            // For warn and error, monitored wins; otherwise plain false picks the not-monitored
            // channel and plain true the plain one.
            if (monitored) {
              final DiagnosticLogger logger = appContext.logger;
              AppContext.ensureInitialized(logger);
              channel = logger.warnMonitoredLog;
            }
            else if (!plain) {
              final DiagnosticLogger logger = appContext.logger;
              AppContext.ensureInitialized(logger);
              channel = logger.warnNotMonitoredLog;
            }
            else {
              final DiagnosticLogger logger = appContext.logger;
              AppContext.ensureInitialized(logger);
              channel = logger.warnLog;
            }
          }
        }
        else {
          final DiagnosticLogger logger = ((AppContext) ((ChildDetailPagerBinding) this.target).appContext).logger;
          AppContext.ensureInitialized(logger);
          channel = logger.verboseLog;
        }
      }
      else {
        final AppContext appContext = (AppContext) ((ChildDetailPagerBinding) this.target).appContext;
        if (monitored) {
          final DiagnosticLogger logger = appContext.logger;
          AppContext.ensureInitialized(logger);
          channel = logger.errorMonitoredLog;
        }
        else if (!plain) {
          final DiagnosticLogger logger = appContext.logger;
          AppContext.ensureInitialized(logger);
          channel = logger.errorNotMonitoredLog;
        }
        else {
          final DiagnosticLogger logger = appContext.logger;
          AppContext.ensureInitialized(logger);
          channel = logger.errorLog;
        }
      }
    }
    else {
      final DiagnosticLogger logger = ((AppContext) ((ChildDetailPagerBinding) this.target).appContext).logger;
      AppContext.ensureInitialized(logger);
      channel = logger.debugLog;
    }
    // Only one to three arguments are forwarded; an empty list, or one with four or more items,
    // logs the message alone.
    final int size = list.size();
    if (size != 1) {
      if (size != 2) {
        if (size != 3) {
          channel.log(s);
        }
        else {
          channel.logThree(s, list.get(0), list.get(1), list.get(2));
        }
      }
      else {
        // The two-argument call takes the message last, unlike the one- and three-argument forms.
        channel.logTwo(list.get(0), list.get(1), s);
      }
    }
    else {
      channel.logOne(s, list.get(0));
    }
  }

  /**
   * Passes 108 as the feature id to the window's callback and reports handled even when there is
   * no callback.
   */
  @Override
  public boolean onMenuOpened(final MenuBuilder menuBuilder) {
    final Window.Callback callback = ((WelterexForm) this.target).window.getCallback();
    if (callback != null) {
      callback.onMenuOpened(108, menuBuilder);
    }
    return true;
  }

  @Override
  public void onDiagnostic() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  /**
   * Maps code to its result name; codes 6, 7 and 8 are logged as errors with o as the throwable,
   * the rest at debug level, and a code with no case, such as 9, logs an empty message. The code
   * is then stored as the receiver's result code whatever it was.
   */
  @Override
  public void onInstallResult(final int code, final Object o) {
    String message = "";
    switch (code) {
      default: {
        break;
      }
      case 11: {
        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        break;
      }
      case 10: {
        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        break;
      }
      case 8: {
        message = "RESULT_PARSE_EXCEPTION";
        break;
      }
      case 7: {
        message = "RESULT_IO_EXCEPTION";
        break;
      }
      case 6: {
        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        break;
      }
      case 5: {
        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        break;
      }
      case 4: {
        message = "RESULT_NOT_WRITABLE";
        break;
      }
      case 3: {
        message = "RESULT_UNSUPPORTED_ART_VERSION";
        break;
      }
      case 2: {
        message = "RESULT_ALREADY_INSTALLED";
        break;
      }
      case 1: {
        message = "RESULT_INSTALL_SUCCESS";
        break;
      }
    }
    if (code != 6 && code != 7 && code != 8) {
      Log.d("ProfileInstaller", message);
    }
    else {
      // o must be a Throwable or null here, otherwise the cast throws before the result code is
      // stored.
      Log.e("ProfileInstaller", message, (Throwable)o);
    }
    ((ProfileInstallReceiver) this.target).setResultCode(code);
  }

  /**
   * Kind 17; target stays null because the kind constructor assigns nothing for 17.
   */
  public ChildDetailUpdateBlock(final Object o) {
    this(17, 0);
  }

  /**
   * Kind 9, then target becomes a content-info builder chosen by SDK level, API 31 and up getting
   * the Api31 variant, with clipData and n passed unchanged.
   */
  public ChildDetailUpdateBlock(final ClipData clipData, final int n) {
    this(9, 0);
    this.target = ((Build.VERSION.SDK_INT >= 31) ? new ContentInfoApi31(clipData, n) : new ContentInfoBase(clipData, n));
  }

  /**
   * Kind 12; e_2.q is called with the view and a message before the TextViewHelper is built around
   * it.
   */
  public ChildDetailUpdateBlock(final TextView textView) {
    this.kind = 12;
    com.bumptech.glide.e_2.q(textView, "textView cannot be null");
    this.target = new TextViewHelper(textView);
  }

  /**
   * Kind 29 with target left null.
   */
  public ChildDetailUpdateBlock(final SessionConfig config) {
    this.kind = 29;
  }

  /**
   * Kind 8 treats target as a CoordinatorLayout and every other kind as a ScrimInsetsFrameLayout.
   * The default branch returns consumeSystemInsets, while kind 8 returns the incoming insets
   * unchanged.
   */
  @Override
  public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
    final WindowInsetsImpl impl = insets.a;
    final int kind = this.kind;
    switch (kind) {
      default: {
        final ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout)this.target;
        if (scrimInsetsFrameLayout.v0 == null) {
          // Created on first use and reused afterwards, so later passes only overwrite its four
          // values.
          scrimInsetsFrameLayout.v0 = new Rect();
        }
        ((ScrimInsetsFrameLayout)this.target).v0.set(insets.b(), insets.d(), insets.c(), insets.a());
        ((ScrimInsetsFrameLayout)this.target).a(insets);
        ((ScrimInsetsFrameLayout)this.target).setWillNotDraw(impl.getSystemInsets().equals(InsetsHelper.EMPTY) || ((ScrimInsetsFrameLayout)this.target).u0 == null);
        // Drawing is switched off when the system insets equal InsetsHelper.EMPTY or u0 is null; a
        // redraw is then posted for the next animation frame.
        final ScrimInsetsFrameLayout layout = (ScrimInsetsFrameLayout)this.target;
        final WeakHashMap registry = ViewCompatHelper.viewRegistry;
        layout.postInvalidateOnAnimation();
        return impl.consumeSystemInsets();
      }
      case 8: {
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout)this.target;
        // Insets equal to the stored H0 skip everything, so repeated identical dispatches cause no
        // relayout.
        if (!ObjectCompare.equals(coordinatorLayout.H0, insets)) {
          coordinatorLayout.H0 = insets;
          final boolean hasTopInset = insets.d() > 0;
          coordinatorLayout.I0 = hasTopInset;
          // Drawing stays on while d() is positive or the layout has a background.
          coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
          if (!impl.isConsumed()) {
            // Walks children that are laid out and whose layout params have a non-null a, stopping
            // early once impl reports consumed.
            for (int childCount = coordinatorLayout.getChildCount(), j = 0; j < childCount; ++j) {
              final View child = coordinatorLayout.getChildAt(j);
              final WeakHashMap registry = ViewCompatHelper.viewRegistry;
              if (ViewInsetsHelper.isLaidOut(child)) {
                if (((CoordinatorLayout.LayoutParams)child.getLayoutParams()).a != null) {
                  if (impl.isConsumed()) {
                    break;
                  }
                }
              }
            }
          }
          coordinatorLayout.requestLayout();
        }
        break;
      }
    }
    return insets;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
    // return type only lets callers write throw sneakyThrow(...) to satisfy flow analysis.
    throw (T) thrown;
  }
}

/*
 * One callback object stands in for many unrelated interfaces: the kind code fixed at construction
 * picks a branch, and the single payload is cast to whatever that branch needs, so a payload of
 * the wrong type fails with ClassCastException at its first cast. apply either POSTs a
 * gzip-compressed body with a JSON content type and turns the reply into a BackendResponse, or
 * encodes a session event to bytes. execute runs event-store work inside database transactions,
 * and onActivityResult routes results to a details screen, a list screen or a URI picker.
 * onTaskComplete interprets finished tasks, and apart from kind and payload the object holds no
 * state of its own.
 */
package welrevan;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.ui.velnovex.details.WelreVanDetailsActivity;
import au.com.dortelio.ui.velnovex.list.WelreVanActivity;
import au.com.dortelio.ui.velnovex.list.WelreVanViewModel;

import backend.BackendRequest;
import backend.BackendResponse;
import backend.TransportBackend;

import callbacks.ResultCallback;
import callbacks.ViewCommand;

import app.norrotia.ContentPagerAdapter;

import charsets.Charsets;

import collect.ResultBuilder;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import crashlytics.CrashlyticsLogger;
import crashlytics.NativeComponent;
import crashlytics.NativeComponentHolder;

import crashreports.CrashReport;
import crashreports.CrashlyticsExecutors;

import encoding.EncodingException;

import eventstore.EventQueue;
import eventstore.EventStore;
import eventstore.EventStoreTask;
import eventstore.MetricsStore;

import handlers.CursorHandler;

import jobs.CountingTask;

import app.lifecycle.SessionEvent;
import app.lifecycle.SessionEventEncoderHolder;
import app.lifecycle.SessionEventEncoders;

import logging.TransportLog;

import metrics.DropMetrics;

import model.UploadTarget;

import picker.PickerParams;
import picker.UriPickerState;

import support.util.Provider;
import providers.ProviderCallback;

import queries.StoreQuery;

import reporting.PopupMenuBuilder;

import requests.RequestHolder;

import sync.GuardedTask;

import app.tasks.Task;
import app.tasks.TaskCallable;

import time.Clock;

import transform.ValueTransformer;

import transport.LongResponseParser;

import uploader.Scheduler;
import uploader.StoreJob;
import uploader.UploadJob;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class TaskDispatcher implements ActivityResultCallback, RequestHolder, GuardedTask, ResultCallback,
        ViewCommand, ProviderCallback, TaskCallable, ValueTransformer
{
    /**
     * Kind values with no case of their own fall to each switching method's default branch, and
     * the payload must match the type that branch casts to.
     */
    public final int kind;
    public final Object payload;

    public TaskDispatcher( final int kind, final Object payload )
    {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onCrashlyticsNativeReady( final Provider provider )
    {
        final NativeComponentHolder holder = (NativeComponentHolder) payload;
        // getClass is called only for its effect: a null holder throws NullPointerException here,
        // before any log line is written.
        holder.getClass();
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        if( Log.isLoggable( "FirebaseCrashlytics", 3 ) )
        {
            Log.d( "FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable) null );
        }
        final NativeComponent component = (NativeComponent) provider.get();
        holder.component.set( component );
    }

    @Override
    public Object apply( final Object p0 )
    {
        // Every failure, checked or not, leaves through rethrow unchanged, because apply declares
        // no checked exceptions while opening the connection and reading the status can throw
        // IOException.
        try
        {
            switch( kind )
            {
                case 4:
                {
                    final TransportBackend backend = (TransportBackend) payload;
                    final BackendRequest request = (BackendRequest) p0;
                    backend.getClass();
                    final URL url = request.url;
                    String s = TransportLog.tag( "CctTransportBackend" );
                    if( Log.isLoggable( s, 4 ) )
                    {
                        Log.i( s, String.format( "Making request to: %s", url ) );
                    }
                    final HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend instance.
                    httpURLConnection.setConnectTimeout( 30000 );
                    httpURLConnection.setReadTimeout( backend.readTimeout );
                    httpURLConnection.setDoOutput( true );
                    // Redirects are not followed automatically, so 301, 302 and 307 replies reach
                    // the check below and go back to the caller with their Location.
                    httpURLConnection.setInstanceFollowRedirects( false );
                    httpURLConnection.setRequestMethod( "POST" );
                    httpURLConnection.setRequestProperty( "User-Agent", String.format( "datatransport/%s android/", "3.1.9" ) );
                    httpURLConnection.setRequestProperty( "Content-Encoding", "gzip" );
                    httpURLConnection.setRequestProperty( "Content-Type", "application/json" );
                    httpURLConnection.setRequestProperty( "Accept-Encoding", "gzip" );
                    final String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries one; a null key
                    // leaves it out entirely.
                    if( apiKey != null )
                    {
                        httpURLConnection.setRequestProperty( "X-Goog-Api-Key", apiKey );
                    }
                    // The body is written inside try-with-resources so that the GZIP stream is
                    // closed, writing its trailer, before getResponseCode waits for the reply.
                    try( final OutputStream outputStream = httpURLConnection.getOutputStream();
                         final GZIPOutputStream gzipOutputStream = new GZIPOutputStream( outputStream ) )
                    {
                        backend.encoder.encode( new BufferedWriter( new OutputStreamWriter( gzipOutputStream ) ), request.request );
                    }
                    catch( final ConnectException | UnknownHostException cause4 )
                    {
                        // Connection failures are caught before the broader IOException clause and
                        // reported as status 500 with no URL and a zero value; Java requires this
                        // order because ConnectException is itself an IOException.
                        TransportLog.error( "CctTransportBackend", "Couldn't open connection, returning with 500", cause4 );
                        return new BackendResponse( 500, null, 0L );
                    }
                    catch( final EncodingException | IOException cause5 )
                    {
                        // Any other write or encoding failure is reported as status 400 rather
                        // than thrown.
                        TransportLog.error( "CctTransportBackend", "Couldn't encode request, returning with 400", (Throwable) cause5 );
                        return new BackendResponse( 400, null, 0L );
                    }
                    final int responseCode = httpURLConnection.getResponseCode();
                    s = TransportLog.tag( "CctTransportBackend" );
                    if( Log.isLoggable( s, 4 ) )
                    {
                        Log.i( s, String.format( "Status Code: %d", responseCode ) );
                    }
                    TransportLog.debug( httpURLConnection.getHeaderField( "Content-Type" ), "CctTransportBackend", "Content-Type: %s" );
                    TransportLog.debug( httpURLConnection.getHeaderField( "Content-Encoding" ), "CctTransportBackend", "Content-Encoding: %s" );
                    // For example, a 307 reply with a Location header returns status 307 plus that
                    // URL; if the header is absent, new URL(null) throws MalformedURLException,
                    // which leaves through rethrow.
                    if( responseCode == 302 || responseCode == 301 || responseCode == 307 )
                    {
                        return new BackendResponse( responseCode, new URL( httpURLConnection.getHeaderField( "Location" ) ), 0L );
                    }
                    // Any other non-200 status, such as 404 or 503, returns only the code, with no
                    // URL and a value of 0.
                    if( responseCode != 200 )
                    {
                        return new BackendResponse( responseCode, null, 0L );
                    }
                    // The body is unzipped only when the server's Content-Encoding is exactly
                    // gzip; otherwise the raw stream is read.
                    try( final InputStream inputStream = httpURLConnection.getInputStream();
                         final InputStream inputStream2 = "gzip".equals( httpURLConnection.getHeaderField( "Content-Encoding" ) )
                                 ? new GZIPInputStream( inputStream )
                                 : inputStream )
                    {
                        // The long parsed from the response body becomes the third field, and both
                        // streams close when this returns.
                        return new BackendResponse( responseCode, null, LongResponseParser.parse( new BufferedReader( new InputStreamReader( inputStream2 ) ) )
                                .value );
                    }
                }
                default:
                {
                    // Any kind other than 4 treats the input as a SessionEvent, encodes it to a
                    // string, logs it at debug level and returns its bytes in the default charset.
                    final String encoded = SessionEventEncoders.SESSION_EVENT_ENCODER.encode( (SessionEvent) p0 );
                    Log.d( "EventGDTLogger", "Session Event: ".concat( encoded ) );
                    return encoded.getBytes( Charsets.DEFAULT_CHARSET );
                }
            }
        }
        catch( final Throwable thrown )
        {
            // rethrow never returns; the throw keyword here only tells the compiler that this
            // branch ends.
            throw rethrow( thrown );
        }
    }

    @Override
    public void configureTab( final com.google.android.material.tabs.TabLayout.Tab tab, final int n )
    {
        final ContentPagerAdapter contentPagerAdapter = (ContentPagerAdapter) payload;
        tb1.g( "$adapter", contentPagerAdapter );
        // Each tab at position n is labelled with the adapter's title for page n.
        tab.setText( contentPagerAdapter.getPageTitle( n ) );
    }

    @Override
    public void onActivityResult( final Object o )
    {
        switch( kind )
        {
            case 0:
            {
                final WelreVanDetailsActivity this$0 = (WelreVanDetailsActivity) payload;
                final ActivityResult activityResult = (ActivityResult) o;
                final int n = WelreVanDetailsActivity.resultCanceled;
                tb1.g( "this$0", this$0 );
                // -1 is Activity.RESULT_OK; any other result, including cancel, leaves the details
                // screen untouched.
                if( activityResult.getResultCode() == -1 )
                {
                    // The flag is already true by the time loadData runs.
                    this$0.resultOk = true;
                    this$0.loadData();
                }
                break;
            }
            case 1:
            {
                final WelreVanActivity this$2 = (WelreVanActivity) payload;
                final ActivityResult activityResult2 = (ActivityResult) o;
                final int requestCode = WelreVanActivity.requestCode;
                tb1.g( "this$0", this$2 );
                final int resultCode = activityResult2.getResultCode();
                // On RESULT_OK the list screen asks its view model to reload; other results do
                // nothing.
                if( resultCode == -1 && resultCode == -1 )
                {
                    ( (WelreVanViewModel) this$2.viewModel.getValue() )
                            .loadVelnoVex();
                }
                break;
            }
            default:
            {
                final PickerParams pickerParams = (PickerParams) payload;
                final ActivityResult activityResult3 = (ActivityResult) o;
                tb1.g( "this$0", pickerParams );
                final int resultCode = activityResult3.getResultCode();
                final UriPickerState state = pickerParams.state;
                // On RESULT_OK the picked URI is forwarded; any other result cancels and finishes
                // the picker's activity.
                if( resultCode == -1 )
                {
                    final Intent intent = activityResult3.getData();
                    final Uri data = ( intent != null ) ? intent.getData() : null;
                    Uri uri2 = data;
                    // Falls back to defaultUri when the result intent or its data is null, so
                    // onUriPicked still gets a value unless defaultUri is null too.
                    if( data == null )
                    {
                        uri2 = pickerParams.defaultUri;
                    }
                    state.activity.onUriPicked( uri2 );
                }
                else
                {
                    final Activity activity = state.activity;
                    // 0 is Activity.RESULT_CANCELED, which tells the caller that nothing was
                    // picked.
                    activity.setResult( 0 );
                    activity.finish();
                }
                break;
            }
        }
    }

    @Override
    public Object execute()
    {
        switch( kind )
        {
            case 5:
            {
                final EventStore store = (EventStore) ( (EventQueue) payload );
                // The cutoff is now minus the configured maximum age: for example, a clock reading
                // of 1,000,000 ms with maxAgeMillis of 600,000 gives 400,000.
                final long cutoff = ( (Clock) store.clock ).getTime() - store.config.maxAgeMillis;
                return ( (Integer) store.inTransaction( new CountingTask( store, cutoff, 2 ) ) )
                        .intValue();
            }
            case 6:
            {
                final StoreJob storeJob = (StoreJob) payload;
                final EventStore store = (EventStore) storeJob.store;
                store.getClass();
                // Runs the store task in a transaction and discards its result, so callers always
                // get null from this branch.
                store.inTransaction( new EventStoreTask( store, 0 ) );
                return null;
            }
            case 7:
            {
                final EventStore store = (EventStore) ( (MetricsStore) payload );
                store.getClass();
                final int typeId = DropMetrics.typeId;
                final ResultBuilder builder = new ResultBuilder( 6 );
                final HashMap hashMap = new HashMap();
                final SQLiteDatabase database = store.getDatabase();
                // The read uses an explicit transaction: marking it successful before returning
                // lets the finally block commit it, while an exception from the query or the
                // cursor handler skips that mark and endTransaction rolls it back.
                database.beginTransaction();
                try
                {
                    // The empty String array means the query takes no bind arguments; the handler
                    // receives the store, hashMap and builder, and its result is returned as the
                    // DropMetrics.
                    final DropMetrics metrics = (DropMetrics) EventStore.withCursor( database.rawQuery( "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[ 0 ] ), new CursorHandler( store, hashMap, builder, 9 ) );
                    database.setTransactionSuccessful();
                    return metrics;
                }
                finally
                {
                    database.endTransaction();
                }
            }
            default:
            {
                final UploadJob uploadJob = (UploadJob) payload;
                final EventStore store = (EventStore) uploadJob.store;
                store.getClass();
                // Runs the query in a transaction and schedules each returned target with
                // arguments 1 and false; an empty result schedules nothing and still returns null.
                final Iterator iterator = ( (Iterable) store.inTransaction( new StoreQuery( 28 ) ) ).iterator();
                while( iterator.hasNext() )
                {
                    ( (Scheduler) uploadJob.scheduler ).schedule( (UploadTarget) iterator.next(), 1, false );
                }
                return null;
            }
        }
    }

    /**
     * Ignores kind and the clicked view; the click result comes straight from the drag handle.
     */
    @Override
    public boolean onViewClick( final View view )
    {
        final BottomSheetDragHandleView dragHandleView = (BottomSheetDragHandleView) payload;
        final int styleValue = BottomSheetDragHandleView.G0;
        return dragHandleView.a();
    }

    @Override
    public Object onTaskComplete( final Task task )
            throws IOException
    {
        switch( kind )
        {
            case 16:
            {
                ( (PopupMenuBuilder) payload ).getClass();
                // Returns Boolean true only when the task succeeded; a failed task is logged with
                // its exception and yields false.
                final boolean successful = task.isSuccessful();
                boolean enqueued = false;
                if( successful )
                {
                    final CrashReport report = (CrashReport) task.getResult();
                    final CrashlyticsLogger logger = CrashlyticsLogger.instance;
                    logger.info( "Crashlytics report successfully enqueued to DataTransport: " + report.reportId );
                    final File file = report.file;
                    // A failure to delete the file is only logged as a warning and does not change
                    // the result, since the report is already enqueued.
                    if( file.delete() )
                    {
                        logger.info( "Deleted report file: " + file.getPath() );
                    }
                    else
                    {
                        logger.warn( "Crashlytics could not delete report file: " + file.getPath(), null );
                    }
                    enqueued = true;
                }
                else
                {
                    Log.w( "FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException() );
                }
                return enqueued;
            }
            case 17:
            {
                final CountDownLatch countDownLatch = (CountDownLatch) payload;
                final ExecutorService executor = CrashlyticsExecutors.executor;
                // Releases one count of the latch so that a thread awaiting it can continue; the
                // task itself is not inspected.
                countDownLatch.countDown();
                return null;
            }
            default:
            {
                ( (PopupMenuBuilder) payload ).getClass();
                final Bundle bundle = (Bundle) task.getResultValue();
                Label_0498:
                {
                    if( bundle != null )
                    {
                        // Keys are checked in order: a registration_id wins over unregistered, and
                        // either one wins over an error entry in the same bundle.
                        final String string = bundle.getString("registration_id");
                        if( string != null )
                        {
                            return string;
                        }
                        final String string2 = bundle.getString("unregistered");
                        if( string2 != null )
                        {
                            return string2;
                        }
                        final String string3 = bundle.getString("error");
                        // For example, a bundle whose error is RST throws IOException with the
                        // message INSTANCE_ID_RESET; an error with any other text becomes the
                        // exception message.
                        if( "RST".equals( string3 ) )
                        {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if( string3 != null )
                        {
                            throw new IOException( string3 );
                        }
                        // A bundle with none of the three keys is logged with a fresh Throwable
                        // for its stack trace, then falls to the final throw.
                        Log.w( "FirebaseMessaging", "Unexpected response: " + bundle, (Throwable) new Throwable() );
                        break Label_0498;
                    }
                    else
                    {
                        break Label_0498;
                    }
                }
                // Both breaks reach this point, so a null bundle and an unrecognised bundle both
                // end as SERVICE_NOT_AVAILABLE.
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException rethrow( final Throwable thrown )
            throws T
    {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is,
        // while callers infer T as RuntimeException and need no throws clause.
        throw (T) thrown;
    }
}

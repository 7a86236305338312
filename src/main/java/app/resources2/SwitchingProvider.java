/*
 * Builds the application-wide objects on demand, picking which one by the id it was constructed
 * with. SingletonComponent creates one instance for each id from 0 to 7 and wraps each with
 * CachedProviders. get reads the context and the database provider back out of that component.
 * Every call to get constructs a new object, so any sharing comes from the wrapper.
 */
package app.resources2;

import android.content.ContentResolver;
import android.content.Context;

import au.com.dortelio.dao.AppDatabase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import app.account.db.AccountDao;
import app.network2.JsonHeaderInterceptor;
import callbacks.IndexedCallback;
import database.DatabaseBuilders;
import http.HttpClient;
import http.HttpClientBuilder;
import httplogging.RequestLoggingInterceptor;
import httpsupport.Durations;
import providers.InstanceProvider;
import storage.LocalStore;

public final class SwitchingProvider implements InstanceProvider {
    public final int id;
    public final SingletonComponent singletonComponent;

    public SwitchingProvider(SingletonComponent singletonComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        // An id outside 0 to 7 falls through to default and fails with an AssertionError carrying
        // the id.
        switch (this.id) {
            case 0:
                {
                    // Gson writes characters such as < and & as they are instead of as unicode
                    // escapes. Lenient mode lets it parse JSON that strict mode would reject.
                    Gson gson = new GsonBuilder().disableHtmlEscaping().setLenient().create();
                    tb1.f("create(...)", gson);
                    return gson;
                }
            case 1:
                {
                    RequestLoggingInterceptor loggingInterceptor = new RequestLoggingInterceptor(new IndexedCallback(23));
                    loggingInterceptor.level = 4;
                    HttpClientBuilder builder = new HttpClientBuilder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    tb1.g("unit", unit);
                    // The connect timeout gets 40 seconds and the read and write timeouts 60 each.
                    // All three pass through Durations.checkedMillis before being stored on the
                    // builder.
                    builder.connectTimeout = Durations.checkedMillis(40L, unit);
                    builder.readTimeout = Durations.checkedMillis(60L, unit);
                    builder.writeTimeout = Durations.checkedMillis(60L, unit);
                    builder.interceptors.add(loggingInterceptor);
                    JsonHeaderInterceptor headerInterceptor = new JsonHeaderInterceptor();
                    builder.interceptors.add(headerInterceptor);
                    return new HttpClient(builder);
                }
            case 2:
                return kn0.N();
            case 3:
                {
                    // Cases 3, 4, 5 and 7 all start from the same context stored in the
                    // component's ApplicationContextHolder.
                    Context context = this.singletonComponent.applicationModule.context;
                    kn0.d(context);
                    return new LocalStore(context);
                }
            case 4:
                {
                    Context context = this.singletonComponent.applicationModule.context;
                    kn0.d(context);
                    RequestManager requestManager = Glide.with(context);
                    tb1.f("with(...)", requestManager);
                    return requestManager;
                }
            case 5:
                {
                    Context context = this.singletonComponent.applicationModule.context;
                    kn0.d(context);
                    ContentResolver contentResolver = context.getContentResolver();
                    tb1.f("getContentResolver(...)", contentResolver);
                    return contentResolver;
                }
            case 6:
                {
                    // Reads the database through the component's databaseProvider (id 7) instead
                    // of building one, so the DAO comes from whatever database that wrapped
                    // provider returns.
                    AppDatabase database = (AppDatabase) this.singletonComponent.databaseProvider.get();
                    tb1.g("db", database);
                    AccountDao accountDao = database.accountDao();
                    kn0.d(accountDao);
                    return accountDao;
                }
            case 7:
                {
                    Context context = this.singletonComponent.applicationModule.context;
                    kn0.d(context);
                    // The database is built from the application context obtained from the held
                    // context, not from the held context itself.
                    Context applicationContext = context.getApplicationContext();
                    tb1.f("getApplicationContext(...)", applicationContext);
                    return (AppDatabase) DatabaseBuilders.create(applicationContext, AppDatabase.class, "OwnaDb").build();
                }
            default:
                throw new AssertionError(this.id);
        }
    }
}

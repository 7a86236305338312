/*
 * Builds, on demand, the network and data objects that the view-model layer depends on, and holds
 * one switching provider for each id from 0 to 128, all tied to the same singleton component.
 * createApiService does the core work. It picks a base URL from a stored flag and a system
 * property, builds a REST client from the shared Gson and HTTP client, checks the service
 * interface, and wraps a dynamic proxy. Every other create method reaches it directly or through
 * createCallAdapterFactory or createRequestService, and wraps the result. Nothing is cached, so
 * each call returns new objects. getHiltViewModelMap pairs viewModelNames with providers by index,
 * so it needs that array set first.
 */
package app.resources2;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import app.account.db.AccountDao;
import api.ApiClient;
import app.data.AppDatabase2;
import app.di.ComponentEntry;
import app.inject.ComponentHolder;
import app.media.FormService;
import api.ApiClientHolder;
import app.remote.ApiService;
import storage.LocalStore;
import app.compress.ImageCompressor;
import app.sync.CentreRequests;
import app.sync.FormRepository;
import app.sync.UserRequests;
import app.ui.util.ViewUtils;

import com.google.android.gms.internal.ads.tb1;
import com.google.gson.Gson;

import converter.JsonConverterFactory;

import http.HttpClient;
import http.Url;
import http.UrlBuilder;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import rest.BuiltInConverterFactory;
import rest.CallAdapterFactory;
import rest.ExecutorCallAdapterFactory;
import rest.FutureCallAdapterFactory;
import rest.OptionalConverterFactory;
import rest.RestClient;
import rest.RuntimePlatform;
import rest.ServiceInvocationHandler;

import state.BuilderState;

public final class ApiClientFactory implements ComponentEntry, ComponentHolder {

    /**
     * The singleton component given to the constructor. Every shared object used below (Gson, HTTP
     * client, DAO, storage, Glide, content resolver and the local store) is read through one of
     * its provider fields with get() on each call.
     */
    public final SingletonComponent container;
    /** The view model class names, in the order of the providers; set by the component builder. */
    public Object[] viewModelNames;
    /**
     * Each of these providers gets container, this factory and an int id, and the providers differ
     * only in that id, which runs from 0 to 128 in field order. getHiltViewModelMap does not read
     * these fields; it makes its own providers with the same kind of ids.
     */
    public final SwitchingProvider2 factory0;
    public final SwitchingProvider2 factory1;
    public final SwitchingProvider2 factory2;
    public final SwitchingProvider2 factory3;
    public final SwitchingProvider2 factory4;
    public final SwitchingProvider2 factory5;
    public final SwitchingProvider2 factory6;
    public final SwitchingProvider2 factory7;
    public final SwitchingProvider2 factory8;
    public final SwitchingProvider2 factory9;
    public final SwitchingProvider2 factory10;
    public final SwitchingProvider2 factory11;
    public final SwitchingProvider2 factory12;
    public final SwitchingProvider2 factory13;
    public final SwitchingProvider2 factory14;
    public final SwitchingProvider2 factory15;
    public final SwitchingProvider2 factory16;
    public final SwitchingProvider2 factory17;
    public final SwitchingProvider2 factory18;
    public final SwitchingProvider2 factory19;
    public final SwitchingProvider2 factory20;
    public final SwitchingProvider2 factory21;
    public final SwitchingProvider2 factory22;
    public final SwitchingProvider2 factory23;
    public final SwitchingProvider2 factory24;
    public final SwitchingProvider2 factory25;
    public final SwitchingProvider2 factory26;
    public final SwitchingProvider2 factory27;
    public final SwitchingProvider2 factory28;
    public final SwitchingProvider2 factory29;
    public final SwitchingProvider2 factory30;
    public final SwitchingProvider2 factory31;
    public final SwitchingProvider2 factory32;
    public final SwitchingProvider2 factory33;
    public final SwitchingProvider2 factory34;
    public final SwitchingProvider2 factory35;
    public final SwitchingProvider2 factory36;
    public final SwitchingProvider2 factory37;
    public final SwitchingProvider2 factory38;
    public final SwitchingProvider2 factory39;
    public final SwitchingProvider2 factory40;
    public final SwitchingProvider2 factory41;
    public final SwitchingProvider2 factory42;
    public final SwitchingProvider2 factory43;
    public final SwitchingProvider2 factory44;
    public final SwitchingProvider2 factory45;
    public final SwitchingProvider2 factory46;
    public final SwitchingProvider2 factory47;
    public final SwitchingProvider2 factory48;
    public final SwitchingProvider2 factory49;
    public final SwitchingProvider2 factory50;
    public final SwitchingProvider2 factory51;
    public final SwitchingProvider2 factory52;
    public final SwitchingProvider2 factory53;
    public final SwitchingProvider2 factory54;
    public final SwitchingProvider2 factory55;
    public final SwitchingProvider2 factory56;
    public final SwitchingProvider2 factory57;
    public final SwitchingProvider2 factory58;
    public final SwitchingProvider2 factory59;
    public final SwitchingProvider2 factory60;
    public final SwitchingProvider2 factory61;
    public final SwitchingProvider2 factory62;
    public final SwitchingProvider2 factory63;
    public final SwitchingProvider2 factory64;
    public final SwitchingProvider2 factory65;
    public final SwitchingProvider2 factory66;
    public final SwitchingProvider2 factory67;
    public final SwitchingProvider2 factory68;
    public final SwitchingProvider2 factory69;
    public final SwitchingProvider2 factory70;
    public final SwitchingProvider2 factory71;
    public final SwitchingProvider2 factory72;
    public final SwitchingProvider2 factory73;
    public final SwitchingProvider2 factory74;
    public final SwitchingProvider2 factory75;
    public final SwitchingProvider2 factory76;
    public final SwitchingProvider2 factory77;
    public final SwitchingProvider2 factory78;
    public final SwitchingProvider2 factory79;
    public final SwitchingProvider2 factory80;
    public final SwitchingProvider2 factory81;
    public final SwitchingProvider2 factory82;
    public final SwitchingProvider2 factory83;
    public final SwitchingProvider2 factory84;
    public final SwitchingProvider2 factory85;
    public final SwitchingProvider2 factory86;
    public final SwitchingProvider2 factory87;
    public final SwitchingProvider2 factory88;
    public final SwitchingProvider2 factory89;
    public final SwitchingProvider2 factory90;
    public final SwitchingProvider2 factory91;
    public final SwitchingProvider2 factory92;
    public final SwitchingProvider2 factory93;
    public final SwitchingProvider2 factory94;
    public final SwitchingProvider2 factory95;
    public final SwitchingProvider2 factory96;
    public final SwitchingProvider2 factory97;
    public final SwitchingProvider2 factory98;
    public final SwitchingProvider2 factory99;
    public final SwitchingProvider2 factory100;
    public final SwitchingProvider2 factory101;
    public final SwitchingProvider2 factory102;
    public final SwitchingProvider2 factory103;
    public final SwitchingProvider2 factory104;
    public final SwitchingProvider2 factory105;
    public final SwitchingProvider2 factory106;
    public final SwitchingProvider2 factory107;
    public final SwitchingProvider2 factory108;
    public final SwitchingProvider2 factory109;
    public final SwitchingProvider2 factory110;
    public final SwitchingProvider2 factory111;
    public final SwitchingProvider2 factory112;
    public final SwitchingProvider2 factory113;
    public final SwitchingProvider2 factory114;
    public final SwitchingProvider2 factory115;
    public final SwitchingProvider2 factory116;
    public final SwitchingProvider2 factory117;
    public final SwitchingProvider2 factory118;
    public final SwitchingProvider2 factory119;
    public final SwitchingProvider2 factory120;
    public final SwitchingProvider2 factory121;
    public final SwitchingProvider2 factory122;
    public final SwitchingProvider2 factory123;
    public final SwitchingProvider2 factory124;
    public final SwitchingProvider2 factory125;
    public final SwitchingProvider2 factory126;
    public final SwitchingProvider2 factory127;
    public final SwitchingProvider2 factory128;

    /**
     * Creates every provider eagerly and in id order. viewModelNames stays null here until
     * something outside assigns it.
     */
    public ApiClientFactory(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.container = singletonComponent;
        this.factory0 = new SwitchingProvider2(singletonComponent, this, 0);
        this.factory1 = new SwitchingProvider2(singletonComponent, this, 1);
        this.factory2 = new SwitchingProvider2(singletonComponent, this, 2);
        this.factory3 = new SwitchingProvider2(singletonComponent, this, 3);
        this.factory4 = new SwitchingProvider2(singletonComponent, this, 4);
        this.factory5 = new SwitchingProvider2(singletonComponent, this, 5);
        this.factory6 = new SwitchingProvider2(singletonComponent, this, 6);

        this.factory7 = new SwitchingProvider2(singletonComponent, this, 7);
        this.factory8 = new SwitchingProvider2(singletonComponent, this, 8);
        this.factory9 = new SwitchingProvider2(singletonComponent, this, 9);
        this.factory10 = new SwitchingProvider2(singletonComponent, this, 10);
        this.factory11 = new SwitchingProvider2(singletonComponent, this, 11);
        this.factory12 = new SwitchingProvider2(singletonComponent, this, 12);
        this.factory13 = new SwitchingProvider2(singletonComponent, this, 13);

        this.factory14 = new SwitchingProvider2(singletonComponent, this, 14);
        this.factory15 = new SwitchingProvider2(singletonComponent, this, 15);
        this.factory16 = new SwitchingProvider2(singletonComponent, this, 16);
        this.factory17 = new SwitchingProvider2(singletonComponent, this, 17);
        this.factory18 = new SwitchingProvider2(singletonComponent, this, 18);
        this.factory19 = new SwitchingProvider2(singletonComponent, this, 19);
        this.factory20 = new SwitchingProvider2(singletonComponent, this, 20);
        this.factory21 = new SwitchingProvider2(singletonComponent, this, 21);
        this.factory22 = new SwitchingProvider2(singletonComponent, this, 22);
        this.factory23 = new SwitchingProvider2(singletonComponent, this, 23);
        this.factory24 = new SwitchingProvider2(singletonComponent, this, 24);
        this.factory25 = new SwitchingProvider2(singletonComponent, this, 25);
        this.factory26 = new SwitchingProvider2(singletonComponent, this, 26);
        this.factory27 = new SwitchingProvider2(singletonComponent, this, 27);
        this.factory28 = new SwitchingProvider2(singletonComponent, this, 28);
        this.factory29 = new SwitchingProvider2(singletonComponent, this, 29);
        this.factory30 = new SwitchingProvider2(singletonComponent, this, 30);
        this.factory31 = new SwitchingProvider2(singletonComponent, this, 31);
        this.factory32 = new SwitchingProvider2(singletonComponent, this, 32);
        this.factory33 = new SwitchingProvider2(singletonComponent, this, 33);
        this.factory34 = new SwitchingProvider2(singletonComponent, this, 34);
        this.factory35 = new SwitchingProvider2(singletonComponent, this, 35);
        this.factory36 = new SwitchingProvider2(singletonComponent, this, 36);
        this.factory37 = new SwitchingProvider2(singletonComponent, this, 37);
        this.factory38 = new SwitchingProvider2(singletonComponent, this, 38);
        this.factory39 = new SwitchingProvider2(singletonComponent, this, 39);
        this.factory40 = new SwitchingProvider2(singletonComponent, this, 40);
        this.factory41 = new SwitchingProvider2(singletonComponent, this, 41);
        this.factory42 = new SwitchingProvider2(singletonComponent, this, 42);
        this.factory43 = new SwitchingProvider2(singletonComponent, this, 43);
        this.factory44 = new SwitchingProvider2(singletonComponent, this, 44);
        this.factory45 = new SwitchingProvider2(singletonComponent, this, 45);
        this.factory46 = new SwitchingProvider2(singletonComponent, this, 46);
        this.factory47 = new SwitchingProvider2(singletonComponent, this, 47);
        this.factory48 = new SwitchingProvider2(singletonComponent, this, 48);
        this.factory49 = new SwitchingProvider2(singletonComponent, this, 49);
        this.factory50 = new SwitchingProvider2(singletonComponent, this, 50);
        this.factory51 = new SwitchingProvider2(singletonComponent, this, 51);
        this.factory52 = new SwitchingProvider2(singletonComponent, this, 52);
        this.factory53 = new SwitchingProvider2(singletonComponent, this, 53);
        this.factory54 = new SwitchingProvider2(singletonComponent, this, 54);
        this.factory55 = new SwitchingProvider2(singletonComponent, this, 55);
        this.factory56 = new SwitchingProvider2(singletonComponent, this, 56);
        this.factory57 = new SwitchingProvider2(singletonComponent, this, 57);
        this.factory58 = new SwitchingProvider2(singletonComponent, this, 58);
        this.factory59 = new SwitchingProvider2(singletonComponent, this, 59);
        this.factory60 = new SwitchingProvider2(singletonComponent, this, 60);
        this.factory61 = new SwitchingProvider2(singletonComponent, this, 61);
        this.factory62 = new SwitchingProvider2(singletonComponent, this, 62);
        this.factory63 = new SwitchingProvider2(singletonComponent, this, 63);
        this.factory64 = new SwitchingProvider2(singletonComponent, this, 64);
        this.factory65 = new SwitchingProvider2(singletonComponent, this, 65);
        this.factory66 = new SwitchingProvider2(singletonComponent, this, 66);
        this.factory67 = new SwitchingProvider2(singletonComponent, this, 67);
        this.factory68 = new SwitchingProvider2(singletonComponent, this, 68);
        this.factory69 = new SwitchingProvider2(singletonComponent, this, 69);
        this.factory70 = new SwitchingProvider2(singletonComponent, this, 70);
        this.factory71 = new SwitchingProvider2(singletonComponent, this, 71);
        this.factory72 = new SwitchingProvider2(singletonComponent, this, 72);
        this.factory73 = new SwitchingProvider2(singletonComponent, this, 73);
        this.factory74 = new SwitchingProvider2(singletonComponent, this, 74);
        this.factory75 = new SwitchingProvider2(singletonComponent, this, 75);
        this.factory76 = new SwitchingProvider2(singletonComponent, this, 76);
        this.factory77 = new SwitchingProvider2(singletonComponent, this, 77);
        this.factory78 = new SwitchingProvider2(singletonComponent, this, 78);
        this.factory79 = new SwitchingProvider2(singletonComponent, this, 79);
        this.factory80 = new SwitchingProvider2(singletonComponent, this, 80);
        this.factory81 = new SwitchingProvider2(singletonComponent, this, 81);
        this.factory82 = new SwitchingProvider2(singletonComponent, this, 82);
        this.factory83 = new SwitchingProvider2(singletonComponent, this, 83);
        this.factory84 = new SwitchingProvider2(singletonComponent, this, 84);
        this.factory85 = new SwitchingProvider2(singletonComponent, this, 85);
        this.factory86 = new SwitchingProvider2(singletonComponent, this, 86);
        this.factory87 = new SwitchingProvider2(singletonComponent, this, 87);
        this.factory88 = new SwitchingProvider2(singletonComponent, this, 88);
        this.factory89 = new SwitchingProvider2(singletonComponent, this, 89);
        this.factory90 = new SwitchingProvider2(singletonComponent, this, 90);
        this.factory91 = new SwitchingProvider2(singletonComponent, this, 91);
        this.factory92 = new SwitchingProvider2(singletonComponent, this, 92);
        this.factory93 = new SwitchingProvider2(singletonComponent, this, 93);
        this.factory94 = new SwitchingProvider2(singletonComponent, this, 94);
        this.factory95 = new SwitchingProvider2(singletonComponent, this, 95);
        this.factory96 = new SwitchingProvider2(singletonComponent, this, 96);
        this.factory97 = new SwitchingProvider2(singletonComponent, this, 97);
        this.factory98 = new SwitchingProvider2(singletonComponent, this, 98);
        this.factory99 = new SwitchingProvider2(singletonComponent, this, 99);
        this.factory100 = new SwitchingProvider2(singletonComponent, this, 100);
        this.factory101 = new SwitchingProvider2(singletonComponent, this, 101);
        this.factory102 = new SwitchingProvider2(singletonComponent, this, 102);
        this.factory103 = new SwitchingProvider2(singletonComponent, this, 103);

        this.factory104 = new SwitchingProvider2(singletonComponent, this, 104);
        this.factory105 = new SwitchingProvider2(singletonComponent, this, 105);
        this.factory106 = new SwitchingProvider2(singletonComponent, this, 106);
        this.factory107 = new SwitchingProvider2(singletonComponent, this, 107);
        this.factory108 = new SwitchingProvider2(singletonComponent, this, 108);
        this.factory109 = new SwitchingProvider2(singletonComponent, this, 109);
        this.factory110 = new SwitchingProvider2(singletonComponent, this, 110);
        this.factory111 = new SwitchingProvider2(singletonComponent, this, 111);
        this.factory112 = new SwitchingProvider2(singletonComponent, this, 112);
        this.factory113 = new SwitchingProvider2(singletonComponent, this, 113);
        this.factory114 = new SwitchingProvider2(singletonComponent, this, 114);
        this.factory115 = new SwitchingProvider2(singletonComponent, this, 115);
        this.factory116 = new SwitchingProvider2(singletonComponent, this, 116);
        this.factory117 = new SwitchingProvider2(singletonComponent, this, 117);
        this.factory118 = new SwitchingProvider2(singletonComponent, this, 118);
        this.factory119 = new SwitchingProvider2(singletonComponent, this, 119);
        this.factory120 = new SwitchingProvider2(singletonComponent, this, 120);
        this.factory121 = new SwitchingProvider2(singletonComponent, this, 121);
        this.factory122 = new SwitchingProvider2(singletonComponent, this, 122);
        this.factory123 = new SwitchingProvider2(singletonComponent, this, 123);
        this.factory124 = new SwitchingProvider2(singletonComponent, this, 124);
        this.factory125 = new SwitchingProvider2(singletonComponent, this, 125);
        this.factory126 = new SwitchingProvider2(singletonComponent, this, 126);
        this.factory127 = new SwitchingProvider2(singletonComponent, this, 127);
        this.factory128 = new SwitchingProvider2(singletonComponent, this, 128);
    }

    /**
     * Each call goes through createApiService, which builds a new RestClient and proxy, and wraps
     * the result in a new ApiClient. createDataSource and createHttpHandler build on this method.
     */
    public final ApiClient createCallAdapterFactory() {
        ApiService apiService = createApiService();
        return new ApiClient(apiService);
    }

    /**
     * Returns a wrapper over a proxy whose calls are handled by a freshly assembled RestClient. It
     * throws IllegalArgumentException, before any proxy exists, when the base URL fails the
     * trailing-slash check or when the service interface or any of its super-interfaces declares
     * type parameters.
     */
    public final ApiService createApiService() {
        // The development-mode preference switches to the test endpoint.
        SharedPreferences preferences = ViewUtils.prefs;
        String url;
        // When ViewUtils.prefs is null, or the key is absent (getBoolean defaults to false), the
        // flag counts as off and the non-development URL is kept.
        if (preferences != null && preferences.getBoolean("pref_is_development_mode_enabled", false)) {
            url = "https://testservice.example/Service.svc/";
        } else {
            url = "https://service.example/Service.svc/";
        }
        // A backend named by the system property (the local stand-in, in tests) replaces either.
        String backendUrl = System.getProperty("dortelio.backend.url");
        // An unset or empty property leaves the preference-based choice alone. A non-empty one
        // wins whatever the development-mode flag says.
        if (backendUrl != null && !backendUrl.isEmpty()) {
            url = backendUrl;
        }

        // Both come from container's providers. The same HttpClient object is used below both as
        // the builder's call factory and as RestClient's first argument.
        Gson gson = (Gson) this.container.gsonProvider.get();
        HttpClient httpClient = (HttpClient) this.container.httpClientProvider.get();

        tb1.g("gson", gson);
        tb1.g("httpClient", httpClient);
        BuilderState builder = new BuilderState(4);
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, url);
        Url baseUrl = urlBuilder.build();
        List pathSegments = baseUrl.pathSegments;
        // A trailing slash is detected as an empty last path segment. For a base URL ending in a
        // segment name rather than a slash, the last segment is that name, so this throws, and the
        // message carries the parsed URL.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }

        builder.baseUrl = baseUrl;
        // The Gson-backed converter is the only converter added here. It goes into the builder's
        // own list, which is later copied behind the built-in converters.
        JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
        List converterFactories = (List) builder.converterFactories;
        converterFactories.add(converterFactory);

        builder.callFactory = httpClient;

        // baseUrl was assigned just above, so this passes whenever the slash check did. It refuses
        // a build without a base URL with IllegalStateException.
        if ((Url) builder.baseUrl == null) {
            throw new IllegalStateException("Base URL required.");
        }
        Executor executor = (Executor) builder.executor;
        RuntimePlatform platform = (RuntimePlatform) builder.platform;
        // When the builder carries no executor, the platform default is used. The chosen executor
        // reaches only the ExecutorCallAdapterFactory.
        if (executor == null) {
            executor = platform.defaultExecutor();
        }
        // A copy, so appending the defaults next leaves the builder's own list untouched and keeps
        // any builder-supplied factories ahead of the defaults.
        ArrayList callAdapterFactories = new ArrayList((List) builder.callAdapterFactories);
        ExecutorCallAdapterFactory executorCallAdapterFactory = new ExecutorCallAdapterFactory(executor);
        // With Java 8 types the defaults are the future adapter followed by the executor adapter;
        // otherwise only the executor adapter is added. For example, an empty builder list on such
        // a platform ends as [FutureCallAdapterFactory.INSTANCE, executor adapter].
        callAdapterFactories.addAll(platform.hasJava8Types ? Arrays.asList(new CallAdapterFactory[]{FutureCallAdapterFactory.INSTANCE, executorCallAdapterFactory}) : Collections.singletonList(executorCallAdapterFactory));
        // The capacity is exact: one slot for the built-in converters, the user list, and one for
        // the Optional converter when Java 8 types exist. With the single Gson converter on such a
        // platform that gives 1 + 1 + 1 = 3.
        int size = converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0);
        ArrayList allConverterFactories = new ArrayList(size);
        BuiltInConverterFactory builtInConverters = new BuiltInConverterFactory();
        builtInConverters.checkKotlinUnit = true;
        // The final order is built-ins first, then the user converters (here only Gson), then the
        // Optional converter when present.
        allConverterFactories.add(builtInConverters);
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.hasJava8Types ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
        // Both lists are handed over as unmodifiable views, so nothing reached through the client
        // can add factories afterwards. validateEagerly is taken from the builder state.
        RestClient restClient = new RestClient(httpClient, (Url) builder.baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(callAdapterFactories), builder.validateEagerly);

        // The proxy is built for app.result.ApiService. This is a different type from the imported
        // app.remote.ApiService, which this method returns as a wrapper around the proxy.
        Class<app.result.ApiService> cls = app.result.ApiService.class;
        // Proxy.newProxyInstance accepts only interfaces, so a class is turned away here with a
        // direct message.
        if (!cls.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over the interface and every super-interface, stopping at the first
        // one that declares type parameters. There is no visited set, so a super-interface reached
        // by two paths is checked twice, which only repeats the same test.
        ArrayDeque arrayDeque = new ArrayDeque(1);
        arrayDeque.add(cls);
        while (!arrayDeque.isEmpty()) {
            Class cls2 = (Class) arrayDeque.removeFirst();
            if (cls2.getTypeParameters().length != 0) {
                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                sb.append(cls2.getName());
                // The extra text appears only when the offender is a super-interface. It names the
                // root so that the message leads back to the declared service.
                if (cls2 != cls) {
                    sb.append(" which is an interface of ");
                    sb.append(cls.getName());
                }
                throw new IllegalArgumentException(sb.toString());
            }
            Collections.addAll(arrayDeque, cls2.getInterfaces());
        }
        // When eager validation is on, each qualifying method goes through restClient.loadMethod
        // now, before the proxy exists.
        if (restClient.validateEagerly) {
            RuntimePlatform currentPlatform = RuntimePlatform.current;
            // Only methods declared directly on the root interface are visited, not those
            // inherited from its super-interfaces. Static methods are always skipped. Default
            // methods are skipped only when RuntimePlatform.current, which is read instead of
            // builder.platform, has Java 8 types.
            for (Method method : cls.getDeclaredMethods()) {
                if (!(currentPlatform.hasJava8Types && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    restClient.loadMethod(method);
                }
            }
        }
        // Calls on the service interface are routed through a dynamic proxy.
        Object newProxyInstance = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new ServiceInvocationHandler(restClient));
        tb1.f("create(...)", newProxyInstance);
        // The cast holds because the proxy was created for exactly this one interface.
        app.result.ApiService api = (app.result.ApiService) newProxyInstance;
        return new ApiService(api);
    }

    /**
     * Builds the same kind of fresh service as createCallAdapterFactory, but wraps it in
     * ApiClientHolder. createSyncService builds on this method.
     */
    public final ApiClientHolder createRequestService() {
        ApiService apiService = createApiService();
        return new ApiClientHolder(apiService);
    }

    /**
     * Each repository gets its own ApiClient, and so its own proxy and RestClient.
     */
    public final FormRepository createDataSource() {
        ApiClient apiClient = createCallAdapterFactory();
        return new FormRepository(apiClient, 7);
    }

    /**
     * Built on a new ApiClientHolder, so it shares no client object with the other services made
     * here.
     */
    public final CentreRequests createSyncService() {
        ApiClientHolder apiClientHolder = createRequestService();
        return new CentreRequests(apiClientHolder, 3);
    }

    /**
     * The dependencies come from singleton providers (the compressor wraps the shared context), so
     * the FormService itself is new on each call, but its collaborators are shared.
     */
    public final FormService createMediaRepository() {
        com.google.firebase.storage.b_2 storage = (com.google.firebase.storage.b_2) this.container.serviceProvider.get();
        LocalStore storageContext = (LocalStore) this.container.contextProvider.get();
        com.bumptech.glide.RequestManager glide = (com.bumptech.glide.RequestManager) this.container.glideProvider.get();
        ContentResolver contentResolver = (ContentResolver) this.container.contentResolverProvider.get();
        return new FormService(storage, new ImageCompressor(storageContext.context), glide, contentResolver);
    }

    /**
     * A static method, so it reaches container and the create methods through its argument. The
     * two createCallAdapterFactory calls produce two separate ApiClients, each over its own proxy:
     * one is passed directly and the other inside UserRequests.
     */
    public static AppDatabase2 createHttpHandler(ApiClientFactory apiClientFactory) {
        AccountDao accountDao = (AccountDao) apiClientFactory.container.daoProvider.get();
        ApiClient callAdapterFactory = apiClientFactory.createCallAdapterFactory();
        ApiClient call = apiClientFactory.createCallAdapterFactory();
        return new AppDatabase2(accountDao, callAdapterFactory, new UserRequests(call, 4));
    }

    /**
     * The backend service a second time, in its own wrapper, for the repositories that take it.
     */
    public final ApiService createSessionManager() {
        // No caching happens: every call assembles another RestClient and proxy before the extra
        // wrap.
        ApiService apiService = createApiService();
        return new ApiService(apiService);
    }

    /** The providers of the view models, by class; the i-th name goes with provider i. */
    @Override
    public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // Keyed by the name string. HashMap.put overwrites, so a repeated name keeps the provider
        // of its last index. For example, names [A, B, A] map A to provider 2 and B to provider 1,
        // and provider 0 is dropped.
        java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> byName = new java.util.HashMap<>();
        // While viewModelNames is still null, as the constructor leaves it, this loop throws
        // NullPointerException. An empty array gives an empty map, and a non-String element fails
        // the cast.
        for (int i = 0; i < viewModelNames.length; i++) {
            // A new provider is created per call and per index, separate from the factoryN fields
            // even when the ids match. Its id is the name's position in the array.
            byName.put((String) viewModelNames[i], (javax.inject.Provider) new SwitchingProvider2(container, this, i));
        }
        // LazyClassKeyMap serves the name-keyed entries under the Class-keyed map type that the
        // method declares.
        return dagger.internal.LazyClassKeyMap.of(byName);
    }

    @Override
    public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap is immutable, so a caller that tries to add entries gets
        // UnsupportedOperationException.
        return Collections.emptyMap();
    }
}

/*
 * Builds a Retrofit client for the BidsApi interface and hands it out lazily to subclasses such as
 * the blog, user and image-upload wrappers. Each instance keeps its own service, created on the
 * first getService call and reused after that.
 */
package app.api2;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.api.BidsApi;
import com.melredor.utils.AppConfig;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import net.altenia.scalars.ScalarConverterFactory;

public class BaseApi {
	
    private BidsApi service;


    private final BidsApi createService() {
        // the logging interceptor is configured but never attached to the client
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Listing both MODERN_TLS and CLEARTEXT lets the client reach https and plain http base
        // URLs; connects and reads each wait up to 120 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .build();

        Retrofit.Builder builder= new Retrofit.Builder();
        builder.baseUrl(AppConfig.getBaseUrl());
        builder.client(client);
        // Retrofit tries converter factories in the order they are added, so the scalar converter
        // sees each type before Gson, which accepts almost any type.
        builder.addConverterFactory(ScalarConverterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Retrofit retrofit = builder.build();

        return retrofit.create(BidsApi.class);
    }


    public final BidsApi getService() {
        if (service == null) {
            service = createService();
        }
        return service;
    }

}

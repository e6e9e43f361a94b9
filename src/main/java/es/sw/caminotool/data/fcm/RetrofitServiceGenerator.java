/*
 * Builds Retrofit API clients that share one OkHttp client and one Gson converter, all aimed at
 * the server URL taken from BuildConfig. The static fields are set up once, when the class loads.
 * Each createService call then puts the shared client on the shared builder and asks Retrofit for
 * an implementation of the given interface.
 */
package es.sw.caminotool.data.fcm;

import com.google.gson.GsonBuilder;

import es.sw.caminotool.BuildConfig;
import es.sw.caminotool.data.module.ServerInterceptor;

import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitServiceGenerator {
    /**
     * Every service shares this client. Requests pass the logging interceptor first and then
     * ServerInterceptor, and both reads and connects may wait up to three minutes before failing.
     */
    private static OkHttpClient httpClient = new OkHttpClient.Builder()
            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .addInterceptor(new ServerInterceptor())
            .readTimeout(3, TimeUnit.MINUTES)
            .connectTimeout(3, TimeUnit.MINUTES)
            .build();

    // Json parse format
    private static GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(
            new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZ")
                    .create());

    /**
     * The same builder is reused for every service, so each createService call sets the same
     * client on it and builds a new Retrofit instance from it.
     */
    private static Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(BuildConfig.SERVER_URL)
            .addConverterFactory(gsonConverterFactory);

    public static <S> S createService(Class<S> serviceClass) {
        Retrofit retrofit = builder.client(httpClient).build();
        return retrofit.create(serviceClass);
    }
}

/*
 * Dagger module for unauthenticated API access. It builds a Retrofit whose OkHttp client adds the
 * locale parameter and Basic authorization through ServerInterceptor before logging, and exposes a
 * NotSignedApiRest created from that Retrofit. Both are held per AccessScope.
 */
package es.sw.caminotool.data.module;

import com.google.gson.Gson;

import dagger.Provides;

import es.sw.caminotool.BuildConfig;
import es.sw.caminotool.data.api.rest.NotSignedApiRest;
import es.sw.caminotool.di.access.AccessScope;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NotSignedAbstractApiRestModule extends AbstractApiRestModule {

  @AccessScope
  @Provides
  Retrofit provideRetrofit(Gson gson){
    HttpLoggingInterceptor loggingInterceptor = getLoggingInterceptor();
    ServerInterceptor serverInterceptor = new ServerInterceptor();

    // Interceptors run in the order added, so the logger sees the request after ServerInterceptor
    // has rewritten it.
    OkHttpClient okHttpClient = new OkHttpClient.Builder()
        .addInterceptor(serverInterceptor)
        .addInterceptor(loggingInterceptor)
        .build();
    return new Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .baseUrl(BuildConfig.SERVER_URL)
        .client(okHttpClient)
        .build();
  }

  @AccessScope
  @Provides
  NotSignedApiRest provideNotSignedApiRest(Retrofit retrofit) {
    return retrofit.create(NotSignedApiRest.class);
  }
}

/*
 * Dagger module for authenticated API access, held per SessionScope. Its Retrofit uses an OkHttp
 * client that applies ServerInterceptor, then SessionInterceptor, then logging, with three-minute
 * read and connect timeouts, and is built through the shared getRetrofit helper.
 */
package es.sw.caminotool.data.module;

import com.google.gson.Gson;

import dagger.Provides;

import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.di.session.SessionScope;
import es.sw.caminotool.infraesctructure.network.Network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@dagger.Module
public class SignedAbstractApiRestModule extends AbstractApiRestModule {

  @SessionScope
  @Provides
  Retrofit provideRetrofit(Gson gson, Network network, UserSession userSession){
    HttpLoggingInterceptor loggingInterceptor = getLoggingInterceptor();
    ServerInterceptor serverInterceptor = new ServerInterceptor();
    SessionInterceptor sessionInterceptor = new SessionInterceptor(network, userSession);

    // Logging comes last so it records the URL after both the locale and session parameters have
    // been added.
    OkHttpClient okHttpClient = new OkHttpClient.Builder()
        .addInterceptor(serverInterceptor)
        .addInterceptor(sessionInterceptor)
        .addInterceptor(loggingInterceptor)
        .readTimeout(3, TimeUnit.MINUTES)
        .connectTimeout(3, TimeUnit.MINUTES)
        .build();

    return getRetrofit(gson, okHttpClient);
  }

}

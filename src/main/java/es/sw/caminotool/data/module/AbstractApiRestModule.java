/*
 * Shared helpers for the REST modules: one builds a logging interceptor, the other builds a
 * Retrofit over a caller-supplied OkHttp client, using Gson conversion and the base URL from
 * BuildConfig.SERVER_URL.
 */
package es.sw.caminotool.data.module;

import com.google.gson.Gson;

import es.sw.caminotool.BuildConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

abstract class AbstractApiRestModule{

  HttpLoggingInterceptor getLoggingInterceptor(){
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

    // BASIC logs only the request and response lines, not headers or bodies.
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

    return loggingInterceptor;
  }

  Retrofit getRetrofit(Gson gson, OkHttpClient okHttpClient){
    return new Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .baseUrl(BuildConfig.SERVER_URL)
        .client(okHttpClient)
        .build();
  }
}

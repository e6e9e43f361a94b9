/*
 * Dagger module that supplies a single Gson built with GsonBuilder defaults, shared across the
 * component as a singleton.
 */
package es.sw.caminotool.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApiRestModule {
    public ApiRestModule() {
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new GsonBuilder()
                .create();
    }
}

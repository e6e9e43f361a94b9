/*
 * Binds SharedStorage as a singleton built from the application context of the injected
 * CaminoToolApp, which AppModule supplies.
 */
package es.sw.caminotool.di;

import dagger.Module;
import dagger.Provides;

import es.sw.caminotool.CaminoToolApp;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Singleton;

@Module
public class StorageModule {
    @Singleton
    @Provides
    SharedStorage provideSharedStorage(CaminoToolApp application) {
        return new SharedStorage(application.getApplicationContext());
    }
}

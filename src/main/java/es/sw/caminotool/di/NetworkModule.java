/*
 * Binds Network as a singleton NetworkImpl, created from the application context of the injected
 * CaminoToolApp that AppModule supplies.
 */
package es.sw.caminotool.di;

import dagger.Module;
import dagger.Provides;

import es.sw.caminotool.CaminoToolApp;
import es.sw.caminotool.infraesctructure.network.Network;
import es.sw.caminotool.infraesctructure.network.NetworkImpl;

import javax.inject.Singleton;

@Module
public class NetworkModule {
    @Singleton
    @Provides
    Network provideNetwork(CaminoToolApp application) {
        return new NetworkImpl(application.getApplicationContext());
    }
}

/*
 * Root Dagger singleton component built from five modules. It injects the Application and creates
 * the access and session subcomponents through the two plus overloads, each of which takes its own
 * module.
 */
package es.sw.caminotool.di;

import android.app.Application;

import dagger.Component;

import es.sw.caminotool.data.ApiRestModule;
import es.sw.caminotool.di.access.AccessComponent;
import es.sw.caminotool.di.access.AccessModule;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.di.session.SessionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, ConcurrencyModule.class, ApiRestModule.class, StorageModule.class, NetworkModule.class})
public interface AppComponent {
    void inject(Application application);

    AccessComponent plus(AccessModule module);

    SessionComponent plus(SessionModule sessionModule);
}

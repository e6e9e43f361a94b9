/*
 * Holds the Dagger component graph in static fields for app-wide lookup. init must run first: it
 * builds the root component and then opens the access component. upAccess and upSession switch
 * between the access and session subcomponents, setting the other one to null so that only one is
 * live.
 */
package es.sw.caminotool.di;

import es.sw.caminotool.CaminoToolApp;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.di.access.AccessComponent;
import es.sw.caminotool.di.access.AccessModule;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.di.session.SessionModule;

public class Injector {
    private static AppComponent appComponent;
    private static AccessComponent accessComponent;
    private static SessionComponent sessionComponent;

    public static void init(CaminoToolApp app) {
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(app))
                .build();
        upAccess();
    }

    public static AppComponent appComponent() {
        return appComponent;
    }
    public static AccessComponent accessComponent() {
        return accessComponent;
    }

    public static SessionComponent sessionComponent() {
        return sessionComponent;
    }

    public static void upAccess() {
        // Calling this or upSession before init fails with a NullPointerException, since
        // appComponent is still null.
        sessionComponent = null;
        accessComponent = appComponent.plus(new AccessModule());
    }

    public static void upSession(UserSession session) {
        accessComponent = null;
        sessionComponent = appComponent.plus(new SessionModule(session));
    }
}

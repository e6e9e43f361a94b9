/*
 * Supplies the UserSession given to the constructor as a session-scoped binding, so
 * SessionComponent and its children receive that same instance.
 */
package es.sw.caminotool.di.session;

import dagger.Module;
import dagger.Provides;

import es.sw.caminotool.data.model.UserSession;

@Module
public class SessionModule {

    private UserSession mSession;

    public SessionModule(UserSession session) {
        this.mSession = session;
    }

    @SessionScope
    @Provides
    UserSession providesDefaultSession() {
        return mSession;
    }
}

/*
 * Factory that hands out SessionModule's UserSession. get calls providesDefaultSession on the
 * module passed to create or to the constructor, and throws NullPointerException with the shown
 * message when that returns null. proxyProvidesDefaultSession calls the same method directly,
 * without the null check.
 */
package es.sw.caminotool.di.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.model.UserSession;

public final class SessionModule_ProvidesDefaultSessionFactory implements Factory<UserSession> {
    private final SessionModule module;

    public SessionModule_ProvidesDefaultSessionFactory(SessionModule module) {
        this.module = module;
    }

    @Override
    public UserSession get() {
        return Preconditions.checkNotNull(
                module.providesDefaultSession(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserSession> create(SessionModule module) {
        return new SessionModule_ProvidesDefaultSessionFactory(module);
    }

    /** Proxies {@link SessionModule#providesDefaultSession()}. */
    public static UserSession proxyProvidesDefaultSession(SessionModule instance) {
        return instance.providesDefaultSession();
    }
}

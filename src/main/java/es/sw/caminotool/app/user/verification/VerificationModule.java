/*
 * Provides VerificationPresenter built from SharedStorage under ActivityScope, so all injections
 * within one VerificationComponent share the same presenter instance.
 */
package es.sw.caminotool.app.user.verification;

import dagger.Module;
import dagger.Provides;

import es.sw.caminotool.di.ActivityScope;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

@Module
public class VerificationModule {
    @Provides @ActivityScope VerificationPresenter providePresenter(SharedStorage storage) {
        return new VerificationPresenter(storage);
    }
}

/*
 * Dagger module that builds the presenter and the pending-verifications use case for the
 * offline-save screen, both scoped to the activity. It keeps the activity passed at construction
 * so the presenter can log errors through it. The use case is built from an executor, an exception
 * factory and shared storage taken from the enclosing graph, and is then passed into
 * providePresenter.
 */
package es.sw.caminotool.app.user.verification;

import dagger.Module;
import dagger.Provides;

import es.sw.caminotool.app.user.PendingVerificationsUseCase;
import es.sw.caminotool.data.usecase.PendingVerificationsUseCaseImpl;
import es.sw.caminotool.di.ActivityScope;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

@Module
public class VerificationOfflineSaveModule {

    /**
     * Activity handed to the presenter; set only in the constructor.
     */
    private VerificationOfflineSaveActivity mActivity;

    VerificationOfflineSaveModule(VerificationOfflineSaveActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    VerificationOfflineSavePresenter providePresenter(SharedStorage sharedStorage, PendingVerificationsUseCase pendingVerificationsUseCase) {
        return new VerificationOfflineSavePresenter(mActivity, sharedStorage, pendingVerificationsUseCase);
    }

    @Provides
    @ActivityScope
    PendingVerificationsUseCase providePendingVerificationsUseCase(Executor executor, ExceptionFactory exceptionFactory, SharedStorage sharedStorage) {
        return new PendingVerificationsUseCaseImpl(executor, exceptionFactory, sharedStorage);
    }

}

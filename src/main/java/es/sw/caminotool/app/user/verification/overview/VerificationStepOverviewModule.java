/*
 * Provides the overview step's presenter and the two use cases it depends on. The module holds the
 * fragment passed in its constructor and gives it to the presenter, together with a save use case
 * and a get use case. With @FragmentScope, each component built from this module returns one
 * shared instance per provided type. Both use cases are built from the same Executor,
 * ExceptionFactory and SharedStorage taken from the parent graph.
 */
package es.sw.caminotool.app.user.verification.overview;

import dagger.Provides;

import es.sw.caminotool.app.user.verification.VerificationGetUseCase;
import es.sw.caminotool.app.user.verification.VerificationSaveUseCase;
import es.sw.caminotool.data.usecase.VerificationGetUseCaseImpl;
import es.sw.caminotool.data.usecase.VerificationSaveUseCaseImpl;
import es.sw.caminotool.di.FragmentScope;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

@dagger.Module
public class VerificationStepOverviewModule {

    private VerificationStepOverviewFragment mFragment;


    /**
     * Package-private; the fragment creates it in makeInjection and passes itself in.
     */
    VerificationStepOverviewModule(VerificationStepOverviewFragment fragment) {

        this.mFragment = fragment;
    }


    @Provides
    @FragmentScope
    VerificationStepOverviewPresenter providePresenter(
            VerificationSaveUseCase verificationSaveUseCase, VerificationGetUseCase verificationGetUseCase) {

        // Gives the presenter a direct reference to the fragment so it can call setTicket and
        // onSuccess.
        return new VerificationStepOverviewPresenter(mFragment, verificationSaveUseCase, verificationGetUseCase);
    }


    @Provides
    @FragmentScope
    VerificationSaveUseCase provideSaveUseCase(Executor executor, ExceptionFactory exceptionFactory,
                                               SharedStorage sharedStorage) {

        // Built from the same three dependencies as the get use case below.
        return new VerificationSaveUseCaseImpl(executor, exceptionFactory, sharedStorage);
    }


    @Provides
    @FragmentScope
    VerificationGetUseCase provideGetUseCase(Executor executor, ExceptionFactory exceptionFactory,
                                             SharedStorage sharedStorage) {

        return new VerificationGetUseCaseImpl(executor, exceptionFactory, sharedStorage);
    }

}

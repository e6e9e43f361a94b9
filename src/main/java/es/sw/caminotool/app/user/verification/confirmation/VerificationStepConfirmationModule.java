/*
 * Tells the confirmation-step subcomponent how to build its presenter and the two verification use
 * cases that presenter needs. The module holds the fragment passed in by makeInjection and hands
 * it to the presenter. Each use case is built from the shared executor, exception factory and
 * SharedStorage. All three bindings are fragment-scoped, so one subcomponent reuses one instance
 * of each.
 */
package es.sw.caminotool.app.user.verification.confirmation;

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
public class VerificationStepConfirmationModule {

    private VerificationStepConfirmationFragment mFragment;

    /**
     * Package-private, so only code in this package, such as the fragment's makeInjection, can
     * create it.
     */
    VerificationStepConfirmationModule(VerificationStepConfirmationFragment fragment) {
        this.mFragment = fragment;
    }

    @FragmentScope
    @Provides
    VerificationStepConfirmationPresenter providePresenter(VerificationGetUseCase getUseCase,
                                                           VerificationSaveUseCase savePinUseCase) {
        // Passing mFragment ties the presenter to the fragment instance this module was built
        // with.
        return new VerificationStepConfirmationPresenter(mFragment, getUseCase, savePinUseCase);
    }

    @FragmentScope
    @Provides
    VerificationGetUseCase provideGetUseCase(Executor executor, ExceptionFactory exceptionFactory, SharedStorage sharedStorage) {
        return new VerificationGetUseCaseImpl(executor, exceptionFactory, sharedStorage);
    }

    @FragmentScope
    @Provides
    VerificationSaveUseCase provideSavePinUseCase(Executor executor, ExceptionFactory exceptionFactory, SharedStorage sharedStorage) {
        return new VerificationSaveUseCaseImpl(executor, exceptionFactory, sharedStorage);
    }
}

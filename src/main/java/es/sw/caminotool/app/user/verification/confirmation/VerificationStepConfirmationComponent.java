/*
 * Fragment-scoped Dagger subcomponent that injects VerificationStepConfirmationFragment using
 * bindings from VerificationStepConfirmationModule.
 */
package es.sw.caminotool.app.user.verification.confirmation;

import dagger.Subcomponent;

import es.sw.caminotool.di.FragmentScope;

@FragmentScope
@Subcomponent(modules = {
        VerificationStepConfirmationModule.class
})

public interface VerificationStepConfirmationComponent {
    void inject(VerificationStepConfirmationFragment fragment);
}

/*
 * Dagger subcomponent with fragment scope that uses VerificationStepPaymentModule to inject a
 * VerificationStepPaymentFragment.
 */
package es.sw.caminotool.app.user.verification.payment;

import dagger.Subcomponent;

import es.sw.caminotool.di.FragmentScope;

@Subcomponent(modules = {VerificationStepPaymentModule.class})
@FragmentScope
public interface VerificationStepPaymentComponent {

    void inject(VerificationStepPaymentFragment fragment);

}

/*
 * Dagger subcomponent with activity scope that injects VerificationActivity using the bindings of
 * VerificationModule.
 */
package es.sw.caminotool.app.user.verification;

import dagger.Subcomponent;

import es.sw.caminotool.di.ActivityScope;

@ActivityScope
@Subcomponent(modules = { VerificationModule.class })
public interface VerificationComponent {
    void inject(VerificationActivity activity);
}

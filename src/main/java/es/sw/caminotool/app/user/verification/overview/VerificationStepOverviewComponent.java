/*
 * Fragment-scoped Dagger subcomponent, built from VerificationStepOverviewModule, that injects a
 * VerificationStepOverviewFragment's dependencies.
 */
package es.sw.caminotool.app.user.verification.overview;

import dagger.Subcomponent;

import es.sw.caminotool.di.FragmentScope;

@Subcomponent(modules = VerificationStepOverviewModule.class)
@FragmentScope
public interface VerificationStepOverviewComponent {
    void inject(VerificationStepOverviewFragment fragment);
}

/*
 * Dagger subcomponent, scoped to one activity, that builds its graph from
 * VerificationSuccessfulModule and injects VerificationSuccessfulActivity.
 */
package es.sw.caminotool.app.user.verification;

import dagger.Subcomponent;

import es.sw.caminotool.di.ActivityScope;

@ActivityScope
@Subcomponent(modules = {VerificationSuccessfulModule.class})
public interface VerificationSuccessfulComponent {
    void inject(VerificationSuccessfulActivity activity);
}

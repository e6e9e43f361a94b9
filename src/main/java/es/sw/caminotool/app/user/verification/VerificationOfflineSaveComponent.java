/*
 * Dagger subcomponent with activity scope that uses VerificationOfflineSaveModule to fill
 * VerificationOfflineSaveActivity's injected fields.
 */
package es.sw.caminotool.app.user.verification;

import dagger.Subcomponent;

import es.sw.caminotool.di.ActivityScope;

@ActivityScope
@Subcomponent(modules = VerificationOfflineSaveModule.class)
public interface VerificationOfflineSaveComponent {
    void inject(VerificationOfflineSaveActivity activity);
}

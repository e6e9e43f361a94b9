/*
 * Activity-scoped subcomponent that builds its objects from ProfilePendingVerificationModule and
 * injects them into the activity.
 */
package es.sw.caminotool.app.user.profile;

import dagger.Subcomponent;

import es.sw.caminotool.di.ActivityScope;

@ActivityScope
@Subcomponent(modules = {
    ProfilePendingVerificationModule.class
})
public interface ProfilePendingVerificationComponent {

    void inject (ProfilePendingVerificationActivity activity);
}

/*
 * Activity-scoped Dagger subcomponent that injects a ProfileActivity from the bindings in
 * ProfileModule.
 */
package es.sw.caminotool.app.user.profile;

import dagger.Subcomponent;

import es.sw.caminotool.di.ActivityScope;

@ActivityScope
@Subcomponent(modules = { ProfileModule.class })
public interface ProfileComponent {
    void inject(ProfileActivity activity);
}

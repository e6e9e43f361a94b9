/*
 * Dagger subcomponent, scoped to one activity, that injects LoginActivity using LoginModule.
 */
package es.sw.caminotool.app.login;

import dagger.Subcomponent;

import es.sw.caminotool.di.ActivityScope;

@ActivityScope
@Subcomponent(modules = LoginModule.class)
public interface LoginComponent {

    void inject(LoginActivity loginActivity);
}

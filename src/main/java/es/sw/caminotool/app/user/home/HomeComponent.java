/*
 * Dagger subcomponent, scoped to the activity, that injects HomeActivity using the bindings from
 * HomeModule.
 */
package es.sw.caminotool.app.user.home;

import dagger.Subcomponent;

import es.sw.caminotool.di.ActivityScope;

@ActivityScope
@Subcomponent(modules = HomeModule.class)
public interface HomeComponent {

  void inject(HomeActivity activity);
}

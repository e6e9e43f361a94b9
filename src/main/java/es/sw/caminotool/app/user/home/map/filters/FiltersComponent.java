package es.sw.caminotool.app.user.home.map.filters;

import dagger.Subcomponent;

import es.sw.caminotool.di.ActivityScope;

/**
 * Activity-scoped subcomponent that builds FiltersModule bindings and injects one FiltersActivity.
 */
@ActivityScope
@Subcomponent(modules = {FiltersModule.class})
public interface FiltersComponent {

    void inject(FiltersActivity activity);
}

/*
 * Subcomponent that injects RatingActivity; RatingModule declares no bindings, so its Network
 * field is resolved outside that module.
 */
package es.sw.caminotool.app.user.rating;

import dagger.Subcomponent;

import es.sw.caminotool.di.ActivityScope;

/**
 * Rating component definition for dependency builder.
 */
@ActivityScope
@Subcomponent(
        modules = {
                RatingModule.class
        }
)
public interface RatingComponent {
    void inject(RatingActivity activity);
}

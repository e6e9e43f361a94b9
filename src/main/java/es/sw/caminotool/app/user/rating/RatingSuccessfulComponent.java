/*
 * Subcomponent that injects RatingSuccessfulActivity, building each RatingSuccessfulModule binding
 * once per component instance because they are activity-scoped.
 */
package es.sw.caminotool.app.user.rating;

import dagger.Subcomponent;

import es.sw.caminotool.di.ActivityScope;

/**
 * RatingSuccessful component definition for dependency builder.
 */
@ActivityScope
@Subcomponent(
        modules = {
                RatingSuccessfulModule.class
        }
)
public interface RatingSuccessfulComponent {

    void inject(RatingSuccessfulActivity activity);

}

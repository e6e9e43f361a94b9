/*
 * Activity-scoped Dagger subcomponent, built from AboutModule, that injects an AboutActivity.
 */
package es.sw.caminotool.app.user.about;

import dagger.Subcomponent;

import es.sw.caminotool.di.ActivityScope;

@ActivityScope
@Subcomponent(
        modules = {
                AboutModule.class
        }
)
public interface AboutComponent {
    void inject(AboutActivity aboutActivity);
}

/*
 * Activity-scoped Dagger subcomponent that builds the SplashModule graph and fills
 * SplashActivity's injected fields.
 */
package es.sw.caminotool.app.splash;

import dagger.Subcomponent;

import es.sw.caminotool.di.ActivityScope;

@ActivityScope
@Subcomponent(
        modules = {
                SplashModule.class
        }
)
public interface SplashComponent {
    void inject(SplashActivity activity);
}

/*
 * Scoped subcomponent that injects a TutorialActivity using the bindings of TutorialModule.
 */
package es.sw.caminotool.app.tutorial;

import dagger.Subcomponent;

import es.sw.caminotool.di.ActivityScope;

@ActivityScope
@Subcomponent(modules = {TutorialModule.class}) public interface TutorialComponent {

  void inject(TutorialActivity tutorialActivity);
}

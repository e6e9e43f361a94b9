/*
 * Fragment-scoped Dagger subcomponent that uses MapModule to fill MapFragment's injected fields.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.Subcomponent;

import es.sw.caminotool.di.FragmentScope;

@FragmentScope
@Subcomponent(modules = MapModule.class)
public interface MapComponent {
  void inject(MapFragment mapFragment);
}

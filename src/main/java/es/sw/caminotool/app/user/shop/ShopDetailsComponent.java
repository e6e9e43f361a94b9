/*
 * Dagger subcomponent, scoped to the activity, that injects ShopDetailsActivity using
 * ShopDetailsModule bindings.
 */
package es.sw.caminotool.app.user.shop;

import dagger.Subcomponent;

import es.sw.caminotool.di.ActivityScope;

@Subcomponent(modules = ShopDetailsModule.class)
@ActivityScope
public interface ShopDetailsComponent {
    void inject(ShopDetailsActivity activity);
}

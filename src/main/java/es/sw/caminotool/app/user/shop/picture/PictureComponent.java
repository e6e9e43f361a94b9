/*
 * Dagger subcomponent, scoped to one activity, that uses PictureModule to fill the grid activity's
 * injected fields.
 */
package es.sw.caminotool.app.user.shop.picture;

import dagger.Subcomponent;

import es.sw.caminotool.di.ActivityScope;

@ActivityScope
@Subcomponent(modules = PictureModule.class)
public interface PictureComponent {

    void inject(ShopImagesGridActivity activity);

}

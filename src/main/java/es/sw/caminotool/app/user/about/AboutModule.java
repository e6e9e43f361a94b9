/*
 * Dagger module that provides nothing; AboutActivity passes an instance of it when creating
 * AboutComponent.
 */
package es.sw.caminotool.app.user.about;

import dagger.Module;

@Module
public class AboutModule {
}

/*
 * Dagger subcomponent for the access lifetime, combining AccessModule with
 * NotSignedAbstractApiRestModule. Each plus overload takes a child's module and returns that child
 * subcomponent, which can use every binding visible here.
 */
package es.sw.caminotool.di.access;

import dagger.Subcomponent;

import es.sw.caminotool.app.login.LoginComponent;
import es.sw.caminotool.app.login.LoginModule;
import es.sw.caminotool.app.splash.SplashComponent;
import es.sw.caminotool.app.splash.SplashModule;
import es.sw.caminotool.app.tutorial.TutorialComponent;
import es.sw.caminotool.app.tutorial.TutorialModule;
import es.sw.caminotool.data.module.NotSignedAbstractApiRestModule;

@AccessScope
@Subcomponent(modules = {AccessModule.class, NotSignedAbstractApiRestModule.class})
public interface AccessComponent {

    SplashComponent plus(SplashModule module);

    TutorialComponent plus(TutorialModule module);

    LoginComponent plus(LoginModule module);


}

/*
 * Dagger subcomponent, scoped to the activity, that builds its graph from LiquidationSuccessModule
 * and fills the activity's injected fields.
 */
package es.sw.caminotool.app.user.liquidation.liquidationsuccess;

import dagger.Subcomponent;

import es.sw.caminotool.di.ActivityScope;

@ActivityScope
@Subcomponent(modules = {LiquidationSuccessModule.class})
public interface LiquidationSuccessComponent {

    void inject(LiquidationSuccessfulActivity liquidationSuccessfulActivity);
}

/*
 * Dagger subcomponent, scoped to one activity, that injects a payout screen using
 * LiquidationModule.
 */
package es.sw.caminotool.app.user.liquidation;

import dagger.Subcomponent;

import es.sw.caminotool.di.ActivityScope;

@Subcomponent(modules = LiquidationModule.class)
@ActivityScope
public interface LiquidationComponent
{

    void inject( LiquidationActivity activity );
}

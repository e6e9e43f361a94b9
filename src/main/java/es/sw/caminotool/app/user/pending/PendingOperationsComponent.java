/*
 * Activity-scoped subcomponent built from PendingOperationsModule; its inject method fills one
 * activity's fields.
 */
package es.sw.caminotool.app.user.pending;

import dagger.Subcomponent;

import es.sw.caminotool.di.ActivityScope;

@Subcomponent(modules = {PendingOperationsModule.class})
@ActivityScope
public interface PendingOperationsComponent {
    void inject(PendingOperationsActivity pendingOperationsActivity);
}

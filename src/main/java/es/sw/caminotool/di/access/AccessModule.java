/*
 * Empty Dagger module listed by AccessComponent; it contributes no bindings.
 */
package es.sw.caminotool.di.access;

import dagger.Module;

@Module
public class AccessModule {
}

/*
 * Runtime-retained javax.inject scope annotation for Dagger components and bindings.
 */
package es.sw.caminotool.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}

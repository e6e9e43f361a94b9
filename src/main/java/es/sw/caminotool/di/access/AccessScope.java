/*
 * Dagger scope: bindings marked with it are cached once per AccessComponent instance.
 */
package es.sw.caminotool.di.access;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AccessScope {
}

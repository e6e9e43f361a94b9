package es.sw.caminotool.di.session;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per SessionComponent. A new session component gets a fresh set.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SessionScope {
}

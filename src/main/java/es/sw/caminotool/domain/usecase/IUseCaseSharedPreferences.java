/*
 * Interface with a single cancel operation and no further contract of its own.
 */
package es.sw.caminotool.domain.usecase;

public interface IUseCaseSharedPreferences {

    void cancel();

}

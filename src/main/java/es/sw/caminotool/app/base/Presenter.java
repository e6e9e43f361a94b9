/*
 * Presenter contract with a single cancel hook for stopping pending work.
 */
package es.sw.caminotool.app.base;

public interface Presenter {
  void cancel();
}

/*
 * Application entry point that, at each process start, sets up dependency injection, registers
 * Rollbar error reporting with release key and environment strings, and turns off ButterKnife
 * debug logging.
 */
package es.sw.caminotool;

import android.app.Application;

import butterknife.ButterKnife;

import com.rollbar.android.Rollbar;

import es.sw.caminotool.di.Injector;

public class CaminoToolApp extends Application {

    @Override
  public void onCreate() {
    super.onCreate();
    initInjector();
    initRollbar();
    initButterKnifeDebug();
  }

  private void initButterKnifeDebug() {
    ButterKnife.setDebug(false);
  }

  private void initInjector() {
    Injector.init(this);
  }

  private void initRollbar() {
    Rollbar.init(this, getString(R.string.rollbar_api_key_release), getString(R.string.rollbar_environment_release));
  }
}

package es.sw.caminotool.app.base;

import es.sw.caminotool.di.AppComponent;
import es.sw.caminotool.di.Injector;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.utils.SystemUtils;

/** It represents an activity that might has injected session dependencies. */
public abstract class BaseSessionActivity extends BaseActivity {

  /**
   * Without a session no injection is made and the app restarts, so subclass fields stay null in
   * that case.
   */
  @Override
  protected void makeInjection(AppComponent appComponent) {
    SessionComponent component = Injector.sessionComponent();
    if (component == null) {
      // No session available, restart the application.
      SystemUtils.restartApp(this);
    } else {
      // Forwards to the overload that takes the session component.
      makeInjection(component);
    }
  }

  /**
   * Make injection with specific session dependencies.
   *
   * @param component Specific Session Component, which represents session injection dependencies.
   */
  public abstract void makeInjection(SessionComponent component);
}

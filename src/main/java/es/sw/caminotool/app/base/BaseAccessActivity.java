package es.sw.caminotool.app.base;

import es.sw.caminotool.di.AppComponent;
import es.sw.caminotool.di.Injector;
import es.sw.caminotool.di.access.AccessComponent;

/** It represents an activity that might has access injection dependencies. */
public abstract class BaseAccessActivity extends BaseActivity {

  /**
   * The access component is built on first use and then reused by later access activities until it
   * is released elsewhere.
   */
  @Override
  protected void makeInjection(AppComponent appComponent) {
    if (Injector.accessComponent() == null) {
      Injector.upAccess();
    }
    makeAccessInjection(Injector.accessComponent());
  }

  /**
   * Make injection with specific access dependencies.
   *
   * @param component Specific Access Component, which represents Access injection dependencies.
   */
  public abstract void makeAccessInjection(AccessComponent component);
}

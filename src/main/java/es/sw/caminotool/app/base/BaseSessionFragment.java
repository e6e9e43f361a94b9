/*
 * Base for fragments that need session-scoped dependencies. onCreate fetches the session component
 * from Injector and, when none exists, restarts the app instead of injecting. Otherwise the
 * subclass injects its fields and a screen view is recorded under its analytics name.
 */
package es.sw.caminotool.app.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;

import es.sw.caminotool.di.Injector;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.utils.SystemUtils;
import es.sw.caminotool.utils.events.EventsUtils;

public abstract class BaseSessionFragment extends Fragment {

  @Override
  public void onCreate (@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SessionComponent component = Injector.sessionComponent();
    if (component == null) {
      // No session available, restart the application.
      SystemUtils.restartApp(getActivity());
    } else {
      makeInjection(component);
      EventsUtils.screenView(getActivity(), getAnalyticsName());
    }
  }

  protected abstract String getAnalyticsName();

  protected abstract void makeInjection(SessionComponent component);

  public void logDebug(String className, String method, String message) {
    // Formats the message as '[method] message', the same as logError.
    Log.d(className, '[' + method + "] " + message);
  }

  public void logError(String className, String method, String message) {
    Log.e(className, '[' + method + "] " + message);
  }
}

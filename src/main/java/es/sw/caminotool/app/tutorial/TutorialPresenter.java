/*
 * Sends tutorial analytics events through an AddEventUseCase and logs the outcome on the activity.
 * Success logs the event's name at debug level and failure logs the error code and message; cancel
 * passes through to the use case.
 */
package es.sw.caminotool.app.tutorial;

import es.sw.caminotool.app.base.Presenter;
import es.sw.caminotool.app.user.AddEventUseCase;
import es.sw.caminotool.domain.model.Event;
import es.sw.caminotool.domain.usecase.Callback;

class TutorialPresenter implements Presenter {

  private static final String TAG = "TutorialPresenter";

  /**
   * Held only for logging in the callbacks.
   */
  private TutorialActivity mActivity;
  private AddEventUseCase mAddEventUseCase;

  TutorialPresenter(TutorialActivity activity, AddEventUseCase addEventUseCase) {
    this.mActivity = activity;
    this.mAddEventUseCase = addEventUseCase;
  }

  void addEvent(Event event) {
    // addEvent returns nothing; the outcome is seen only in this callback, which logs it and does
    // not retry.
    mAddEventUseCase.add(event, new Callback<Event>() {
      @Override public void success(Event event) {
        mActivity.logDebug(TAG, "Event added: " + event.getName());
      }

      @Override public void error(String code, String message) {
        mActivity.logError(TAG, code, message);
      }
    });
  }

  @Override public void cancel() {
    mAddEventUseCase.cancel();
  }
}

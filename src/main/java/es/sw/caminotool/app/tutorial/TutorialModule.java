/*
 * Supplies TutorialActivity's presenter and the chain behind it: the presenter wraps an add-event
 * use case, which sends events through a repository built on a Retrofit API and a response
 * interceptor tied to the activity. Every binding here is activity-scoped, so one component builds
 * each object once. Executor, ExceptionFactory, Retrofit and SharedStorage are not provided here
 * and must come from the enclosing graph.
 */
package es.sw.caminotool.app.tutorial;

import dagger.Module;
import dagger.Provides;

import es.sw.caminotool.app.user.AddEventUseCase;
import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.data.api.rest.EventApiRest;
import es.sw.caminotool.data.client.EventsClientImpl;
import es.sw.caminotool.data.usecase.AddEventUseCaseImpl;
import es.sw.caminotool.di.ActivityScope;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import retrofit2.Retrofit;

@Module
public class TutorialModule {

  /**
   * The activity passed in from makeAccessInjection; both the presenter and the response
   * interceptor receive it.
   */
  private TutorialActivity mActivity;

  TutorialModule(TutorialActivity activity) {
    this.mActivity = activity;
  }

  @Provides @ActivityScope TutorialPresenter providePresenter(AddEventUseCase addEventUseCase) {
    return new TutorialPresenter(mActivity, addEventUseCase);
  }

  @Provides @ActivityScope
  AddEventUseCase provideAddEventUseCase(Executor executor, ExceptionFactory exceptionFactory,
      EventsRepository eventsRepository) {
    return new AddEventUseCaseImpl(executor, exceptionFactory, eventsRepository);
  }

  @Provides @ActivityScope
  EventsRepository provideEventsRepository(ResponseInterceptor responseInterceptor,
      Retrofit retrofit, SharedStorage storage) {
    // retrofit.create builds the EventApiRest implementation that the repository calls.
    return new EventsClientImpl(responseInterceptor, retrofit.create(EventApiRest.class), storage);
  }

  @Provides @ActivityScope ResponseInterceptor provideResponseInterceptor() {
    return new ResponseInterceptor(mActivity);
  }
}

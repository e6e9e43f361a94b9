/*
 * Dagger module that builds the shop picture chain for one grid activity: a REST client made from
 * Retrofit, a use case wrapping that client, and a presenter over the use case. The activity
 * passed in serves as the Context and is handed to the presenter and the response interceptor.
 * Every binding here is activity-scoped, so one component holds a single instance of each.
 */
package es.sw.caminotool.app.user.shop.picture;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import es.sw.caminotool.data.api.rest.PictureApiRest;
import es.sw.caminotool.data.client.PicturesClientImpl;
import es.sw.caminotool.data.usecase.PicturesUseCaseImpl;
import es.sw.caminotool.di.ActivityScope;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import retrofit2.Retrofit;

@Module
public class PictureModule {

    private ShopImagesGridActivity mActivity;

    PictureModule(ShopImagesGridActivity activity) {
        mActivity = activity;
    }

    @Provides
    public Context context() {
        // Binds the activity as the Context for anything in this graph that needs one.
        return mActivity;
    }

    @ActivityScope
    @Provides
    PicturePresenter providePresenter(PicturesUseCase picturesUseCase) {
        return new PicturePresenter(mActivity, picturesUseCase);
    }

    @ActivityScope
    @Provides
    PicturesUseCase providePicturesUseCase(Executor executor,
                                           ExceptionFactory exceptionFactory,
                                           PicturesClient picturesClient) {
        return new PicturesUseCaseImpl(executor, exceptionFactory, picturesClient);
    }

    @ActivityScope
    @Provides
    PicturesClient providePicturesClient(ResponseInterceptor responseInterceptor, Retrofit retrofit) {
        // Retrofit builds a working HTTP implementation of the PictureApiRest interface. The
        // Retrofit instance is not provided in this module, so it comes from the enclosing session
        // component.
        PictureApiRest api = retrofit.create(PictureApiRest.class);
        return new PicturesClientImpl(responseInterceptor, api);
    }

    @ActivityScope
    @Provides
    ResponseInterceptor provideResponseInterceptor() {
        return new ResponseInterceptor(mActivity);
    }

}

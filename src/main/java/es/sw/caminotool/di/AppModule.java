/*
 * Supplies application-wide Dagger bindings: the app instance passed in at construction, and a
 * singleton ExceptionFactory whose delegates are built from that app's string resources.
 */
package es.sw.caminotool.di;

import dagger.Module;
import dagger.Provides;

import es.sw.caminotool.CaminoToolApp;
import es.sw.caminotool.R;
import es.sw.caminotool.domain.error.BackendExceptionDelegate;
import es.sw.caminotool.domain.error.DefaultExceptionDelegate;
import es.sw.caminotool.domain.error.EmptyStorageExceptionDelegate;
import es.sw.caminotool.domain.error.IOExceptionDelegate;
import es.sw.caminotool.infraesctructure.errors.ExceptionDelegate;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Module
public class AppModule {
    /**
     * Set in the constructor; provideExceptionFactory reads its resources, so it must not be null.
     */
    private CaminoToolApp mApplication;

    public AppModule(CaminoToolApp application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    CaminoToolApp providesApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    ExceptionFactory provideExceptionFactory() {
        // The IO and empty-storage delegates take localized messages from resources, while the
        // backend and default delegates take no arguments.
        List<ExceptionDelegate> exceptionDelegates = new ArrayList<>();
        IOExceptionDelegate ioExceptionDelegate = new IOExceptionDelegate(mApplication.getResources().getString(R.string.io_exception_network));
        BackendExceptionDelegate backendExceptionDelegate = new BackendExceptionDelegate();
        EmptyStorageExceptionDelegate emptyStorageExceptionDelegate = new EmptyStorageExceptionDelegate(mApplication.getResources().getString(R.string.empty_storage_exception));
        DefaultExceptionDelegate defaultExceptionDelegate = new DefaultExceptionDelegate();
        // Delegates are added in the order empty storage, IO, backend, default, and
        // ExceptionFactory receives the list in that order, with the default delegate last.
        exceptionDelegates.add(emptyStorageExceptionDelegate);
        exceptionDelegates.add(ioExceptionDelegate);
        exceptionDelegates.add(backendExceptionDelegate);
        exceptionDelegates.add(defaultExceptionDelegate);
        return new ExceptionFactory(exceptionDelegates);
    }
}

package es.sw.caminotool.domain.usecase;

/**
 * Executor: it's in charge of configure the use case to be executed in the background thread
 * or in the main thread depending of what we need
 */
public interface Executor {

    void runInBackgroundThread(Runnable runInBackground);

    /**
     * UseCase delivers every result through this, never straight from the background runnable.
     */
    void runInMainThread(Runnable run);

}

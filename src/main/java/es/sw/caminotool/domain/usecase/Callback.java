package es.sw.caminotool.domain.usecase;

/**
 * To handle the result of the use case
 * @param <Success>
 */
public interface Callback <Success> {

    /**
     * Reached through Executor.runInMainThread, at most once per run, never after success.
     */
    void error(String code, String message);

    void success(Success values);

}

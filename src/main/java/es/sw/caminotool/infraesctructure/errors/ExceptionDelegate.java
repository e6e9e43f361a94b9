package es.sw.caminotool.infraesctructure.errors;

/**
 * Interface designed following the Delegate pattern to control the errors and handle it
 * depending of what error we are working with
 */
public interface ExceptionDelegate {

    /**
     * ExceptionFactory uses the first delegate in its list that returns true, so list order
     * decides which handles.
     */
    boolean canHandle(Exception exception);

    CustomError handle(DefaultException defaultException);

}

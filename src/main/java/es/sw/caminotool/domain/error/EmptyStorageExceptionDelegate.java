/*
 * Turns an EmptyStorageException into a CustomError whose code comes from the exception but whose
 * message is the fixed text given at construction.
 */
package es.sw.caminotool.domain.error;

import es.sw.caminotool.infraesctructure.android.session.EmptyStorageException;
import es.sw.caminotool.infraesctructure.errors.CustomError;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionDelegate;

public class EmptyStorageExceptionDelegate implements ExceptionDelegate {

    /**
     * Replaces the exception's own message in every error this delegate builds.
     */
    private String mError;

    public EmptyStorageExceptionDelegate(String error) {
        mError = error;
    }

    @Override
    public boolean canHandle(Exception exception) {
        return exception instanceof EmptyStorageException;
    }

    @Override
    public CustomError handle(DefaultException exception) {
        return new CustomError(exception.getCode(), mError);
    }
}

/*
 * Turns any DefaultException into a CustomError, copying its code and message unchanged.
 */
package es.sw.caminotool.domain.error;

import es.sw.caminotool.infraesctructure.errors.CustomError;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionDelegate;

public class DefaultExceptionDelegate implements ExceptionDelegate {


    @Override
    public boolean canHandle(Exception e) {
        // A null argument yields false, since instanceof is false for null.
        return e instanceof DefaultException;
    }

    @Override
    public CustomError handle(DefaultException exception) {
        return new CustomError(exception.getCode(), exception.getMessage());
    }
}

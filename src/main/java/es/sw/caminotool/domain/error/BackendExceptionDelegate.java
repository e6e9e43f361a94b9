/*
 * Maps exceptions of type ApiRestException to a CustomError that keeps the code and message
 * carried by the exception itself.
 */
package es.sw.caminotool.domain.error;

import es.sw.caminotool.data.ApiRestException;
import es.sw.caminotool.infraesctructure.errors.CustomError;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionDelegate;

public class BackendExceptionDelegate implements ExceptionDelegate {

    @Override
    public boolean canHandle(Exception exception) {
        // Matching is by type alone, so subclasses of ApiRestException are accepted too.
        return exception instanceof ApiRestException;
    }

    @Override
    public CustomError handle(DefaultException exception) {
        return new CustomError(exception.getCode(), exception.getMessage());
    }
}

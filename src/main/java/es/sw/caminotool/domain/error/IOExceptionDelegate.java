/*
 * Maps any IOException, including its subclasses, to a CustomError with the exception's code and a
 * fixed message supplied when the delegate is built.
 */
package es.sw.caminotool.domain.error;

import es.sw.caminotool.infraesctructure.errors.CustomError;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionDelegate;

import java.io.IOException;

public class IOExceptionDelegate implements ExceptionDelegate {

    private String mError;

    public IOExceptionDelegate(String error) {
        mError = error;
    }

    @Override
    public boolean canHandle(Exception exception) {
        return exception instanceof IOException;
    }

    @Override
    public CustomError handle(DefaultException exception) {
        // The exception's own message is ignored in favour of mError.
        return new CustomError(exception.getCode(), mError);
    }
}

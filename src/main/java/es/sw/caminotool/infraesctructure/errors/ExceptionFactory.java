/*
 * Maps a DefaultException to a CustomError by asking each delegate, in list order, whether it can
 * handle it. The first delegate that agrees produces the result, so list order decides precedence
 * when several match.
 */
package es.sw.caminotool.infraesctructure.errors;

import java.util.List;

public class ExceptionFactory {

    private List<ExceptionDelegate> mDelegates;

    public ExceptionFactory(List<ExceptionDelegate> delegates) {
        mDelegates = delegates;
    }

    public CustomError process(DefaultException defaultException) {
        ExceptionDelegate delegate = searchHandler(defaultException);
        if (delegate == null) {
            defaultException.printStackTrace();
            // With no matching delegate, the stack trace is printed and an unchecked exception is
            // thrown instead of returning a result.
            throw new UnsupportedOperationException("There isn't delegate to support this exception: " + defaultException.getMessage());
        }
        return delegate.handle(defaultException);
    }

    private ExceptionDelegate searchHandler(Exception exception) {
        for (ExceptionDelegate delegate: mDelegates) {
            if (delegate.canHandle(exception)) {
                return delegate;
            }
        }
        // Reached when the list is empty or no delegate accepts the exception.
        return null;
    }

}

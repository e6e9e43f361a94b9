/*
 * Feeds each kind of exception to ExceptionFactory and checks the CustomError it yields, as a use
 * case callback would receive it. The factory hands the exception to its delegates, and the
 * matching one decides the code and message. When no delegate accepts the exception, process
 * throws UnsupportedOperationException.
 */
package es.sw.caminotool.infraesctructure.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import es.sw.caminotool.data.ApiRestException;
import es.sw.caminotool.domain.error.BackendExceptionDelegate;
import es.sw.caminotool.domain.error.DefaultExceptionDelegate;
import es.sw.caminotool.domain.error.EmptyStorageExceptionDelegate;
import es.sw.caminotool.domain.error.IOExceptionDelegate;
import es.sw.caminotool.infraesctructure.android.session.EmptyStorageException;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The delegates in AppModule's order, each turning its exception into the error a callback gets. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionFactoryTest {

    /**
     * The storage and network delegates take the message they report in their constructors. The
     * backend and default delegates take their code and message from the exception itself.
     */
    private final ExceptionFactory mFactory = new ExceptionFactory(Arrays.<ExceptionDelegate>asList(
            new EmptyStorageExceptionDelegate("Nothing stored"),
            new IOExceptionDelegate("No network"),
            new BackendExceptionDelegate(),
            new DefaultExceptionDelegate()));

    @Test
    public void emptyStorageGivesTheStorageMessage() {
        // An empty-storage error has no code. Its message comes from the delegate, not from the
        // exception.
        CustomError error = mFactory.process(EmptyStorageException.getInstance());
        assertNull(error.getCode());
        assertEquals("Nothing stored", error.getMessage());
    }

    @Test
    public void backendErrorKeepsTheServerCodeAndMessage() {
        CustomError error = mFactory.process(new ApiRestException("113", "Update the app"));
        assertEquals("113", error.getCode());
        assertEquals("Update the app", error.getMessage());
    }

    @Test
    public void anyOtherErrorKeepsItsCodeAndMessage() {
        // The int overload of getInstance still yields a string code: 500 becomes "500".
        CustomError error = mFactory.process(DefaultException.getInstance(500, "Server down"));
        assertEquals("500", error.getCode());
        assertEquals("Server down", error.getMessage());
    }

    @Test(expected = UnsupportedOperationException.class)
    public void noDelegateForTheErrorFails() {
        // Only a backend delegate is given, so a DefaultException finds no delegate.
        new ExceptionFactory(Collections.<ExceptionDelegate>singletonList(new BackendExceptionDelegate()))
                .process(DefaultException.getInstance("1", "x"));
    }
}

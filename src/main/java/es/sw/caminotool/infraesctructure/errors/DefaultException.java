/*
 * Checked exception that carries an optional string code alongside its message; static factories
 * build it from string or int codes or by wrapping another exception. A wrapped IOException keeps
 * a code and its message, while any other wrapped exception becomes a bare instance with null code
 * and null message.
 */
package es.sw.caminotool.infraesctructure.errors;

import java.io.IOException;

/**
 * Class that models a custom exception
 */
public class DefaultException extends Exception {

    /**
     * Code assigned to every wrapped IOException.
     */
    public static final String IO_EXCEPTION = "999";

    private String code;

    public static DefaultException getInstance() {
        return new DefaultException();
    }

    public static DefaultException getInstance(String code, String message) {
        return new DefaultException(code, message);
    }

    public static DefaultException getInstance(int code, String message) {
        // The int is turned into text, for example 404 becomes "404".
        return new DefaultException(String.valueOf(code), message);
    }

    public static DefaultException getInstance(Exception e) {
        return handleException(e);
    }

    private static DefaultException handleException(Exception e) {
        if (e instanceof IOException) {
            return new DefaultException(IO_EXCEPTION, e.getMessage());
        }
        // The cause is not attached, so the original exception's message and type are lost.
        return new DefaultException();
    }

    protected DefaultException() {
        super();
    }

    protected DefaultException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}

package es.sw.caminotool.infraesctructure.errors;

/**
 * The code and the message that a use case hands to its callback's error.
 */
public class CustomError {

    private String code;
    private String message;

    public CustomError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

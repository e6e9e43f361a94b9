/*
 * Named error codes kept as string constants rather than numbers; the class holds no state.
 */
package es.sw.caminotool.domain.error;

public class ErrorCodes {

    public static final String IDENTITY_NOT_FOUND = "103";
    public static final String LIQUIDATION_ERROR_PENDING_LIQUIDATION = "106";
    public static final String REQUIRED_UPDATE = "113";
    public static final String DOWNLOAD_MAX_RESULTS = "115";

}

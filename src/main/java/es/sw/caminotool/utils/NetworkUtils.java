/*
 * Fixed backend API address, server credentials string and KML track URL shared as constants.
 */
package es.sw.caminotool.utils;

public class NetworkUtils {

    public static final String BACKEND_URL = "https://api.site.example/api/v1/";
    public static final String SERVER_CREDENTIALS = "YOUR_SERVER_CREDENTIALS";
    public static final String KML_URL = "https://www.site.example/tracks/frances.kml";

}

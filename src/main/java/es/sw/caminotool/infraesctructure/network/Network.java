/*
 * Declares connectivity queries: internet availability, the Wi-Fi SSID, and the network type as a
 * number or as a string.
 */
package es.sw.caminotool.infraesctructure.network;

public interface Network {

    boolean isInternetAvailable();

    String getCurrentWiFiSSID();

    int getNetworkType();

    String getNetworkTypeParam();
}

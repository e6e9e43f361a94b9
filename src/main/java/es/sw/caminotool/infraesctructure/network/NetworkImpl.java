/*
 * Answers connectivity questions by querying ConnectivityManager's active network on every call,
 * with nothing cached. The network type is decided by checking Wi-Fi first, then mobile data, and
 * otherwise reporting unknown. getNetworkTypeParam maps that number to a string constant.
 * getCurrentWiFiSSID reports an SSID only while the active network is Wi-Fi.
 */
package es.sw.caminotool.infraesctructure.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import es.sw.caminotool.utils.Utils;

public class NetworkImpl implements Network{

    /**
     * These are the string forms returned by getNetworkTypeParam, one for each numeric type below.
     */
    private static final String NETWORK_TYPE_UNKNOWN_VALUE = "network_unknown";
    private static final String NETWORK_TYPE_DATA_VALUE = "network_mobile_data";
    private static final String NETWORK_TYPE_WIFI_VALUE = "network_wifi";

    /**
     * These are the codes returned by getNetworkType.
     */
    public static final int NETWORK_TYPE_UNKNOWN = 0;
    public static final int NETWORK_TYPE_WIFI = 1;
    public static final int NETWORK_TYPE_DATA = 2;

    private Context mContext;

    public NetworkImpl(Context context) {
        mContext = context;
    }

    @Override
    public boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager)
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network means no network at all, so the result is false; a connection
        // still being set up counts as available.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        return isConnected;
    }

    @Override
    public String getCurrentWiFiSSID(){
        if (isConnectedToAWiFi(mContext)) {
            // WifiManager is obtained from the application context, not from the stored context.
            String ssid = ((WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID();
            if(Utils.isNotEmpty(ssid)) {
                // Android wraps SSIDs in double quotes, so for example "\"Home\"" becomes Home
                // here.
                ssid = ssid.replace("\"", "");
            }
            return ssid;
        }
        else{
            return  null;
        }
    }

    @Override
    public int getNetworkType(){
        // Wi-Fi is checked before mobile data, so a Wi-Fi active network always reports
        // NETWORK_TYPE_WIFI.
        if (isConnectedToAWiFi(mContext)) {
            return NETWORK_TYPE_WIFI;
        }
        else if(isConnectedToAData(mContext)){
            return NETWORK_TYPE_DATA;
        }
        else{
            return NETWORK_TYPE_UNKNOWN;
        }
    }

    @Override
    public String getNetworkTypeParam(){
        switch (getNetworkType()){
            // The default label shares the unknown branch, so any unexpected code yields the
            // unknown string.
            default:
            case NETWORK_TYPE_UNKNOWN:
                return NETWORK_TYPE_UNKNOWN_VALUE;
            case NETWORK_TYPE_DATA:
                return NETWORK_TYPE_DATA_VALUE;
            case NETWORK_TYPE_WIFI:
                return NETWORK_TYPE_WIFI_VALUE;
        }
    }

    /**
     * Checks if the device is connected to a Wi-Fi
     */
    private static boolean isConnectedToAWiFi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Only the type of the active network is compared here; its connected state is not
        // checked.
        return activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Checks if the device is connected to a mobile data
     */
    private static boolean isConnectedToAData(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}

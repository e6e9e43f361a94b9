/*
 * Logs a user in with an identity and password by sending them to the remote client. The request
 * also carries the location and the connection and device details read at call time. There is no
 * offline fallback, and the network object is used only to read the connection type and Wi-Fi
 * SSID, not to check connectivity first.
 */
package es.sw.caminotool.data.repository;

import android.content.Context;

import es.sw.caminotool.app.login.LoginWithIdentityRepository;
import es.sw.caminotool.data.client.LoginWithIdentityClient;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.infraesctructure.network.Network;
import es.sw.caminotool.utils.SystemUtils;

public class LoginWithIdentityRepositoryImpl implements LoginWithIdentityRepository {

    private Context mContext;
    private Network mNetwork;
    private LoginWithIdentityClient mLoginWithIdentityClient;

    public LoginWithIdentityRepositoryImpl(
            Context context,
            Network network,
            LoginWithIdentityClient loginWithIdentityClient) {

        mContext = context;
        mNetwork = network;
        mLoginWithIdentityClient = loginWithIdentityClient;
    }

    @Override
    public User loginWithIdentity(String identity, String password, Location location) throws DefaultException {

        // These values are read fresh on every login. A change of network between calls shows up
        // in the next request.
        String connectionType = mNetwork.getNetworkTypeParam();
        String connectionNameWiFi = mNetwork.getCurrentWiFiSSID();
        String deviceId = SystemUtils.getUniqueIdentifier(mContext);
        String operatingSystem = SystemUtils.getOperatingSystem();
        String androidVersion = SystemUtils.getAndroidReleaseNumber();
        String brand = SystemUtils.getDeviceManufacturer();
        String model = SystemUtils.getDeviceModel();
        String appVersion = SystemUtils.getAppVersion();

        // Eleven arguments are passed by position, and all of them are Strings except location.
        // The order must match the client's signature exactly, or values will land in the wrong
        // fields without a compile error.
        return mLoginWithIdentityClient.loginWithIdentity(
                identity,
                password,
                connectionType,
                connectionNameWiFi,
                location,
                deviceId,
                operatingSystem,
                androidVersion,
                brand,
                model,
                appVersion
        );
    }
}

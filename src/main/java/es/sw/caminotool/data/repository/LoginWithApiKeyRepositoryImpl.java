/*
 * Logs a user in with an API token. When online, it collects connection details (network type and
 * current Wi-Fi SSID) and device details from SystemUtils, then sends them with the token and
 * location to the remote client. When offline, it falls back to the DAO.
 */
package es.sw.caminotool.data.repository;

import android.content.Context;

import es.sw.caminotool.app.splash.LoginWithApiKeyRepository;
import es.sw.caminotool.data.client.LoginWithApiKeyClient;
import es.sw.caminotool.data.dao.LoginWithApiKeyDAO;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.infraesctructure.network.Network;
import es.sw.caminotool.utils.SystemUtils;

public class LoginWithApiKeyRepositoryImpl implements LoginWithApiKeyRepository {

    private Context mContext;
    private Network mNetwork;
    private LoginWithApiKeyClient mClient;
    private LoginWithApiKeyDAO mDAO;

    public LoginWithApiKeyRepositoryImpl(
            Context context,
            Network network,
            LoginWithApiKeyClient client,
            LoginWithApiKeyDAO DAO) {

        mContext = context;
        mNetwork = network;
        mClient = client;
        mDAO = DAO;
    }

    @Override
    public User loginWithApiKey(String api_token, Location location) throws DefaultException {

        // Connectivity is checked once per call. The connection and device details below are
        // gathered only on the online path.
        if (mNetwork.isInternetAvailable()) {

            String connectionType = mNetwork.getNetworkTypeParam();
            String connectionNameWiFi = mNetwork.getCurrentWiFiSSID();
            // The device identifier is the only detail that needs the context kept by the
            // constructor.
            String deviceId = SystemUtils.getUniqueIdentifier(mContext);
            String operatingSystem = SystemUtils.getOperatingSystem();
            String androidVersion = SystemUtils.getAndroidReleaseNumber();
            String brand = SystemUtils.getDeviceManufacturer();
            String model = SystemUtils.getDeviceModel();
            String appVersion = SystemUtils.getAppVersion();

            // The arguments are positional and all of them are Strings except location. Their
            // order must mirror the client's parameter list, because a swap would still compile.
            return mClient.loginWithApiKey(
                    api_token,
                    connectionType,
                    connectionNameWiFi,
                    location,
                    deviceId,
                    operatingSystem,
                    androidVersion,
                    brand,
                    model,
                    appVersion);
        } else {
            // The offline call takes no arguments, so the token and location are not passed to the
            // DAO. The result is whatever user the DAO returns.
            return mDAO.loginWithApiKey();
        }
    }
}

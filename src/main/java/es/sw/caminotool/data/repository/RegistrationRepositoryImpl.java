/*
 * Registers a new user by forwarding the form fields (names, email, telephone, password, dni,
 * country) and the location to the remote client. The request also carries connection and device
 * details gathered at call time. There is no connectivity check or local fallback, so every
 * registration goes to the client, and any DefaultException it throws reaches the caller.
 */
package es.sw.caminotool.data.repository;

import android.content.Context;

import es.sw.caminotool.app.login.RegistrationRepository;
import es.sw.caminotool.data.client.RegistrationClient;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.infraesctructure.network.Network;
import es.sw.caminotool.utils.SystemUtils;

public class RegistrationRepositoryImpl implements RegistrationRepository {

    private Context mContext;
    private Network mNetwork;
    private RegistrationClient mRegistrationClient;

    public RegistrationRepositoryImpl(
            Context context,
            Network network,
            RegistrationClient registrationClient) {

        mContext = context;
        mNetwork = network;
        mRegistrationClient = registrationClient;
    }


    @Override
    public User register(
            String firstName,
            String lastName,
            String email,
            String telephone,
            String password,
            String dni,
            String country,
            Location location
    ) throws DefaultException {


        // The network object is read only for the type parameter and the Wi-Fi SSID. SystemUtils
        // supplies the device identifier (from the context), the operating system, the Android
        // release, the manufacturer, the model and the app version.
        String connectionType = mNetwork.getNetworkTypeParam();
        String connectionNameWiFi = mNetwork.getCurrentWiFiSSID();
        String deviceId = SystemUtils.getUniqueIdentifier(mContext);
        String operatingSystem = SystemUtils.getOperatingSystem();
        String androidVersion = SystemUtils.getAndroidReleaseNumber();
        String brand = SystemUtils.getDeviceManufacturer();
        String model = SystemUtils.getDeviceModel();
        String appVersion = SystemUtils.getAppVersion();

        // Sixteen arguments are passed by position, and all of them are Strings except location.
        // The order must mirror the client's parameter list, or values will land in the wrong
        // fields without a compile error.
        return mRegistrationClient.register(
                firstName,
                lastName,
                email,
                telephone,
                password,
                dni,
                country,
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

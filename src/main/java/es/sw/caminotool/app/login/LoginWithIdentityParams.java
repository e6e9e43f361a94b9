/*
 * Holds a login-with-identity request: the provider id and the caller's location. The constructor
 * fixes providerName to the Google constant, so callers cannot choose another provider.
 */
package es.sw.caminotool.app.login;

import es.sw.caminotool.infraesctructure.location.Location;

public class LoginWithIdentityParams {
    private static final String PROVIDER_GOOGLE = "google_oauth2";

    private String providerId;
    private String providerName;
    private Location location;

    public LoginWithIdentityParams(String providerId, Location location) {
        this.providerId = providerId;
        providerName = PROVIDER_GOOGLE;
        this.location = location;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public Location getLocation() {
        return location;
    }
}

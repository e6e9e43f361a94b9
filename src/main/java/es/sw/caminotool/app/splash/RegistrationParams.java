/*
 * Holds every field of a registration request: profile data, provider id and token, and location.
 * The provider name is not a constructor argument; it is always set to the Google constant, as in
 * LoginWithIdentityParams.
 */
package es.sw.caminotool.app.splash;

import es.sw.caminotool.infraesctructure.location.Location;

public class RegistrationParams {
    /**
     * Same value as the constant in LoginWithIdentityParams, so both requests carry the same
     * provider name.
     */
    private static final String PROVIDER_GOOGLE = "google_oauth2";

    private String fistName;
    private String lastName;
    private String email;
    private String avatarUrl;
    private String providerId;
    private String providerToken;
    private String providerName;
    private Location location;

    /**
     * Argument order matches RegistrationUseCase.register without the callback, so a caller can
     * pass its arguments straight through. All fields are set once here, and only getters follow.
     */
    public RegistrationParams(String fistName, String lastName, String email, String avatarUrl,
                              String providerId, String providerToken,
                              Location location) {
        this.fistName = fistName;
        this.lastName = lastName;
        this.email = email;
        this.avatarUrl = avatarUrl;
        this.providerId = providerId;
        this.providerToken = providerToken;
        this.providerName = PROVIDER_GOOGLE;
        this.location = location;
    }

    /**
     * Returns the first constructor argument under its field name fistName.
     */
    public String getFistName() {
        return fistName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderToken() {
        return providerToken;
    }

    public Location getLocation() {
        return location;
    }
}

/*
 * Carries only the location for an API-key login request; the key itself is not part of it.
 */
package es.sw.caminotool.app.splash;

import es.sw.caminotool.infraesctructure.location.Location;

public class LoginWithApiKeyParams {
    private Location location;

    public LoginWithApiKeyParams(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}

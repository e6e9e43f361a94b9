/*
 * Immutable pair of a verification and a location, passed together to
 * VerificationSendDataUseCase.sendVerification. Both fields are set only in the constructor, with
 * no null checks.
 */
package es.sw.caminotool.app.user.verification;

import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.infraesctructure.location.Location;

public class VerificationParams{

    private Verification verification;
    private Location location;

    public VerificationParams(Verification verification, Location location) {
        this.verification = verification;
        this.location = location;
    }

    public Verification getVerification() {
        return verification;
    }

    public Location getLocation() {
        return location;
    }
}

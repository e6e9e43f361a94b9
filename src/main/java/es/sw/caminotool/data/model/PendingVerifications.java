/*
 * Keeps a list of Verification objects as a Session entry under the PendingVerifications key. The
 * list is serialized as Gson JSON of the whole object and restored by replacing it with the parsed
 * one.
 */
package es.sw.caminotool.data.model;

import com.google.gson.Gson;

import es.sw.caminotool.infraesctructure.android.session.Session;

import java.util.ArrayList;
import java.util.List;

public class PendingVerifications implements Session {

    public static final String KEY = "PendingVerifications";

    private List<Verification> verifications = new ArrayList<>();

    public PendingVerifications() {}

    public PendingVerifications(List<Verification> verifications) {
        this.verifications = verifications;
    }

    public List<Verification> getVerifications() {
        return verifications;
    }

    public void add(Verification verification) {
        verifications.add(verification);
    }

    /**
     * Removes by index only the first entry whose compare returns true. Returning right after the
     * removal stops the for-each loop over a list it just changed, which would otherwise throw
     * ConcurrentModificationException on the next step.
     */
    public void remove(Verification verification) {
        int i = 0;
        for (Verification v : verifications) {
            if (v.compare(verification)) {
                verifications.remove(i);
                return;
            }
            i++;
        }
    }

    @Override
    public String serialize() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public void deserialize(String json) {
        Gson gson = new Gson();
        verifications = gson.fromJson(json, PendingVerifications.class).getVerifications();
    }

    @Override
    public String key() {
        return KEY;
    }
}

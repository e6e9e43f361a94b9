/*
 * Event carrying one KML URL string, stored as given.
 */
package es.sw.caminotool.utils.bus;

public class ShowUserActiveKmlEvent {

    private String kmlUrl;

    public ShowUserActiveKmlEvent(String kmlUrl) {
        this.kmlUrl = kmlUrl;
    }

    public String getKmlUrl() {
        return kmlUrl;
    }
}

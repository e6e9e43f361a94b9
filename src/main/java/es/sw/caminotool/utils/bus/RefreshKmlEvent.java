/*
 * Carries no data; the event type alone is the signal.
 */
package es.sw.caminotool.utils.bus;

public class RefreshKmlEvent {
    public RefreshKmlEvent() {
    }
}

/*
 * Carries no data; the event type alone is the signal.
 */
package es.sw.caminotool.utils.bus;

public class DataDownloadEvent {

    public DataDownloadEvent() {
    }
}

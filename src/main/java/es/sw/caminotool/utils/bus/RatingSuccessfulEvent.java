/*
 * Event with no fields; subscribers react to its type only.
 */
package es.sw.caminotool.utils.bus;

public class RatingSuccessfulEvent {

    public RatingSuccessfulEvent() {
    }
}

/*
 * Declares no members of its own; all of them come from EventsRepository.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.app.user.EventsRepository;

public interface EventsClient extends EventsRepository {

}

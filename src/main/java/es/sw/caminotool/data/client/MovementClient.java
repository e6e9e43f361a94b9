/*
 * Adds no members; everything is inherited from MovementRepository.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.app.user.profile.MovementRepository;

public interface MovementClient extends MovementRepository {

}

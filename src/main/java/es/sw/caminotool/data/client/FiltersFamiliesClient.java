/*
 * Declares nothing itself; all methods come from FiltersFamiliesRepository.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.app.user.home.FiltersFamiliesRepository;

public interface FiltersFamiliesClient extends FiltersFamiliesRepository {

}

/*
 * No members of its own; everything comes from FiltersPropertiesRepository.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.app.user.home.FiltersPropertiesRepository;

public interface FiltersPropertiesClient extends FiltersPropertiesRepository {

}

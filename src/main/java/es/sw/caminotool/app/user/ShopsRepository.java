/*
 * Query contract for shops. Each call returns a Paginated<Shops> or throws DefaultException.
 */
package es.sw.caminotool.app.user;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.data.model.Filters;
import es.sw.caminotool.data.model.Pagination;
import es.sw.caminotool.domain.model.Shops;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.repository.Repository;

import java.util.Map;

public interface ShopsRepository extends Repository {

    /**
     * Takes no Pagination, unlike the overload below, which pages with an explicit Pagination.
     */
    Paginated<Shops> getAllShops(String search, Filters filters) throws DefaultException;

    Paginated<Shops> getShops(String search, Filters filters, Pagination pagination) throws DefaultException;

    /**
     * The boxed Integer and Double parameters accept null, and what null means is left to the
     * implementation.
     */
    Paginated<Shops> getShops(String search, int id, Integer type, Double latitude, Double longitude) throws DefaultException;

    Paginated<Shops> getShops(String search, Map<String, String> categoryMap, Double latitude, Double longitude) throws DefaultException;

}

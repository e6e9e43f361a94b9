/*
 * Runs the map's shop search through its use case, repository, client and DAO against the stub
 * server. With one item per page, two matching shops come back as two pages. Paging values are
 * read from what the server sends with each page. Each call to get asks for a single page number,
 * so the test issues two calls to walk both pages.
 */
package es.sw.caminotool.data.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.app.user.home.map.ShopsParams;
import es.sw.caminotool.data.ServerTestBase;
import es.sw.caminotool.data.api.rest.ShopApiRest;
import es.sw.caminotool.data.client.ShopsClientImpl;
import es.sw.caminotool.data.dao.ShopsDAOImpl;
import es.sw.caminotool.data.model.Filters;
import es.sw.caminotool.data.model.Pagination;
import es.sw.caminotool.data.repository.ShopsRepositoryImpl;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.domain.model.Shops;
import es.sw.caminotool.infraesctructure.location.Location;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The map's shop search, wired as MapModule wires it. */
public class ShopSearchTest extends ServerTestBase {

    @Test
    public void filteredSearchInAnAreaGivesShopsAndThePagesFromTheHeaders() {
        // The stub server returns one shop per page, so the two matches need two pages.
        data().perPage = 1;
        ShopsUseCaseImpl useCase = new ShopsUseCaseImpl(executor(), exceptionFactory(), storage(),
                new ShopsRepositoryImpl(network(), new ShopsClientImpl(responseInterceptor(), signedRetrofit().create(ShopApiRest.class)),
                        new ShopsDAOImpl(context())));
        // accommodation or restaurants on the French Way, around Sarria, cheapest first
        Filters filters = new Filters(null, null, Arrays.asList(new IdName(2, "Accommodation"), new IdName(19, "Restaurant")),
                new ArrayList<>(), Arrays.asList(new IdName(201, "French Way")), 0, new IdName(Filters.SORT_PARAM_MIN_PRICE_INDEX, "Price"),
                null, new Location(42.70d, -7.50d), new Location(42.80d, -7.30d));

        Outcome<Paginated<Shops>> first = await(callback -> useCase.get(new ShopsParams(filters, new Pagination(1), ShopsParams.SEARCH_TYPE_NORMAL), callback));
        assertNull(first.message, first.code);
        // 2 items at 1 per page give 2 pages.
        assertEquals(2, first.value.getTotalItems());
        assertEquals(2, first.value.getTotalPages());
        assertEquals(1, first.value.getNumItemPerPage());
        assertTrue(first.value.isFirstPage());
        assertEquals(1, first.value.getItems().getShops().size());
        // With the minimum-price sort, this shop comes first.
        assertEquals("Restaurante O Camiño", first.value.getItems().getShops().get(0).getName());

        // The same filters are sent again with only the page number changed. The server must
        // therefore keep the order stable across pages.
        Outcome<Paginated<Shops>> second = await(callback -> useCase.get(new ShopsParams(filters, new Pagination(2), ShopsParams.SEARCH_TYPE_NORMAL), callback));
        assertEquals(2, second.value.getCurrentPage());
        assertTrue(second.value.isLastPage());
        assertFalse(second.value.isFirstPage());
        // Page 2 holds the other match, shop 1. The shop on page 1 has the same name as shop 2,
        // which OperationsTest verifies against.
        assertEquals(1, second.value.getItems().getShops().get(0).getId().intValue());
    }
}

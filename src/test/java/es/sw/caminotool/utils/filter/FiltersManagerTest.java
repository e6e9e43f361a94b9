/*
 * Exercises the FiltersManager singleton: saving a filters-screen choice, producing the query
 * string, reading filters back from a parsed query string, the overview labels, the default sort
 * and clearing. The screen passes positions in the saved family, property and route lists, and the
 * manager turns these into ids and names. The saved filters are also readable through
 * SharedStorage. Each test first resets the singleton and loads the same catalogues.
 */
package es.sw.caminotool.utils.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import es.sw.caminotool.data.model.Filters;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.utils.Utils;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The current filters: saved from the filters screen, read back from a query string, cleared. */
@RunWith(RobolectricTestRunner.class)
public class FiltersManagerTest {

    private Context mContext;
    private FiltersManager mManager;

    @Before
    public void setUp() throws Exception {
        // A fresh singleton per test, bound to this test's application
        Field instance = FiltersManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        mContext = RuntimeEnvironment.getApplication();
        mManager = FiltersManager.getInstance();
        mManager.getSorts(mContext);
        // The screen passes positions in these lists. Families 0, 1 and 2 are ids 1, 2 and 3,
        // property 0 is id 10, and route 0 is id 30.
        mManager.saveFamilies(Arrays.asList(new IdName(1, "Hostels"), new IdName(2, "Bars"), new IdName(3, "Pharmacies")));
        mManager.saveProperties(Collections.singletonList(new IdName(10, "Wifi")));
        mManager.saveRoutes(Collections.singletonList(new IdName(30, "French Way")));
    }

    private void saveFiltersScreenChoice() {
        // Family positions [0, 2] give ids 1 and 3. Property position 0 gives 10 and route
        // position 0 gives 30. The remaining arguments appear as max_min_price=12, location=Leon
        // and the flag values in the query below.
        mManager.saveFilters("camino frances", Arrays.asList(0, 2), Collections.singletonList(0),
                Collections.singletonList(0), Filters.SORT_PARAM_MIN_PRICE_INDEX, true, true, 12,
                "Leon", null, true);
    }

    @Test
    public void savedFiltersGiveTheQueryStringAndAreReadBackFromIt() {
        saveFiltersScreenChoice();
        // Route 30 is sent inside property_ids together with property 10, and the space in the
        // text stays literal.
        String query = "text=camino frances&family_ids=1,3&property_ids=10,30&max_min_price=12"
                + "&max_distance_to_way=1000&can_validate_tickets=true&order=min_price&location=Leon&only_favorites=true";
        assertEquals(query, mManager.getQueryStringFilters());
        // The map presenter reads the same filters from SharedStorage
        assertEquals("1,3", new SharedStorage(mContext).getFilters().getFamiliesParam());

        mManager.clearFilters();
        // The ids in the query are looked up again in the saved catalogues. This is how id 3 gets
        // its name back, and it is why the same query string comes out.
        mManager.setParams(mContext, Utils.getQueryMap(query));
        Filters filters = mManager.getFilters();
        assertEquals(query, mManager.getQueryStringFilters());
        assertEquals("Pharmacies", filters.getFamilies().get(1).getName());
        assertEquals("Wifi", filters.getProperties().get(0).getName());
        assertEquals("French Way", filters.getRoutes().get(0).getName());
        assertEquals(Filters.SORT_PARAM_MIN_PRICE_INDEX, filters.getSort().getId());
    }

    @Test
    public void overviewShowsTheFirstChosenFilters() {
        mManager.saveFilters("camino frances", Arrays.asList(0, 2), Collections.singletonList(0),
                Collections.<Integer>emptyList(), Filters.SORT_PARAM_DISTANCE_INDEX, false, null, 0,
                null, null, false);
        // The text is quoted with its space encoded as +, followed by the two family names.
        // Property Wifi does not appear in this overview.
        assertEquals(Arrays.asList("\"camino+frances\"", "Hostels", "Pharmacies"), mManager.getOverview(mContext));
    }

    @Test
    public void sortDefaultsToDistance() {
        // With nothing saved, the sort is distance.
        Filters filters = mManager.getFilters();
        assertEquals(Filters.SORT_PARAM_DISTANCE, filters.getSortParam());
        assertEquals(Filters.SORT_PARAM_DISTANCE_INDEX, filters.getSort().getId());
        assertEquals("Distance", filters.getSort().getName());
        // Distance is at position 1 of the sort options.
        assertEquals(1, filters.getSortSelectedOption(mManager.getSorts(mContext)));
        // An empty filter set still sends the default order.
        assertEquals("order=distance", mManager.getQueryStringFilters());
    }

    @Test
    public void clearFiltersLeavesNoFilters() {
        saveFiltersScreenChoice();
        mManager.clearFilters();
        // Clearing also removes what SharedStorage holds, which the map presenter reads.
        assertNull(new SharedStorage(mContext).getFilters());
        assertTrue(mManager.getFilters().getFamilies().isEmpty());
        assertTrue(mManager.getOverview(mContext).isEmpty());
    }
}

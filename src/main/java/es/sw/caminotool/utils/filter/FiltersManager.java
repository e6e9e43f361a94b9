package es.sw.caminotool.utils.filter;

import android.content.Context;

import es.sw.caminotool.R;
import es.sw.caminotool.data.model.Filters;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the search filters of the whole app: the catalogues of families, properties and routes
 * that the filters are chosen from, the sort options, and the current Filters. The current
 * Filters live in SharedStorage, the same place the map presenter reads them from; the storage is
 * reached through the first Context the manager is handed (getSorts, setParams, getOverview), and
 * until then the Filters are kept in memory only.
 */
public class FiltersManager {

    /**
     * Keys of a filters query string, the same names as the shops/search parameters.
     */
    public static final String PARAM_TEXT = "text";
    public static final String PARAM_FAMILY_IDS = "family_ids";
    public static final String PARAM_PROPERTY_IDS = "property_ids";
    public static final String PARAM_MAX_MIN_PRICE = "max_min_price";
    public static final String PARAM_MAX_DISTANCE_TO_WAY = "max_distance_to_way";
    public static final String PARAM_CAN_VALIDATE_TICKETS = "can_validate_tickets";
    public static final String PARAM_ORDER = "order";
    public static final String PARAM_LOCATION = "location";
    public static final String PARAM_ONLY_FAVORITES = "only_favorites";

    // The distance the search sends when the distance filter is on (see ShopsClientImpl)
    private static final int MAX_DISTANCE_TO_WAY = 1000;

    private static FiltersManager sInstance;

    private SharedStorage mSharedStorage;
    private Filters mFilters;
    private List<IdName> mFamilies;
    private List<IdName> mProperties;
    private List<IdName> mRoutes;
    private List<IdName> mSorts;

    public static synchronized FiltersManager getInstance() {
        if (sInstance == null) {
            sInstance = new FiltersManager();
        }
        return sInstance;
    }

    private FiltersManager() {
    }

    public void saveFamilies(List<IdName> families) {
        mFamilies = families;
    }

    public List<IdName> getFamilies() {
        return mFamilies;
    }

    public void saveProperties(List<IdName> properties) {
        mProperties = properties;
    }

    public List<IdName> getProperties() {
        return mProperties;
    }

    public void saveRoutes(List<IdName> routes) {
        mRoutes = routes;
    }

    public List<IdName> getRoutes() {
        return mRoutes;
    }

    /**
     * The four sort options, each with the id of its Filters.SORT_PARAM_*_INDEX, in that order, so
     * an option's position is also its id.
     */
    public List<IdName> getSorts(Context context) {
        bindStorage(context);
        List<IdName> sorts = new ArrayList<>();
        sorts.add(new IdName(Filters.SORT_PARAM_RATING_INDEX, context.getString(R.string.filters_sort_rating)));
        sorts.add(new IdName(Filters.SORT_PARAM_DISTANCE_INDEX, context.getString(R.string.filters_sort_distance)));
        sorts.add(new IdName(Filters.SORT_PARAM_MIN_PRICE_INDEX, context.getString(R.string.filters_sort_min_price)));
        sorts.add(new IdName(Filters.SORT_PARAM_AWARD_INDEX, context.getString(R.string.filters_sort_award)));
        mSorts = sorts;
        return sorts;
    }

    /**
     * Sort by distance, the option Filters falls back to. Its name is known once getSorts has run.
     */
    public IdName getDefaultSort() {
        return getSort(Filters.SORT_PARAM_DISTANCE_INDEX);
    }

    /**
     * The current filters; empty filters when none are saved.
     */
    public Filters getFilters() {
        Filters filters = loadFilters();
        return filters != null ? filters : new Filters();
    }

    public void setFilters(Filters filters) {
        mFilters = filters;
        if (mSharedStorage != null) {
            mSharedStorage.saveFilters(filters);
        }
    }

    public void clearFilters() {
        mFilters = null;
        if (mSharedStorage != null) {
            mSharedStorage.clearFilters();
        }
    }

    /**
     * Saves the filters chosen on the filters screen as the current ones. Families, properties and
     * routes come as positions in getFamilies(), getProperties() and getRoutes(), the same
     * positions Filters.get*SelectedOptions gives; the sort as a position in getSorts(). The map
     * area of the current filters is kept.
     *
     * @param text          free text to search, or null
     * @param distance      only shops close to the way
     * @param canValidate   only shops that can validate tickets
     * @param minPrice      highest minimum price; null or 0 for none
     * @param textZone      zone (place) text, or null
     * @param userLocation  where the user is, or null
     * @param onlyFavorites only the user's favourites
     */
    public void saveFilters(String text, List<Integer> familyPositions, List<Integer> propertyPositions,
                            List<Integer> routePositions, int sortPosition, Boolean distance,
                            Boolean canValidate, Integer minPrice, String textZone,
                            Location userLocation, Boolean onlyFavorites) {
        Filters current = getFilters();
        setFilters(new Filters(text,
                getSelected(mFamilies, familyPositions),
                getSelected(mProperties, propertyPositions),
                getSelected(mRoutes, routePositions),
                minPrice != null ? minPrice : 0,
                distance,
                canValidate,
                getSort(sortPosition),
                current.getSouthwest(),
                current.getNortheast(),
                textZone,
                userLocation,
                // The overview shows the favourites chip for any non-null value
                Boolean.TRUE.equals(onlyFavorites) ? Boolean.TRUE : null));
    }

    /**
     * The current filters as a query string of the search's parameters, such as
     * "text=albergue&family_ids=1,2&order=distance". Values are not encoded: Utils.getQueryMap
     * reads them back as they are.
     */
    public String getQueryStringFilters() {
        Filters filters = getFilters();
        StringBuilder query = new StringBuilder();
        if (Utils.isNotEmpty(filters.getText())) {
            appendParam(query, PARAM_TEXT, filters.getText().trim());
        }
        if (filters.getFamiliesParam() != null) {
            appendParam(query, PARAM_FAMILY_IDS, filters.getFamiliesParam());
        }
        if (filters.getPropertiesParam() != null) {
            appendParam(query, PARAM_PROPERTY_IDS, filters.getPropertiesParam());
        }
        if (filters.getMinPrice() > 0) {
            appendParam(query, PARAM_MAX_MIN_PRICE, String.valueOf(filters.getMinPrice()));
        }
        if (Boolean.TRUE.equals(filters.isDistance())) {
            appendParam(query, PARAM_MAX_DISTANCE_TO_WAY, String.valueOf(MAX_DISTANCE_TO_WAY));
        }
        if (Boolean.TRUE.equals(filters.isCanValidate())) {
            appendParam(query, PARAM_CAN_VALIDATE_TICKETS, String.valueOf(true));
        }
        appendParam(query, PARAM_ORDER, filters.getSortParam());
        if (Utils.isNotEmpty(filters.getTextZone())) {
            appendParam(query, PARAM_LOCATION, filters.getTextZone().trim());
        }
        if (Boolean.TRUE.equals(filters.getOnlyFavorites())) {
            appendParam(query, PARAM_ONLY_FAVORITES, String.valueOf(true));
        }
        return query.toString();
    }

    /**
     * Makes the search parameters of a quick search or a push (the keys of getQueryStringFilters)
     * the current filters, so the chips and the filters screen show them. Ids are named from the
     * catalogues; property_ids holds routes too.
     */
    public void setParams(Context context, Map<String, String> params) {
        getSorts(context);
        Filters current = getFilters();
        List<IdName> families = new ArrayList<>();
        List<IdName> properties = new ArrayList<>();
        List<IdName> routes = new ArrayList<>();
        for (int id : parseIds(params.get(PARAM_FAMILY_IDS))) {
            families.add(find(mFamilies, id, true));
        }
        for (int id : parseIds(params.get(PARAM_PROPERTY_IDS))) {
            IdName route = find(mRoutes, id, false);
            if (route != null) {
                routes.add(route);
            } else {
                properties.add(find(mProperties, id, true));
            }
        }
        setFilters(new Filters(params.get(PARAM_TEXT),
                families,
                properties,
                routes,
                parseInt(params.get(PARAM_MAX_MIN_PRICE)),
                params.containsKey(PARAM_MAX_DISTANCE_TO_WAY) ? Boolean.TRUE : null,
                parseBoolean(params.get(PARAM_CAN_VALIDATE_TICKETS)),
                getSortByParam(params.get(PARAM_ORDER)),
                current.getSouthwest(),
                current.getNortheast(),
                params.get(PARAM_LOCATION),
                current.getUserLocation(),
                parseBoolean(params.get(PARAM_ONLY_FAVORITES))));
    }

    /**
     * Marks whether the current filters search the visible map area. Nothing is saved when there
     * are no current filters.
     */
    public void setSearchByArea(boolean searchByArea) {
        Filters filters = loadFilters();
        if (filters != null) {
            filters.setSearchByArea(searchByArea);
            setFilters(filters);
        }
    }

    /**
     * The chips of the current filters, as Filters.getOverview gives them.
     */
    public List<String> getOverview(Context context) {
        bindStorage(context);
        return getFilters().getOverview(context);
    }

    private void bindStorage(Context context) {
        if (mSharedStorage == null && context != null) {
            mSharedStorage = new SharedStorage(context.getApplicationContext());
            if (mFilters != null) {
                mSharedStorage.saveFilters(mFilters);
            }
        }
    }

    private Filters loadFilters() {
        if (mSharedStorage != null) {
            mFilters = mSharedStorage.getFilters();
        }
        return mFilters;
    }

    private IdName getSort(int id) {
        if (mSorts != null) {
            for (IdName sort : mSorts) {
                if (sort.getId() == id) {
                    return sort;
                }
            }
        }
        return new IdName(id, null);
    }

    private IdName getSortByParam(String order) {
        if (Filters.SORT_PARAM_RATING.equals(order)) {
            return getSort(Filters.SORT_PARAM_RATING_INDEX);
        } else if (Filters.SORT_PARAM_MIN_PRICE.equals(order)) {
            return getSort(Filters.SORT_PARAM_MIN_PRICE_INDEX);
        } else if (Filters.SORT_PARAM_AWARD.equals(order)) {
            return getSort(Filters.SORT_PARAM_AWARD_INDEX);
        }
        return getDefaultSort();
    }

    private static List<IdName> getSelected(List<IdName> options, List<Integer> positions) {
        List<IdName> selected = new ArrayList<>();
        if (options != null && positions != null) {
            for (Integer position : positions) {
                if (position != null && position >= 0 && position < options.size()) {
                    selected.add(options.get(position));
                }
            }
        }
        return selected;
    }

    /**
     * The catalogue entry with this id. An id the catalogue lacks gives null, or, with
     * orIdOnly, an entry named by the id itself.
     */
    private static IdName find(List<IdName> options, int id, boolean orIdOnly) {
        if (options != null) {
            for (IdName option : options) {
                if (option.getId() == id) {
                    return option;
                }
            }
        }
        return orIdOnly ? new IdName(id, String.valueOf(id)) : null;
    }

    private static List<Integer> parseIds(String ids) {
        List<Integer> list = new ArrayList<>();
        if (Utils.isNotEmpty(ids)) {
            for (String id : ids.split(",")) {
                try {
                    list.add(Integer.parseInt(id.trim()));
                } catch (NumberFormatException e) {
                    // Not an id: left out
                }
            }
        }
        return list;
    }

    private static int parseInt(String value) {
        try {
            return value != null ? Integer.parseInt(value.trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Boolean parseBoolean(String value) {
        return "true".equalsIgnoreCase(value) || "1".equals(value) ? Boolean.TRUE : null;
    }

    private static void appendParam(StringBuilder query, String key, String value) {
        if (query.length() > 0) {
            query.append('&');
        }
        query.append(key).append('=').append(value);
    }
}

/*
 * Holds one search's criteria and turns them into request parameters and UI labels. The criteria
 * are free text, zone text, chosen families, properties and routes, a minimum price, a sort
 * choice, flags, the map corners and the user's position. getFamiliesParam and getPropertiesParam
 * flatten selected ids into comma strings through getArrayParam, getSortParam maps the sort id to
 * a key string, and getOverview builds a short label list from the same fields. The
 * get*SelectedOptions methods map stored selections back to positions in a caller-supplied option
 * list. Lists are stored and returned by reference, so changes on either side are shared.
 */
package es.sw.caminotool.data.model;

import android.content.Context;

import es.sw.caminotool.R;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.filter.FiltersManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Filters {

    // Número máximo de elementos del overview
    private static final int OVERVIEW_ITEMS = 3;

    /**
     * Positions of the sort choices: getSortParam switches on sort.getId() against these, so an
     * IdName whose id is 0 to 3 selects the matching SORT_PARAM_* string below.
     */
    public static final int SORT_PARAM_RATING_INDEX = 0;
    public static final int SORT_PARAM_DISTANCE_INDEX = 1;
    public static final int SORT_PARAM_MIN_PRICE_INDEX = 2;
    public static final int SORT_PARAM_AWARD_INDEX = 3;


    private String text;
    private String textZone;
    /**
     * The no-arg and map-corner constructors start these lists empty, while the other constructors
     * store whatever list is passed; getOverview calls isEmpty() on all three, so it needs them
     * non-null.
     */
    private List<IdName> families;
    private List<IdName> properties;
    private List<IdName> routes;

    /**
     * Zero or less means no minimum, because getOverview shows a price label only when this is
     * greater than 0.
     */
    private int minPrice;
    private IdName sort;

    /**
     * Boxed, so null is possible; getOverview treats null like false for both distance and
     * canValidate.
     */
    private Boolean distance;
    private Boolean canValidate;

    /**
     * getOverview adds the favourites label whenever this is non-null, whatever its value.
     */
    private Boolean onlyFavorites;

    /**
     * Sort keys returned by getSortParam; distance is also its fallback for an unknown or missing
     * sort.
     */
    public final static String SORT_PARAM_RATING = "average_rating";
    public final static String SORT_PARAM_DISTANCE = "distance";
    public final static String SORT_PARAM_MIN_PRICE = "min_price";
    public final static String SORT_PARAM_AWARD = "award";

    private Location southwest; // Esquina inferior izquierda del mapa
    private Location northeast; // Esquina suprior derecha del mapa
    private Location userLocation;

    private boolean searchByArea; // True if area search is active, false otherwise

    // Time at which these filters were created
    private long filtersTime;

    private String queryName; // Nombre de la query
    private Integer queryId; // Id de la query

    /**
     * Starts with empty lists so the list-reading methods can iterate without null checks; every
     * other field stays null, 0 or false, including filtersTime.
     */
    public Filters() {
        families = new ArrayList<>();
        properties = new ArrayList<>();
        routes = new ArrayList<>();
    }

    /**
     * Map-bounded filters with the user's position; the lists come from this() and filtersTime is
     * not set.
     */
    public Filters(Location southwest, Location northeast, Location userLocation) {
        this();
        this.southwest = southwest;
        this.northeast = northeast;
        this.userLocation = userLocation;
    }

    /**
     * Stores the lists as given rather than creating new ones, stamps filtersTime with the current
     * time in milliseconds and clears any saved-query link; searchByArea stays false.
     */
    public Filters(String text, List<IdName> families, List<IdName> properties, List<IdName> routes, int minPrice,
                   Boolean distance, Boolean canValidate, IdName sort, Location southwest, Location northeast,
                   String textZone, Location userLocation, Boolean onlyFavorites) {
        this.text = text;
        this.families = families;
        this.properties = properties;
        this.routes = routes;
        this.minPrice = minPrice;
        this.distance = distance;
        this.canValidate = canValidate;
        this.sort = sort;
        this.southwest = southwest;
        this.northeast = northeast;
        this.textZone = textZone;
        this.userLocation = userLocation;
        this.onlyFavorites = onlyFavorites;

        filtersTime = Calendar.getInstance().getTimeInMillis();
        queryName = null;
        queryId = null;
    }

    /**
     * Leaves map corners, distance, canValidate and user location null.
     */
    public Filters(String text, String textZone, List<IdName> families, List<IdName> properties, List<IdName> routes,
                   int minPrice, IdName sort, Boolean onlyFavorites) {
        this.text = text;
        this.families = families;
        this.properties = properties;
        this.routes =routes;
        this.minPrice = minPrice;
        this.sort = sort;
        this.textZone = textZone;
        this.onlyFavorites = onlyFavorites;

        filtersTime = Calendar.getInstance().getTimeInMillis();

        queryName = null;
        queryId = null;
    }

    public Filters(String text, String textZone, List<IdName> families, List<IdName> properties, List<IdName> routes,
                   int minPrice, IdName sort, Boolean onlyFavorites, Location southwest, Location northeast) {
        this.text = text;
        this.families = families;
        this.properties = properties;
        this.routes =routes;
        this.minPrice = minPrice;
        this.sort = sort;
        this.textZone = textZone;
        this.onlyFavorites = onlyFavorites;

        filtersTime = Calendar.getInstance().getTimeInMillis();

        this.southwest = southwest;
        this.northeast = northeast;
        queryName = null;
        queryId = null;
    }

    /**
     * Map corners only: empty lists and no timestamp.
     */
    public Filters(Location southwest, Location northeast) {
        this();
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public String getText() {
        return text;
    }

    public List<IdName> getFamilies() {
        return families;
    }

    public List<IdName> getProperties() {
        return properties;
    }

    public List<IdName> getRoutes() {
        return routes;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public Boolean isDistance() {
        return distance;
    }

    public Boolean isCanValidate() {
        return canValidate;
    }

    public IdName getSort() {
        return sort;
    }

    public String getTextZone() {
        return textZone;
    }

    public Location getUserLocation() {
        return userLocation;
    }

    public void setUserLocation(Location userLocation) {
        this.userLocation = userLocation;
    }

    public boolean isSearchByArea() {
        return searchByArea;
    }

    public void setSearchByArea(boolean searchByArea) {
        this.searchByArea = searchByArea;
    }

    /**
     * Comma-joined family ids, or null when none are selected.
     */
    public String getFamiliesParam() {
        return getArrayParam(families);
    }

    /**
     * Properties and routes share one parameter: properties [2] and routes [5, 9] give "2,5,9";
     * null when both are empty.
     */
    public String getPropertiesParam() {
        return getArrayParam(properties, routes);
    }

    public Location getSouthwest() {
        return southwest;
    }

    public Location getNortheast() {
        return northeast;
    }

    public Boolean getOnlyFavorites() {
        return onlyFavorites;
    }

    public void setOnlyFavorites(Boolean onlyFavorites) {
        this.onlyFavorites = onlyFavorites;
    }

    /**
     * Replaces both corners together; neither is checked for null.
     */
    public void setBBox(Location southwest, Location northeast) {
        this.southwest = southwest;
        this.northeast =  northeast;
    }

    public long getFiltersTime() {
        return filtersTime;
    }

    /**
     * An id outside 0 to 3 falls to the default branch and answers distance.
     */
    public String getSortParam() {
        if (sort != null) { // 0, 1, 2, 3
            switch (sort.getId()) {
                case SORT_PARAM_RATING_INDEX:
                    return SORT_PARAM_RATING;
                case SORT_PARAM_DISTANCE_INDEX:
                    return SORT_PARAM_DISTANCE;
                case SORT_PARAM_MIN_PRICE_INDEX:
                    return SORT_PARAM_MIN_PRICE;
                case SORT_PARAM_AWARD_INDEX:
                    return SORT_PARAM_AWARD;
                default:
                    return SORT_PARAM_DISTANCE;
            }
        } else {
            // With no sort chosen, this fills the field with the FiltersManager default so later
            // calls take the switch, yet this call still answers distance whatever that default
            // is.
            sort = FiltersManager.getInstance().getDefaultSort();
            return SORT_PARAM_DISTANCE;
        }
    }

    /**
     * Favourites, text, zone and query name are added first with no cap, so the result can hold
     * four entries, and it returns once it has at least OVERVIEW_ITEMS. Families, properties and
     * routes then add at most their first three names each, followed by the min-price, distance
     * and can-validate labels. It returns as soon as the size reaches exactly OVERVIEW_ITEMS.
     * Example: text "camino frances" with families [A, B, C] gives ["camino+frances", A, B].
     */
    public List<String> getOverview(Context context) {
        List<String> overview = new ArrayList<>();

        if (onlyFavorites != null) {
            overview.add(context.getString(R.string.filters_favorites));
        }
        if (Utils.isNotEmpty(text)) {
            // Spaces become '+' and the value is wrapped in double quotes, so los arcos becomes
            // "los+arcos".
            overview.add("\"" + text.replace(" ", "+") + "\"");
        }
        if (Utils.isNotEmpty(textZone)) {
            overview.add("\"" + textZone.replace(" ", "+") + "\"");
        }
        if (Utils.isNotEmpty(queryName)) {
            overview.add("\"" + queryName.replace(" ", "+") + "\"");
        }

        if (overview.size() >= OVERVIEW_ITEMS) {
            return overview;
        }

        // Families
        if (!families.isEmpty()) {
            // The size check follows every single add because any add can reach the cap; checking
            // only at the end of a block could overshoot it.
            overview.add(families.get(0).getName());
            if (overview.size() == OVERVIEW_ITEMS) {
                return overview;
            }
            if (families.size() > 1) {
                overview.add(families.get(1).getName());
            }
            if (overview.size() == OVERVIEW_ITEMS) {
                return overview;
            }
            if (families.size() > 2) {
                overview.add(families.get(2).getName());
            }
            if (overview.size() == OVERVIEW_ITEMS) {
                return overview;
            }
        }

        // Properties
        if (!properties.isEmpty()) {
            overview.add(properties.get(0).getName());
            if (overview.size() == OVERVIEW_ITEMS) {
                return overview;
            }
            if (properties.size() > 1) {
                overview.add(properties.get(1).getName());
            }
            if (overview.size() == OVERVIEW_ITEMS) {
                return overview;
            }
            if (properties.size() > 2) {
                overview.add(properties.get(2).getName());
            }
            if (overview.size() == OVERVIEW_ITEMS) {
                return overview;
            }
        }

        // Routes
        if (!routes.isEmpty()) {
            overview.add(routes.get(0).getName());
            if (overview.size() == OVERVIEW_ITEMS) {
                return overview;
            }
            if (routes.size() > 1) {
                overview.add(routes.get(1).getName());
            }
            if (overview.size() == OVERVIEW_ITEMS) {
                return overview;
            }
            if (routes.size() > 2) {
                overview.add(routes.get(2).getName());
            }
            if (overview.size() == OVERVIEW_ITEMS) {
                return overview;
            }
        }

        // Min price
        if (minPrice > 0) {
            // The price is passed as the format argument of the string resource.
            overview.add(context.getString(R.string.filters_min_price_with_value, minPrice));
            if (overview.size() == OVERVIEW_ITEMS) {
                return overview;
            }
        }

        // Distance
        if (distance != null && distance) {
            overview.add(context.getString(R.string.filters_distance_chip));
            if (overview.size() == OVERVIEW_ITEMS) {
                return overview;
            }
        }

        // Can validate
        if (canValidate != null && canValidate) {
            overview.add(context.getString(R.string.filters_can_validate_chip));
            if (overview.size() == OVERVIEW_ITEMS) {
                return overview;
            }
        }

        return overview;
    }

    /**
     * Positions in options of the selected families; see getSelectedOptions.
     */
    public List<Integer> getFamiliesSelectedOptions(List<IdName> options) {
        return getSelectedOptions(options, families);
    }

    public List<Integer> getPropertiesSelectedOptions(List<IdName> options) {
        return getSelectedOptions(options, properties);
    }

    public List<Integer> getRoutesSelectedOptions(List<IdName> options) {
        return getSelectedOptions(options, routes);
    }

    /**
     * Matches by id only and returns the index in options of the entry whose id equals the current
     * sort id.
     */
    public int getSortSelectedOption(List<IdName> options) {
        if (sort != null) {
            int i = 0;
            for (IdName idName : options) {
                if (idName.getId() == sort.getId()) {
                    return i;
                }
                i++;
            }
        }
        // Fallback when sort is null or absent from options: index 1, the second option.
        return 1;
    }

    /**
     * Walks options in order and records the index of each one whose id appears in values. The
     * inner break stops at the first match, so a duplicate in values adds an index once. Options
     * with ids [4, 8, 15] and values [15, 4] give [0, 2], ordered by options, not values.
     */
    private List<Integer> getSelectedOptions(List<IdName> options, List<IdName> values) {
        List<Integer> selections = new ArrayList<>();
        int i = 0;
        for (IdName idName : options) {
            for (IdName value : values) {
                if (idName.getId() == value.getId()) {
                    selections.add(i);
                    break;
                }
            }
            i++;
        }
        return selections;
    }

    /**
     * Appends every id followed by a comma, across all given lists in argument order.
     */
    private String getArrayParam(List<IdName>... values) {
        StringBuilder param = new StringBuilder();
        for (List<IdName> value : values) {
            for (IdName idName : value) {
                param.append(idName.getId());
                param.append(",");
            }
        }
        // No ids at all yields null rather than an empty string.
        if (param.toString().isEmpty()) {
            return null;
        }
        // Drops the trailing comma: ids 3 and 7 build "3,7," and return "3,7".
        param = new StringBuilder(param.substring(0, param.length() - 1));
        return param.toString();
    }

    public String getQueryName() {
        return queryName;
    }

    public void setQueryName(String queryName) {
        this.queryName = queryName;
    }

    public Integer getQueryId() {
        return queryId;
    }

    public void setQueryId(Integer queryId) {
        this.queryId = queryId;
    }

    /**
     * True only when the name is non-empty and an id is also set; a name alone is not enough.
     */
    public boolean hasQueryName() {
        return queryName != null && !queryName.isEmpty() && queryId != null;
    }
}

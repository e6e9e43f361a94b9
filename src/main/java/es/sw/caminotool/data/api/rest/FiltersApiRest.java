/*
 * Retrofit endpoints for search filters. Families are fetched with no arguments and properties by
 * family. Retrofit leaves out a null family_id, so the properties request then carries no family
 * filter.
 */
package es.sw.caminotool.data.api.rest;

import es.sw.caminotool.data.cloud.FamiliesCloud;
import es.sw.caminotool.data.cloud.PropertiesCloud;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FiltersApiRest {

    @GET("families/search")
    Call<FamiliesCloud> searchFamilies();

    @GET("properties/search")
    Call<PropertiesCloud> searchProperties(@Query("family_id")
                                           Integer id);
}

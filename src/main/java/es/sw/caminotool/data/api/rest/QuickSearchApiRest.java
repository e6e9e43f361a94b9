/*
 * Retrofit endpoint that updates a saved quick search. Although it is a POST, the id and the query
 * string travel as URL query parameters, not as form fields.
 */
package es.sw.caminotool.data.api.rest;

import es.sw.caminotool.data.cloud.QuickSearchCloudWraper;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QuickSearchApiRest {

    @POST("quick_searches/update")
    Call<QuickSearchCloudWraper> updateQuickSearch(@Query("id") int searchId,
                                                   @Query("query_string") String queryString);

}

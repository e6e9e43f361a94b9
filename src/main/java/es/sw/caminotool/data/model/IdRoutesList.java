/*
 * Persists the chosen route list as a Session entry. Gson writes the object with its single
 * idNameList field, and deserialize reads the JSON back into a temporary instance and replaces
 * this list with the parsed one, stored under the Id_routes_list key.
 */
package es.sw.caminotool.data.model;

import com.google.gson.Gson;

import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.infraesctructure.android.session.Session;

import java.util.List;

public class IdRoutesList implements Session {

    public static final String KEY = "Id_routes_list";

    private List<IdName> idNameList;

    public IdRoutesList() {}

    public IdRoutesList(List<IdName> idNameList) {
        this.idNameList = idNameList;
    }

    public List<IdName> getIdNameList() {
        return idNameList;
    }

    public void setIdNameList(List<IdName> idNameList) {
        this.idNameList = idNameList;
    }

    @Override
    public String serialize() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public void deserialize(String json) {
        Gson gson = new Gson();
        idNameList = gson.fromJson(json, IdRoutesList.class).getIdNameList();
    }

    @Override
    public String key() {
        return KEY;
    }
}

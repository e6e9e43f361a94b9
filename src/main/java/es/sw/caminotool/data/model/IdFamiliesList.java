/*
 * Persists the chosen family list as a Session entry. serialize writes the whole object as Gson
 * JSON with a single idNameList field. deserialize parses such JSON into a temporary instance and
 * copies its list into this one, and key names the storage slot.
 */
package es.sw.caminotool.data.model;

import com.google.gson.Gson;

import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.infraesctructure.android.session.Session;

import java.util.List;

public class IdFamiliesList implements Session {

    public static final String KEY = "Id_families_list";

    private List<IdName> idNameList;

    public IdFamiliesList() {}

    public IdFamiliesList(List<IdName> idNameList) {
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
        idNameList = gson.fromJson(json, IdFamiliesList.class).getIdNameList();
    }

    @Override
    public String key() {
        return KEY;
    }
}

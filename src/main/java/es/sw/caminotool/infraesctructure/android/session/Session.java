/*
 * Contract for objects that SharedStorage stores as a string under their own key.
 */
package es.sw.caminotool.infraesctructure.android.session;

public interface Session {

    String serialize();

    void deserialize(String str);

    String key();

}

/*
 * Marker interface: a UserRepository under another name that adds no methods.
 */
package es.sw.caminotool.app.user;

public interface UserClient extends UserRepository {

}

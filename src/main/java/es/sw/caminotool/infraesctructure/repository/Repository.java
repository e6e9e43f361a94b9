/*
 * Marker interface for repositories; it declares no methods.
 */
package es.sw.caminotool.infraesctructure.repository;

public interface Repository {
}

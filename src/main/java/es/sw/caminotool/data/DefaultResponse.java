package es.sw.caminotool.data;

/**
 * Body of the calls whose answer carries nothing the app reads: the server sends {}.
 */
public class DefaultResponse {
}

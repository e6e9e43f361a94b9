/*
 * Contract for logging in without a key argument, so implementations obtain the API key themselves
 * and fail with DefaultException.
 */
package es.sw.caminotool.data.dao;

import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

public interface LoginWithApiKeyDAO {
    User loginWithApiKey() throws DefaultException;
}

package es.sw.caminotool.app.user.rating;

import dagger.Module;

/**
 * Rating module for dependency injection.
 */
@Module
public class RatingModule {


    /**
     * Provides nothing, so RatingActivity's fields must come from bindings in the session
     * component.
     */
    public RatingModule() {
    }
}

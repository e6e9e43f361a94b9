/*
 * Rating use case: it takes RatingParams and reports an OperationComplete through the callback,
 * not a return value.
 */
package es.sw.caminotool.app.user.rating;

import es.sw.caminotool.data.model.OperationComplete;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

public interface RatingUseCase extends IUseCase {
    void rate(RatingParams operationParams, Callback<OperationComplete> callback);
}

/*
 * Use case contract for submitting a settlement. The outcome arrives through the callback: an
 * IdStatus on success, or an error code and message on failure.
 */
package es.sw.caminotool.app.user.liquidation.liquidationsuccess;

import es.sw.caminotool.data.model.IdStatus;
import es.sw.caminotool.data.model.Settlement;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

public interface LiquidationUseCase extends IUseCase {

    void createSettlement(Settlement settlement, Callback<IdStatus> callback);
}

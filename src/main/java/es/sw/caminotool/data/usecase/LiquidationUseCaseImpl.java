/*
 * Submits a Settlement through SettlementClient and yields the IdStatus that the client returns.
 * createSettlement hands the settlement and callback to the inherited run, and execute passes the
 * settlement on unchanged. Any DefaultException from create leaves execute without a result.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.liquidation.SettlementClient;
import es.sw.caminotool.app.user.liquidation.liquidationsuccess.LiquidationUseCase;
import es.sw.caminotool.data.model.IdStatus;
import es.sw.caminotool.data.model.Settlement;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public class LiquidationUseCaseImpl extends UseCase<Settlement, IdStatus> implements LiquidationUseCase
{
    private SettlementClient mSettlementClient;
    public LiquidationUseCaseImpl(Executor executor, ExceptionFactory exceptionFactory, SettlementClient settlementClient)
    {
        super(executor, exceptionFactory);
        this.mSettlementClient = settlementClient;
    }

    @Override
    public void createSettlement(Settlement settlement, Callback<IdStatus> callback)
    {
        // The settlement is neither validated nor copied here; the same instance is what reaches
        // SettlementClient.create.
        run(settlement, callback);
    }

    @Override
    protected IdStatus execute(Settlement settlement) throws DefaultException
    {
        return mSettlementClient.create(settlement);
    }
}

/*
 * Creates a settlement through the REST API and returns the resulting id and status. create
 * decides which account field to fill from the settlement type, runs the call synchronously and
 * maps the IdStatusCloud reply with IdStatusMapper.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.app.user.liquidation.SettlementClient;
import es.sw.caminotool.data.api.rest.SettlementApiRest;
import es.sw.caminotool.data.cloud.IdStatusCloud;
import es.sw.caminotool.data.mapper.IdStatusMapper;
import es.sw.caminotool.data.model.IdStatus;
import es.sw.caminotool.data.model.Settlement;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.io.IOException;

public class SettlementClientImpl extends BaseClient<IdStatus, IdStatusCloud> implements SettlementClient {

    private SettlementApiRest mSettlementApiRest;

    public SettlementClientImpl(ResponseInterceptor mResponseInterceptor, SettlementApiRest accountsApiRest) {
        super(mResponseInterceptor);
        mSettlementApiRest = accountsApiRest;
    }

    @Override
    public IdStatus create(Settlement settlement) throws DefaultException {
        try {
            // The account id goes into at most one slot: type "halcash" fills only the halcash id,
            // type "paypal" fills only the paypal id, and any other or null type sends both as
            // null. Matching is exact and case-sensitive, so "PayPal" fills neither.
            String halcashAccountId = "halcash".equals(settlement.getType()) ? settlement.getAccountId() : null;
            String paypalAccountId = "paypal".equals(settlement.getType()) ? settlement.getAccountId() : null;
            retrofit2.Call<IdStatusCloud> call = mSettlementApiRest.create(settlement.getAmount(), settlement.getType(),
                    halcashAccountId, paypalAccountId);
            return parseResponse(call.execute());
        } catch (IOException e) {
            throw DefaultException.getInstance(e);
        }
    }

    @Override
    protected IdStatus parsed(IdStatusCloud idStatusCloud) {
        return IdStatusMapper.map(idStatusCloud);
    }

}

/*
 * Creates an operation by flattening a Verification into the fields of OperationApiRest.create and
 * mapping the OperationCloud reply with OperationMapper. The ticket date is formatted in UTC
 * first, and the location becomes latitude and longitude, or two nulls when absent. The call runs
 * synchronously, and error statuses and I/O failures are raised as in the other BaseClient
 * subclasses.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.data.api.rest.OperationApiRest;
import es.sw.caminotool.data.cloud.OperationCloud;
import es.sw.caminotool.data.mapper.OperationMapper;
import es.sw.caminotool.data.model.Operation;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.location.Location;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

public class OperationClientImpl extends BaseClient<Operation, OperationCloud> implements OperationClient {

    private OperationApiRest mOperationApiRest;

    public OperationClientImpl(ResponseInterceptor responseInterceptor, OperationApiRest operationApiRest) {
        super(responseInterceptor);
        mOperationApiRest = operationApiRest;
    }

    @Override
    public Operation create(Verification verification, Location location, String deviceToken) throws DefaultException {
        try {
            // verification must carry a ticket, pin and payment; a null one throws
            // NullPointerException while the request is built.
            Calendar dateUTC = verification.getTicket().getDateUTC();
            // Latin digits whatever the device's locale, as the server reads them.
            SimpleDateFormat dateUTCFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
            // Formats the instant in UTC whatever the device zone. For example, 10:30 local time
            // in a UTC+1 zone is sent as 09:30 in the HH:mm part, and seconds are dropped.
            dateUTCFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String formattedDateUTC = dateUTCFormat.format(dateUTC.getTime());

            // Arguments are positional and must match OperationApiRest.create. The pin date is
            // passed unformatted, unlike the ticket date.
            Call<OperationCloud> call = mOperationApiRest.create(
                    verification.getShopId(),
                    verification.getPin().getNumber(),
                    verification.getPin().getDate(),
                    verification.getTicket().getNumber(),
                    formattedDateUTC,
                    verification.getTicket().getPrice(),
                    verification.getTicket().getPersons(),
                    location != null ? location.getLatitude() : null,
                    location != null ? location.getLongitude() : null,
                    deviceToken,
                    verification.getUserFee(),
                    verification.getAppFee(),
                    verification.getPayment().getBalanceUsed()
            );

            Response<OperationCloud> response = call.execute();
            return parseResponse(response);
        } catch (IOException e) {
            throw DefaultException.getInstance(e);
        }
    }

    @Override
    protected Operation parsed(OperationCloud data) {
        return OperationMapper.map(data);
    }
}

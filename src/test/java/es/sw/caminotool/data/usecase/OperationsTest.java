/*
 * Runs the verification, rating and settlement use cases against the stub server from
 * ServerTestBase. Each test checks both what the callback receives (through await's Outcome) and
 * what the server stored (seedUser(), data()). The helper verify sends one ticket through the
 * repository, client and DAO chain and returns the server's Operation. The rating and settlement
 * tests call their clients directly, with no repository. The balance assertions assume that each
 * test starts from the seed's balance.
 */
package es.sw.caminotool.data.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.sw.caminotool.app.user.rating.RatingParams;
import es.sw.caminotool.app.user.verification.VerificationParams;
import es.sw.caminotool.data.ServerTestBase;
import es.sw.caminotool.data.api.rest.OperationApiRest;
import es.sw.caminotool.data.api.rest.SettlementApiRest;
import es.sw.caminotool.data.client.OperationClientImpl;
import es.sw.caminotool.data.client.OperationCompleteClientImpl;
import es.sw.caminotool.data.client.SettlementClientImpl;
import es.sw.caminotool.data.dao.OperationDAOImpl;
import es.sw.caminotool.data.model.IdStatus;
import es.sw.caminotool.data.model.Operation;
import es.sw.caminotool.data.model.OperationComplete;
import es.sw.caminotool.data.model.Payment;
import es.sw.caminotool.data.model.Pin;
import es.sw.caminotool.data.model.Rating;
import es.sw.caminotool.data.model.Settlement;
import es.sw.caminotool.data.model.ShopRating;
import es.sw.caminotool.data.model.Ticket;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.data.repository.OperationRepositoryImpl;
import es.sw.caminotool.stubserver.StubData;
import es.sw.caminotool.utils.Utils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/**
 * Verification, rating and cash-out, wired as VerificationSuccessfulModule, RatingSuccessfulModule
 * and LiquidationSuccessModule wire them; the seed's user has a balance of 25.5.
 */
public class OperationsTest extends ServerTestBase {

    /** A ticket of 20 at shop 2 (fees 0.08 and 0.03), paying balanceUsed of it with the balance. */
    private static Operation verify(String pin, float balanceUsed) {
        // The ticket's shop (2) and amount (20) must agree with the Verification's shop id and
        // with the Payment's total below. Its last figure equals 20 × 0.08, the gain the rating
        // test later sees credited.
        Ticket ticket = new Ticket("01/06/2024", "10:00", Calendar.getInstance(), "T-7", 2, 20f, 1.6f);
        // The balance is read from the server at call time, so the payment declares the balance
        // the server actually holds. With balanceUsed 5, the split is 5 from the balance and 15 by
        // other means.
        Payment payment = new Payment(20f, seedUser().balance, balanceUsed, 20f - balanceUsed, 0f);
        Verification verification = new Verification(2, "Restaurante O Camiño", 86400000L, ticket, payment,
                new Pin(pin, Utils.getFormattedDateAndHour()), 0.08f, 0.03f);
        // Wired like the app's module: the network, a client with the response interceptor on
        // signed Retrofit, and a DAO over storage.
        VerificationSendDataUseCaseImpl useCase = new VerificationSendDataUseCaseImpl(executor(), exceptionFactory(),
                new OperationRepositoryImpl(network(), new OperationClientImpl(responseInterceptor(), signedRetrofit().create(OperationApiRest.class)),
                        new OperationDAOImpl(storage())));
        Outcome<Operation> outcome = await(callback -> useCase.sendVerification(new VerificationParams(verification, null), callback));
        // A null code means the callback succeeded. A wrong PIN still succeeds at this level, and
        // its failure is carried inside the returned Operation.
        assertNull(outcome.message, outcome.code);
        return outcome.value;
    }

    @Test
    public void wrongPinFailsWithItsReasonAndTheRightOneIsValidatedAndPaysWithTheBalance() {
        // The wrong PIN is reported as a failed Operation with the server's reason, not as a
        // callback error. That is why the balance stays at the seed's 25.5.
        Operation failed = verify("000000", 5f);
        assertTrue(failed.isFailed());
        assertEquals("The PIN code is not correct", failed.getFailReason());
        assertEquals(25.5f, seedUser().balance, 0.001f);

        Operation validated = verify("654321", 5f);
        assertFalse(validated.isFailed());
        assertEquals("validated", validated.getState());
        // 25.5 − 5 = 20.5.
        assertEquals(20.5f, seedUser().balance, 0.001f);
        List<StubData.Movement> movements = seedUser().movements;
        // The newest movement is last. Paying 5 of the 20 with the balance is recorded as a
        // partial shop payment.
        assertEquals("partial_shop_payment", movements.get(movements.size() - 1).movementType);
    }

    @Test
    public void theDatesGoOutInLatinDigitsOnADeviceInArabic() {
        Locale device = Locale.getDefault();
        // The default locale is process-wide, so the finally block restores it even if verify
        // fails and later tests don't inherit Arabic.
        Locale.setDefault(new Locale("ar"));
        try {
            assertFalse(verify("654321", 0f).isFailed());
        } finally {
            Locale.setDefault(device);
        }
        String ticketDate = seedUser().operations.get(seedUser().operations.size() - 1).ticketDate;
        // Java's \d matches only ASCII 0-9 by default, so Arabic-Indic digits in the stored date
        // and hour would fail this match.
        assertTrue(ticketDate, ticketDate.matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d"));
    }

    @Test
    public void ratingAnOperationGivesTheNewBalance() {
        // balanceUsed 0 leaves the balance at 25.5 before the rating, so the only change seen
        // below comes from rating.
        Operation operation = verify("654321", 0f);
        RatingUseCaseImpl useCase = new RatingUseCaseImpl(executor(), exceptionFactory(),
                new OperationCompleteClientImpl(responseInterceptor(), signedRetrofit().create(OperationApiRest.class)));
        ShopRating rating = new ShopRating(Arrays.asList(new Rating(301, 5), new Rating(304, 3)));

        Outcome<OperationComplete> outcome = await(callback -> useCase.rate(new RatingParams(operation.getId(), rating), callback));

        assertNull(outcome.message, outcome.code);
        // 25.5 + 20 x 0.08
        assertEquals(27.1f, outcome.value.getBalance(), 0.001f);
        assertEquals(27.1f, seedUser().balance, 0.001f);
        // The count on shop 2 includes the two ratings just sent.
        assertEquals(5, data().shop(2).ratings.size());
    }

    @Test
    public void aSecondSettlementWhileOneIsPendingGives106() {
        LiquidationUseCaseImpl useCase = new LiquidationUseCaseImpl(executor(), exceptionFactory(),
                new SettlementClientImpl(responseInterceptor(), signedRetrofit().create(SettlementApiRest.class)));

        // The last argument is the balance the user currently sees. The server takes the 10 off at
        // once: 25.5 − 10 = 15.5.
        Outcome<IdStatus> first = await(callback -> useCase.createSettlement(new Settlement(10f, "maria@mail.example", "paypal", 25.5f), callback));
        assertNull(first.message, first.code);
        assertEquals(15.5f, seedUser().balance, 0.001f);

        // The 5 asked for would fit in the remaining 15.5, so the refusal comes from the first
        // settlement still pending. The error code arrives as the string "106".
        Outcome<IdStatus> second = await(callback -> useCase.createSettlement(new Settlement(5f, "600000000", "halcash", 15.5f), callback));
        assertEquals("106", second.code);
    }
}

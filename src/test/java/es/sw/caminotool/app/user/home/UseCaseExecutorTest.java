/*
 * Checks that a use case built with the app's executor runs its DAO call off the main thread and
 * delivers its callback on it. The test wires CheckIfExistDownloadDataUseCase by hand: the
 * executor from ConcurrencyModule's generated factory, an exception factory with the default
 * delegate, and a ShopDAOImpl subclass that records the thread its query runs on. It then idles
 * the main looper until the callback has recorded its own thread, and compares both threads with
 * the main looper's.
 */
package es.sw.caminotool.app.user.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import es.sw.caminotool.data.dao.ShopDAOImpl;
import es.sw.caminotool.di.ConcurrencyModule;
import es.sw.caminotool.di.ConcurrencyModule_ProvideExecutorFactory;
import es.sw.caminotool.domain.error.DefaultExceptionDelegate;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.infraesctructure.errors.ExceptionDelegate;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A use case runs on the app's executor (ExecutorImpl) and answers on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class UseCaseExecutorTest {

    @Test
    public void useCaseRunsInTheBackgroundAndAnswersOnTheMainThread() throws Exception {
        final AtomicReference<Thread> ranOn = new AtomicReference<>();
        final AtomicReference<Boolean> answer = new AtomicReference<>();
        final AtomicReference<Thread> answeredOn = new AtomicReference<>();
        // The generated Dagger factory yields the same executor the app's module provides, rather
        // than one built for the test.
        CheckIfExistDownloadDataUseCase useCase = new CheckIfExistDownloadDataUseCase(
                ConcurrencyModule_ProvideExecutorFactory.create(new ConcurrencyModule()).get(),
                new ExceptionFactory(Collections.<ExceptionDelegate>singletonList(new DefaultExceptionDelegate())),
                new ShopDAOImpl(RuntimeEnvironment.getApplication()) {
                    @Override
                    public boolean checkIfExistDownloadData() {
                        ranOn.set(Thread.currentThread());
                        return super.checkIfExistDownloadData();
                    }
                });

        // error records its thread too, so a failing use case still ends the wait, and the
        // assertion on the answer then fails instead of the loop timing out.
        useCase.checkIfExistDownloadData(new Callback<Boolean>() {
            @Override
            public void success(Boolean exists) {
                answeredOn.set(Thread.currentThread());
                answer.set(exists);
            }

            @Override
            public void error(String code, String message) {
                answeredOn.set(Thread.currentThread());
            }
        });
        // Nothing answers on the calling thread: the result is posted back from the background
        for (int i = 0; i < 500 && answeredOn.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotEquals(Looper.getMainLooper().getThread(), ranOn.get());
        assertEquals(Looper.getMainLooper().getThread(), answeredOn.get());
        // The expected false means the DAO found no downloaded data in this test's application.
        assertEquals(Boolean.FALSE, answer.get());
    }
}

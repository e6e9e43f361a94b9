package es.sw.caminotool.data;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;

import es.sw.caminotool.BuildConfig;
import es.sw.caminotool.R;
import es.sw.caminotool.data.api.rest.NotSignedApiRest;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.data.module.NotSignedAbstractApiRestModule;
import es.sw.caminotool.data.module.NotSignedAbstractApiRestModule_ProvideNotSignedApiRestFactory;
import es.sw.caminotool.data.module.NotSignedAbstractApiRestModule_ProvideRetrofitFactory;
import es.sw.caminotool.data.module.SignedAbstractApiRestModule;
import es.sw.caminotool.data.module.SignedAbstractApiRestModule_ProvideRetrofitFactory;
import es.sw.caminotool.di.ConcurrencyModule;
import es.sw.caminotool.di.ConcurrencyModule_ProvideExecutorFactory;
import es.sw.caminotool.di.Injector;
import es.sw.caminotool.domain.error.BackendExceptionDelegate;
import es.sw.caminotool.domain.error.DefaultExceptionDelegate;
import es.sw.caminotool.domain.error.EmptyStorageExceptionDelegate;
import es.sw.caminotool.domain.error.IOExceptionDelegate;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionDelegate;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.network.Network;
import es.sw.caminotool.infraesctructure.network.NetworkImpl;
import es.sw.caminotool.stubserver.StubData;
import es.sw.caminotool.stubserver.StubServer;
import es.sw.caminotool.utils.filter.FiltersManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import retrofit2.Retrofit;

/**
 * Base of the tests that run the app's use cases, repositories and clients against the replacement
 * server (stubs/server) on loopback. The server starts once, before anything reads
 * BuildConfig.SERVER_URL, which then takes its URL from the caminotool.server_url property; its data
 * goes back to the seed before each test. The app's parts are built as its Dagger modules build
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    private final List<ActivityController<?>> mControllers = new ArrayList<>();

    protected static final StubServer SERVER = StubServer.start();

    static {
        System.setProperty("caminotool.server_url", SERVER.url());
        if (!SERVER.url().equals(BuildConfig.SERVER_URL)) {
            throw new IllegalStateException("BuildConfig was read before the stub server started: " + BuildConfig.SERVER_URL);
        }
    }

    @Before
    public void resetServer() throws ReflectiveOperationException {
        SERVER.reset();
        // The app's singletons (bus, filters) outlive a test in Robolectric's sandbox: each test
        // starts them as a new process would
        for (Field field : new Field[]{EventBus.class.getDeclaredField("defaultInstance"),
                FiltersManager.class.getDeclaredField("sInstance")}) {
            field.setAccessible(true);
            field.set(null, null);
        }
        // ButterKnife's click debouncer is one static flag that a tap clears until the main looper
        // runs again; a test that ended right after a tap leaves it cleared
        Field clicksEnabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicksEnabled.setAccessible(true);
        clicksEnabled.setBoolean(null, true);
    }

    /** Starts a screen as Android does; it is closed after the test. */
    protected <T extends Activity> T open(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        mControllers.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : mControllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** Whether a shown text view under root reads this text (a Snackbar's, a dialog's...). */
    protected static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Signs the seed's user in as the app does: the session stored, the session component up. */
    protected static void signInSeedUser() {
        UserSession session = seedSession();
        storage().push(session);
        Injector.upSession(session);
    }

    /** Runs the main looper, 10 ms of its clock at a time, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("not reached in time", condition.getAsBoolean());
    }

    protected static StubData data() {
        return SERVER.data();
    }

    protected static StubData.User seedUser() {
        return data().users.get(0);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static Gson gson() {
        return ApiRestModule_ProvideGsonFactory.proxyProvideGson(new ApiRestModule());
    }

    protected static Network network() {
        return new NetworkImpl(context());
    }

    protected static SharedStorage storage() {
        return new SharedStorage(context());
    }

    protected static ResponseInterceptor responseInterceptor() {
        return new ResponseInterceptor(null);
    }

    protected static Executor executor() {
        return ConcurrencyModule_ProvideExecutorFactory.proxyProvideExecutor(new ConcurrencyModule());
    }

    /** The delegates in AppModule's order. */
    protected static ExceptionFactory exceptionFactory() {
        ArrayList<ExceptionDelegate> delegates = new ArrayList<>(Arrays.asList(
                new EmptyStorageExceptionDelegate(context().getString(R.string.empty_storage_exception)),
                new IOExceptionDelegate(context().getString(R.string.io_exception_network)),
                new BackendExceptionDelegate(),
                new DefaultExceptionDelegate()));
        return new ExceptionFactory(delegates);
    }

    protected static NotSignedApiRest notSignedApiRest() {
        NotSignedAbstractApiRestModule module = new NotSignedAbstractApiRestModule();
        Retrofit retrofit = NotSignedAbstractApiRestModule_ProvideRetrofitFactory.proxyProvideRetrofit(module, gson());
        return NotSignedAbstractApiRestModule_ProvideNotSignedApiRestFactory.proxyProvideNotSignedApiRest(module, retrofit);
    }

    /** The signed client of the session of the seed's user. */
    protected static Retrofit signedRetrofit() {
        return SignedAbstractApiRestModule_ProvideRetrofitFactory.proxyProvideRetrofit(
                new SignedAbstractApiRestModule(), gson(), network(), seedSession());
    }

    protected static UserSession seedSession() {
        StubData.User user = seedUser();
        return new UserSession(user.id, user.apiKey, user.loginCode, user.firstName, user.lastName, user.imageUrl, user.email,
                user.certified, true, user.numberOfValidatedOperations, 0, 0, user.balance, null, false,
                new ArrayList<>(), new ArrayList<>(), null, null, null, null);
    }

    /** What a use case answered: its value, or its error's code and message. */
    protected static class Outcome<T> {
        public T value;
        public String code;
        public String message;
        boolean done;
    }

    /** Starts a use case and runs the main looper until its callback has been called. */
    protected static <T> Outcome<T> await(Consumer<Callback<T>> start) {
        final Outcome<T> outcome = new Outcome<>();
        start.accept(new Callback<T>() {
            @Override
            public void error(String code, String message) {
                outcome.code = code;
                outcome.message = message;
                outcome.done = true;
            }

            @Override
            public void success(T values) {
                outcome.value = values;
                outcome.done = true;
            }
        });
        waitFor(() -> outcome.done);
        return outcome;
    }
}

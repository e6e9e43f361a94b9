/*
 * Provides one Executor that joins two workers: runInBackgroundThread hands commands to an
 * ExecutorImpl, and runInMainThread hands them to a MainThreadImpl.
 */
package es.sw.caminotool.di;

import dagger.Module;
import dagger.Provides;

import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.concurrency.ExecutorImpl;
import es.sw.caminotool.infraesctructure.concurrency.MainThreadImpl;

import javax.inject.Singleton;

@Module
public class ConcurrencyModule {
    @Singleton
    @Provides
    Executor provideExecutor() {
        // Both workers are created once per provide call and captured by the anonymous Executor,
        // so all users of this singleton binding share them.
        final ExecutorImpl executorImpl = new ExecutorImpl();
        final MainThreadImpl mainThreadImpl = new MainThreadImpl();

        return new Executor() {
            @Override
            public void runInBackgroundThread(Runnable command) {
                executorImpl.execute(command);
            }

            @Override
            public void runInMainThread(Runnable command) {
                mainThreadImpl.run(command);
            }
        };
    }
}

package es.sw.caminotool.infraesctructure.concurrency;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each command on a pooled background thread, the other direction of MainThreadImpl. Threads
 * are made as commands need them and reused while idle.
 */
public class ExecutorImpl implements Executor {

    private ExecutorService executorService;

    public ExecutorImpl() {
        executorService = Executors.newCachedThreadPool();
    }

    @Override
    public void execute(Runnable runnable) {
        executorService.execute(runnable);
    }

}

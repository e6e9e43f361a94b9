/*
 * Posts runnables to the Android main looper's queue, so they run later on the main thread instead
 * of inline.
 */
package es.sw.caminotool.infraesctructure.concurrency;

import android.os.Handler;
import android.os.Looper;

public class MainThreadImpl {

    private Handler handler;

    public MainThreadImpl() {
        handler = new Handler(Looper.getMainLooper());
    }

    public void run(Runnable runnable) {
        handler.post(runnable);
    }

}

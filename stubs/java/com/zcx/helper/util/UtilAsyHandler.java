// Stand-in for the com.zcx.helper library: UtilAsyHandler, work on a worker then a result on the
// main thread.
package com.zcx.helper.util;

import android.os.Handler;
import android.os.Looper;

/** Starts when made: doHandler on a worker thread, then doComplete with its result on the main thread. */
public abstract class UtilAsyHandler<T> {

    public UtilAsyHandler() {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                final T result = doHandler();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        doComplete(result);
                    }
                });
            }
        }, "UtilAsyHandler");
        worker.setDaemon(true);
        worker.start();
    }

    protected abstract T doHandler();

    protected abstract void doComplete(T t);
}

package com.veldazo.rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.HttpException;

import timber.log.Timber;

public final class RxUtils {

    private RxUtils() {
    }

    /**
     * Subscribes on the io scheduler and observes on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applyDefaultSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * As {@link #applyDefaultSchedulers()}, but an error waits until the values before it were delivered.
     */
    public static <T> ObservableTransformer<T, T> applyDefaultSchedulersDelayError() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true);
    }

    /**
     * Errors that can no longer be delivered (the subscriber was disposed, e.g. an interrupted network call)
     * are logged instead of crashing the app. Programming errors still go to the thread's handler.
     */
    public static void initInterruptedExceptionsHandler() {
        RxJavaPlugins.setErrorHandler(throwable -> {
            Throwable error = throwable instanceof UndeliverableException ? throwable.getCause() : throwable;
            // a failed call may also arrive unwrapped, converted into an IllegalStateException (InternalException)
            Throwable cause = error.getCause();
            if (error instanceof InterruptedException || error instanceof IOException
                    || cause instanceof IOException || cause instanceof HttpException) {
                Timber.w(error, "Undeliverable exception ignored");
                return;
            }
            Thread thread = Thread.currentThread();
            Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
            if (handler != null) {
                handler.uncaughtException(thread, error);
            }
        });
    }
}

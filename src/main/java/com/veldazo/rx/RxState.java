/*
 * Wraps a Relay as a state stream: subclasses push values through publish, which skips null with
 * an error log instead of passing it to the relay. Callers subscribe through observe or
 * observeAll, and each of these logs every value it passes on.
 */
package com.veldazo.rx;

import com.jakewharton.rxrelay3.Relay;

import io.reactivex.rxjava3.core.Observable;

import timber.log.Timber;

public class RxState<T> extends RxObject {

    protected final Relay<T> stateRelay;

    public RxState(Relay<T> stateRelay)
    {
        this.stateRelay = stateRelay;
    }

    public Observable<T> observe()
    {
        // Drops a value that equals the one just before it, so publishing the same state twice
        // reaches each subscriber once.
        return stateRelay.distinctUntilChanged().doOnNext(
                event -> {
                    Timber.d("Receiving via relay %s", event);
                }
        );
    }

    public Observable<T> observeAll()
    {
        return stateRelay.doOnNext(
                event -> {
                    Timber.d("Receiving all via relay %s", event);
                }
        );
    }

    protected void publish(T state) {
        Timber.d("Publishing state %s", state);
        if(state != null) {
          stateRelay.accept(state);
        } else {
            Timber.e("Ignored the attempt to publish null via %s", this.getClass().getSimpleName());
        }
    }

    public boolean hasObservers() {
        return stateRelay.hasObservers();
    }
}

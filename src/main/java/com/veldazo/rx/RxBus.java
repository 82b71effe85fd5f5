/*
 * Event bus over one serialized Relay: post pushes any object in, and register gives each
 * subscriber the posted events of one class.
 */
package com.veldazo.rx;

import com.jakewharton.rxrelay3.Relay;

import io.reactivex.rxjava3.core.Observable;

public abstract class RxBus {

    private final Relay<Object> busSubject;

    RxBus(final Relay<Object> relay)
    {
        busSubject = relay.toSerialized();
    }

    public <T> Observable<T> register(Class<T> eventClass)
    {
        // The match is on the exact runtime class, so events of a subclass of eventClass are not
        // delivered.
        return this.busSubject.filter(event -> event.getClass().equals(eventClass))
                .map(o -> (T) o);
    }

    public void post(Object event)
    {
        this.busSubject.accept(event);
    }
}

/*
 * Wraps Timber logging behind a single on/off flag and defers building each message until that
 * flag is known to be set. Callers pass a Supplier for the text, so when logging is off the
 * supplier is never invoked and no string is built. configure must be called with true before
 * anything is logged, because the flag starts false.
 */
package com.veldazo.data.cache;

import com.veldazo.commons.lang.Consumer;
import com.veldazo.commons.lang.Supplier;

import javax.inject.Inject;

import timber.log.Timber;

public class FastTimber {

    /**
     * Java's default leaves this false, so every method does nothing until configure(true) runs.
     */
    private boolean condition;

    @Inject
    public FastTimber() {
    }

    /**
     * Can be called again at any time to switch all later calls on or off.
     */
    public void configure(boolean condition) {

        this.condition = condition;
    }

    public void v(Supplier<String> messageSupplier) {

        if (condition) {

            log(Timber::v, messageSupplier);
        }
    }

    public void d(Supplier<String> messageSupplier) {

        if (condition) {

            log(Timber::d, messageSupplier);
        }
    }

    public void i(Supplier<String> messageSupplier) {

        if (condition) {

            log(Timber::i, messageSupplier);
        }
    }

    public void w(Supplier<String> messageSupplier) {

        if (condition) {

            log(Timber::w, messageSupplier);
        }
    }

    public void e(Supplier<String> messageSupplier) {

        if (condition) {

            log(Timber::e, messageSupplier);
        }
    }

    /**
     * Runs the supplier only here, after the caller's flag check has passed, then hands the text
     * to the chosen Timber method.
     */
    private void log(Consumer<String> logMethod, Supplier<String> messageSupplier) {

        String message = messageSupplier.get();
        logMethod.accept(message);
    }

    /**
     * The varargs overloads call Timber directly, passing args through as format arguments for the
     * supplied text.
     */
    public void v(Supplier<String> messageSupplier, Object... args) {

        if (condition) {

            Timber.v(messageSupplier.get(), args);
        }

    }

    public void d(Supplier<String> messageSupplier, Object... args) {

        if (condition) {

            Timber.d(messageSupplier.get(), args);
        }

    }

    public void i(Supplier<String> messageSupplier, Object... args) {

        if (condition) {

            Timber.i(messageSupplier.get(), args);
        }

    }

    public void w(Supplier<String> messageSupplier, Object... args) {

        if (condition) {

            Timber.w(messageSupplier.get(), args);
        }

    }

    public void e(Supplier<String> messageSupplier, Object... args) {

        if (condition) {

            Timber.e(messageSupplier.get(), args);
        }

    }

    /**
     * The throwable overloads pass the exception first, so it is logged together with the supplied
     * message.
     */
    public void v(Throwable t, Supplier<String> messageSupplier, Object... args) {

        if (condition) {

            Timber.v(t, messageSupplier.get(), args);
        }

    }

    public void d(Throwable t, Supplier<String> messageSupplier, Object... args) {

        if (condition) {

            Timber.d(t, messageSupplier.get(), args);
        }

    }

    public void i(Throwable t, Supplier<String> messageSupplier, Object... args) {

        if (condition) {

            Timber.i(t, messageSupplier.get(), args);
        }
    }

    public void w(Throwable t, Supplier<String> messageSupplier, Object... args) {

        if (condition) {

            Timber.w(t, messageSupplier.get(), args);
        }

    }

    public void e(Throwable t, Supplier<String> messageSupplier, Object... args) {

        if (condition) {

            Timber.e(t, messageSupplier.get(), args);
        }

    }

    /**
     * These log only the throwable, with no message supplier to defer.
     */
    public void v(Throwable t) {

        if (condition) {

            Timber.v(t);
        }
    }

    public void d(Throwable t) {

        if (condition) {

            Timber.d(t);
        }
    }

    public void i(Throwable t) {

        if (condition) {

            Timber.i(t);
        }

    }

    public void w(Throwable t) {

        if (condition) {

            Timber.w(t);
        }
    }

    public void e(Throwable t) {

        if (condition) {

            Timber.e(t);
        }
    }

}

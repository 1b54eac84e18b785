/*
 * Waits by polling: subclasses report whether a condition now holds, and waitForCompletion parks 1
 * ms between checks until it does or the deadline passes.
 */
package com.evtator.dv.util;

import java.util.Arrays;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.LockSupport;

public abstract class Promise {
    abstract boolean isComplete();

    public void waitForCompletion(long timeoutMillis) throws TimeoutException {
        final long deadline = System.nanoTime() + timeoutMillis * 1_000_000L;

        while (!isComplete()) {
            // Comparing the difference with zero stays correct if nanoTime wraps; completion is
            // checked first, so a condition met at the deadline still succeeds.
            if (System.nanoTime() - deadline >= 0) {
                throw new TimeoutException();
            }
            LockSupport.parkNanos(1_000_000L);
        }
    }

    public static Promise all(final Promise... promises) {
        return new Promise() {
            @Override
            boolean isComplete() {
                return Arrays.stream(promises).allMatch(Promise::isComplete);
            }
        };
    }
}

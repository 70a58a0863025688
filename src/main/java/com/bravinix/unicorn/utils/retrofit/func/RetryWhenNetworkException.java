/*
 * Builds the notification handler for retryWhen: each error is paired with its attempt number and
 * then becomes either a delay, whose emission resubscribes, or the final error passed to the
 * subscriber.
 */
package com.bravinix.unicorn.utils.retrofit.func;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * 功能说明：网络异常(连接失败、超时)时重新请求，最多COUNT次，第n次等待n*DELAY毫秒；其它错误直接交给订阅者
 */
public class RetryWhenNetworkException implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private static final int COUNT = 3;
    private static final long DELAY = 1000;

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        // range(1, COUNT + 1) emits 1 to 4; zipping pairs the n-th error with n, and once the
        // range is used up the zip completes.
        return errors.zipWith(Observable.range(1, COUNT + 1), new Func2<Throwable, Integer, Attempt>() {
            @Override
            public Attempt call(Throwable throwable, Integer index) {
                return new Attempt(throwable, index);
            }
        }).flatMap(new Func1<Attempt, Observable<?>>() {
            @Override
            public Observable<?> call(Attempt attempt) {
                // Worked example: three timeouts in a row wait 1000, 2000 and 3000 ms; a fourth
                // network error has index 4 > COUNT and is passed on. A non-network error ends the
                // retries at once, whatever its index.
                if (attempt.index <= COUNT && isNetworkError(attempt.throwable)) {
                    return Observable.timer(DELAY * attempt.index, TimeUnit.MILLISECONDS);
                }
                return Observable.error(attempt.throwable);
            }
        });
    }

    /**
     * Only these three exception types count; an exception that merely wraps one of them is not
     * retried.
     */
    private static boolean isNetworkError(Throwable e) {
        return e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof TimeoutException;
    }

    private static class Attempt {
        final Throwable throwable;
        final int index;

        Attempt(Throwable throwable, int index) {
            this.throwable = throwable;
            this.index = index;
        }
    }
}

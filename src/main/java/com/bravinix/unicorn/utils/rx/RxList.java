package com.bravinix.unicorn.utils.rx;

import java.util.List;

import rx.functions.Action1;

/**
 * 关于List的Rx部分
 */
public class RxList {

    /**
     * @return a Action1 that append the given data to the end.
     */
    public static <E> Action1<List<E>> appendTo(final List<E> list) {
        return new Action1<List<E>>() {
            @Override
            public void call(List<E> data) {
                // Mutates the captured list in place with no locking, so keep every call on one
                // thread.
                list.addAll(data);
            }
        };
    }

    /**
     * @return a Action1 that prepend the given data to the head;
     */
    public static <E> Action1<List<E>> prependTo(final List<E> list) {
        return new Action1<List<E>>() {
            @Override
            public void call(List<E> data) {
                // Inserting at index 0 puts data ahead of existing items while keeping data's own
                // order.
                list.addAll(0, data);
            }
        };
    }
}

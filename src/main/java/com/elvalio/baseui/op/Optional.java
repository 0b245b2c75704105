package com.elvalio.baseui.op;

/**
 * A value that may be absent; the work given to {@link #ifPresent} runs only when it is there.
 */
public final class Optional<T> {

    public interface Consumer<T> {
        void accept(T value);
    }

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> ofNullable(T value) {
        return new Optional<>(value);
    }

    public void ifPresent(Consumer<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }
}

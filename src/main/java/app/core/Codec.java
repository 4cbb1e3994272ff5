package app.core;

public interface Codec<T> {
    T encode(T input);
    T decode(T input);
}

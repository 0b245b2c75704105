// Stand-in for the platform's hidden com.android.internal.util.Predicate, which Android (and the SDK 35
// that Robolectric runs) no longer ships but the served Fresco 0.12.0 still uses when it builds its image
// pipeline (cache eviction by predicate). Same single method as the platform interface had.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}

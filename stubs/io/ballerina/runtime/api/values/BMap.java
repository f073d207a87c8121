package io.ballerina.runtime.api.values;

/**
 * Stand-in for the language runtime: a map or record value, keyed by string values.
 */
public interface BMap<K, V> {
    V get(Object key);

    V put(K key, V value);

    boolean containsKey(Object key);
}

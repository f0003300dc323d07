// Stand-in for the script engine's ArrayMap.
package android.support.ajx3.util;

public class ArrayMap<K, V> extends java.util.LinkedHashMap<K, V> {
}

// Stand-in for the script engine's annotation.
package android.support.ajx3.annotation;

public @interface NonNull {
}

/*
 * Reflection helpers that reduce a Type to its raw Class and test whether a Class is a primitive,
 * String or one of the listed boxed types.
 */
package app.pay.core.net.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {

    /**
     * Returns the raw Class of a Class or ParameterizedType.
     */
    public static Class<?> toRawClass(Type type) {

        // Loops because getRawType returns a Type; e.g. Map<String, List<Integer>> yields
        // Map.class after one step. Type variables, wildcards and generic arrays throw
        // IllegalArgumentException.
        while (!(type instanceof Class)) {

            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            } else {
                throw new IllegalArgumentException("TODO");
            }
        }

        return (Class<?>) type;
    }

    /**
     * Covers primitives (including void.class, for which isPrimitive is true), String, and
     * Integer, Long, Double, Float, Boolean, Short, Character, Byte and Void. Arrays such as int[]
     * and all other classes give false, and a null argument throws.
     */
    public static boolean isPrimitiveOrWrapper(Class<?> aClass) {

        if (aClass.isPrimitive()) {
            return true;
        }
        if (aClass.equals(String.class)) {
            return true;
        }
        if (aClass.equals(Integer.class)) {
            return true;
        }
        if (aClass.equals(Long.class)) {
            return true;
        }
        if (aClass.equals(Double.class)) {
            return true;
        }
        if (aClass.equals(Float.class)) {
            return true;
        }
        if (aClass.equals(Boolean.class)) {
            return true;
        }
        if (aClass.equals(Short.class)) {
            return true;
        }
        if (aClass.equals(Character.class)) {
            return true;
        }
        if (aClass.equals(Byte.class)) {
            return true;
        }
        if (aClass.equals(Void.class)) {
            return true;
        }

        return false;
    }
}

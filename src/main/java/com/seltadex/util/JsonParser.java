/*
 * Gson wrapper plus the type lookup HttpUtil needs. callbackType works out from a callback class
 * what the body should become, and fromJson(String, Type) turns the body into it, leaving String
 * untouched.
 */
package com.seltadex.util;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Turns JSON text into model objects with Gson, and finds the model type that a response
 * callback expects.
 */
public final class JsonParser {

    private static final Gson GSON = new Gson();

    private JsonParser() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Gives String back as it is and parses any other type with Gson.
     */
    public static Object fromJson(String json, Type type) {
        // The body text is returned unparsed, so a String callback gets the reply exactly as sent.
        if (type == String.class) {
            return json;
        }
        return GSON.fromJson(json, type);
    }

    /**
     * The model type of a callback class: the type argument that it gives its base class, or, for
     * a raw subclass, the model class (one of mode/ first) that its own handler method takes, the
     * method that its onResponse hands the cast result to. String, the body as it is, when
     * neither names a model.
     */
    public static Type callbackType(Class<?> callbackClass, Class<?> base) {
        // Walks up from the callback class, stopping before base, and takes the first concrete
        // type argument: for class A extends JsonCallback<Pay>, the superclass JsonCallback<Pay>
        // gives Pay.
        for (Class<?> c = callbackClass; c != null && c != base; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                // A type variable, as in JsonCallback<T> extending ResponseCallback<T>, is skipped
                // and the walk goes on up.
                if (argument instanceof Class || argument instanceof ParameterizedType) {
                    return argument;
                }
            }
        }
        // The mode package is searched over the whole hierarchy before the wider package, so a
        // model class wins over any other app class.
        for (String prefix : new String[]{"com.seltadex.mode.", "com.seltadex."}) {
            for (Class<?> c = callbackClass; c != null && c != base; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    Class<?>[] parameters = method.getParameterTypes();
                    // Synthetic (bridge) and static methods are skipped. A candidate takes one
                    // parameter, or that parameter plus an int id, as onResponse does.
                    // getDeclaredMethods has no fixed order, so a class with two such methods may
                    // yield either.
                    if (!method.isSynthetic() && !Modifier.isStatic(method.getModifiers())
                            && (parameters.length == 1 || (parameters.length == 2 && parameters[1] == int.class))
                            && parameters[0].getName().startsWith(prefix)) {
                        return parameters[0];
                    }
                }
            }
        }
        return String.class;
    }
}

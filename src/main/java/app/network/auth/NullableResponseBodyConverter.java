package app.network.auth;

import kotlin.jvm.internal.Intrinsics;
import j.m0;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import m.a0;
import m.h_2;

/**
 * Wraps bodyConverter. A body of length zero gives null, and any other length, including an
 * unknown one, is converted as usual.
 */
public final class NullableResponseBodyConverter<T extends Object> implements h_2<m0, T> {
    public final h_2<m0, T> bodyConverter;

    public NullableResponseBodyConverter(h_2.a factory, a0 retrofit, Type type, Annotation[] annotations) {
        this.bodyConverter = (h_2<m0, T>) retrofit.d(factory, type, annotations);
    }

    @Override
    public T a(m0 value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // an empty body becomes null instead of going to the next converter
        return value.contentLength() != 0 ? (T) this.bodyConverter.a(value) : null;
    }
}

package app.network.auth;

import kotlin.jvm.internal.Intrinsics;
import j.m0;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import m.a0;
import m.h_2;

public final class NullableConverterFactory {
    /**
     * Gives a new NullableResponseBodyConverter for every type and annotation set. It never
     * returns null, and it passes itself in as the factory.
     */
    public static final h_2.a factory = new h_2.a() {
        @Override
        public h_2<m0, ?> b(Type type, Annotation[] annotations, a0 retrofit) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(annotations, "annotations");
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            return new NullableResponseBodyConverter(this, retrofit, type, annotations);
        }
    };
}

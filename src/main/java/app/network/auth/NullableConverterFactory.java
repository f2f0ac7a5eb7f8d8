/*
 * Holds one shared Retrofit Converter.Factory whose response converter wraps whichever converter
 * Retrofit would choose next, so that an empty body yields null. It passes itself along so that
 * Retrofit's lookup skips this factory instead of picking it again. Null arguments fail the Kotlin
 * parameter checks.
 */
package app.network.auth;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NullableConverterFactory {
    public static final Converter.Factory factory = new Converter.Factory() {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(annotations, "annotations");
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            return new NullableResponseBodyConverter(this, retrofit, type, annotations);
        }
    };
}

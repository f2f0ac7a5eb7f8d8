/*
 * Converts a response body with the next converter in Retrofit's chain, except that a body whose
 * content length is 0 returns null without being read. An unknown length (-1) is still passed on
 * to that converter.
 */
package app.network.auth;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NullableResponseBodyConverter<T extends Object> implements Converter<ResponseBody, T> {
    public final Converter<ResponseBody, T> bodyConverter;

    public NullableResponseBodyConverter(Converter.Factory factory, Retrofit retrofit, Type type, Annotation[] annotations) {
        // nextResponseBodyConverter skips the given factory and returns the first later factory's
        // converter that accepts the type; it throws IllegalArgumentException if none does.
        this.bodyConverter = retrofit.nextResponseBodyConverter(factory, type, annotations);
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        // an empty body becomes null instead of going to the next converter
        return value.contentLength() != 0 ? this.bodyConverter.convert(value) : null;
    }
}

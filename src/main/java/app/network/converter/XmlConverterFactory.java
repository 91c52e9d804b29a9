/*
 * Retrofit converter factory that handles only String bodies: outgoing strings are sent as
 * text/xml request bodies, and incoming response bodies are read back as whole strings. Any other
 * type gets null, so Retrofit looks to its other factories.
 */
package app.network.converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class XmlConverterFactory extends Converter.Factory {
    public static final MediaType MEDIA_TYPE = MediaType.parse("text/xml");

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<String, RequestBody>() {
                @Override public RequestBody convert(String value) throws IOException {
                    return RequestBody.create(MEDIA_TYPE, value);
                }
            };
        }
        // Null means this factory declines the type, for example a List parameter, leaving
        // Retrofit to try another converter.
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<ResponseBody, String>() {
                @Override public String convert(ResponseBody value) throws IOException {
                    // Reads the full body into memory as one string.
                    return value.string();
                }
            };
        }
        return null;
    }
}

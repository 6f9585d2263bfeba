package net.altenia.scalars;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

/**
 * Custom body Converter for any scalar value which is sent with the api body. The value is
 * converted into its string form and sent as a plain text request body.
 */
final class ToTextBodyConverter<T> implements Converter<T, RequestBody> {

    /**
     * Stateless, so one shared instance typed Object serves every scalar type the factory sends
     * here.
     */
    static final ToTextBodyConverter<Object> INSTANCE = new ToTextBodyConverter<>();

    private static final MediaType textPlain = MediaType.parse("text/plain; charset=UTF-8");

    private ToTextBodyConverter() {
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // A null value goes out as the text "null", because String.valueOf(Object) maps null that
        // way.
        return RequestBody.create(textPlain, String.valueOf(value));
    }
}

package net.altenia.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Custom Response Converter for string model is received from server will be converted into
 * String type so that data must be given to proper model.
 */
final class StringResponseConverter implements Converter<ResponseBody, String> {

    static final StringResponseConverter INSTANCE = new StringResponseConverter();

    @Override
    public String convert(ResponseBody value) throws IOException {
        // Returns the whole body as text, decoded with the charset from Content-Type; an empty
        // body gives "".
        return value.string();
    }
}

package net.altenia.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Custom Response Converter for short models which is received from server will be converted into
 * short type so that data must be given to proper model.
 */
final class ShortResponseConverter implements Converter<ResponseBody, Short> {
    static final ShortResponseConverter INSTANCE = new ShortResponseConverter();

    @Override public Short convert(ResponseBody value) throws IOException {
        // Accepts -32768..32767; "32768" or non-numeric text throws NumberFormatException, which
        // is not an IOException.
        return Short.valueOf(value.string());
    }
}

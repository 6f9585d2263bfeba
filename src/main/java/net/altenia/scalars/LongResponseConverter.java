package net.altenia.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 *  Custom Response Converter for long model is received from server will be converted into
 * Long type so that data must be given to proper model.
 */
final class LongResponseConverter implements Converter<ResponseBody, Long> {
    static final LongResponseConverter INSTANCE = new LongResponseConverter();

    @Override public Long convert(ResponseBody value) throws IOException {
        // Decimal only; "9223372036854775808", one past the long maximum, or a trailing newline
        // throws NumberFormatException.
        return Long.valueOf(value.string());
    }
}

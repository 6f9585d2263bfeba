package net.altenia.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Custom Response Converter for integer model is received from server will be converted into
 * integer type so that data must be given to proper model.
 * */
final class IntegerResponseConverter implements Converter<ResponseBody, Integer> {
    static final IntegerResponseConverter INSTANCE = new IntegerResponseConverter();

    @Override public Integer convert(ResponseBody value) throws IOException {
        // Nothing is trimmed: " 5" or "5\n" throws NumberFormatException, and so does
        // "2147483648", one past the int maximum.
        return Integer.valueOf(value.string());
    }
}

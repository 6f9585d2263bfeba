package net.altenia.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Custom Response Converter for boolean model is received from server will be converted into
 * boolean type so that data must be given to proper model.
 */
final class BooleanResponseConverter implements Converter<ResponseBody, Boolean> {
    static final BooleanResponseConverter INSTANCE = new BooleanResponseConverter();

    @Override public Boolean convert(ResponseBody value) throws IOException {
        // Any text other than "true", in any case, gives false, so "yes", "1" or " true" become
        // false rather than failing.
        return Boolean.valueOf(value.string());
    }
}

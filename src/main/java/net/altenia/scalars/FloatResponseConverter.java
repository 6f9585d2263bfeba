package net.altenia.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Custom Response Converter for Float model is received from server will be converted into
 * Float type so that data must be given to proper model.
 */
final class FloatResponseConverter implements Converter<ResponseBody, Float> {
    static final FloatResponseConverter INSTANCE = new FloatResponseConverter();

    @Override
    public Float convert(ResponseBody value) throws IOException {
        // Values beyond float range, such as "1e39", become Infinity instead of failing;
        // non-numeric text throws NumberFormatException.
        return Float.valueOf(value.string());
    }
}

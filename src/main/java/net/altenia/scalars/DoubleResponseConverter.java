package net.altenia.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 *  Custom Response Converter for Double model is received from server will be converted into
 * Double type so that data must be given to proper model.
 */
final class DoubleResponseConverter implements Converter<ResponseBody, Double> {
    static final DoubleResponseConverter INSTANCE = new DoubleResponseConverter();

    @Override public Double convert(ResponseBody value) throws IOException {
        // Surrounding whitespace is ignored and "NaN" or "Infinity" parse; other non-numeric text
        // throws NumberFormatException.
        return Double.valueOf(value.string());
    }
}

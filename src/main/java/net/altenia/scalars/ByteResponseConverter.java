package net.altenia.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 *  Custom Response Converter for Byte model is received from server will be converted into
 * Byte type so that data must be given to proper model.
 */
final class ByteResponseConverter implements Converter<ResponseBody, Byte> {
    static final ByteResponseConverter INSTANCE = new ByteResponseConverter();

    @Override
    public Byte convert(ResponseBody value) throws IOException {
        // string() reads and closes the whole body. Text outside -128..127, such as "128", throws
        // NumberFormatException, not IOException.
        return Byte.valueOf(value.string());
    }
}

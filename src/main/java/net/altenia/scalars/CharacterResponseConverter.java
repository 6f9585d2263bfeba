package net.altenia.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 *  Custom Response Converter for character model is received from server will be converted into
 * Character type so that data must be given to proper model.
 */
final class CharacterResponseConverter implements Converter<ResponseBody, Character> {
    static final CharacterResponseConverter INSTANCE = new CharacterResponseConverter();

    @Override
    public Character convert(ResponseBody value) throws IOException {
        String body = value.string();
        // Length counts UTF-16 units, so an empty body and a single emoji of two units are both
        // rejected.
        if (body.length() != 1) {
            throw new IOException("Expected body of length 1 for Character conversion but was " + body.length());
        }
        return body.charAt(0);
    }
}

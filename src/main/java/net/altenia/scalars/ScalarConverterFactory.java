/*
 * Picks a Retrofit converter by exact match on the declared type, covering String and the boxed
 * and primitive forms of boolean, byte, char, double, float, int, long and short. Response bodies
 * go to one shared parser per type. Request bodies of any of these types all go to a single
 * converter that sends the value's string form as plain text. Returning null lets Retrofit try the
 * next registered factory.
 */
package net.altenia.scalars;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

 /**
 * Scalar converter for every specific model received from server or send to the server. if it is
 * specific datatype than it automatically convert into that whatever is datatype coming.
 */
 public final class ScalarConverterFactory extends Converter.Factory {

  /**
   * Private, so instances come only from create().
   */
  private ScalarConverterFactory() {
  }

  public static ScalarConverterFactory create() {
    return new ScalarConverterFactory();
  }

  /**
   * Matching uses ==, so only these exact Class objects qualify; a generic type such as
   * List<Integer>, or Object, falls through to null.
   */
  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    if (type == String.class) {
      return StringResponseConverter.INSTANCE;
    }
    if (type == Boolean.class || type == boolean.class) {
      return BooleanResponseConverter.INSTANCE;
    }
    if (type == Byte.class || type == byte.class) {
      return ByteResponseConverter.INSTANCE;
    }
    if (type == Character.class || type == char.class) {
      return CharacterResponseConverter.INSTANCE;
    }
    if (type == Double.class || type == double.class) {
      return DoubleResponseConverter.INSTANCE;
    }
    if (type == Float.class || type == float.class) {
      return FloatResponseConverter.INSTANCE;
    }
    if (type == Integer.class || type == int.class) {
      return IntegerResponseConverter.INSTANCE;
    }
    if (type == Long.class || type == long.class) {
      return LongResponseConverter.INSTANCE;
    }
    if (type == Short.class || type == short.class) {
      return ShortResponseConverter.INSTANCE;
    }
    return null;
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,Annotation[] methodAnnotations, Retrofit retrofit) {


    // Primitive and boxed forms share one converter, so an int 42 and an Integer 42 both become
    // the body "42".
    if (type == String.class || type == boolean.class || type == Boolean.class || type == byte.class
        || type == Byte.class || type == char.class || type == Character.class || type == double.class
        || type == Double.class || type == float.class || type == Float.class
        || type == int.class || type == Integer.class || type == long.class
        || type == Long.class || type == short.class || type == Short.class) {
      return ToTextBodyConverter.INSTANCE;
    }
    return null;
  }
}

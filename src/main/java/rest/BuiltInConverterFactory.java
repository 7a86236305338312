/*
 * RestClient leaves instances of this factory out when it builds Retrofit, so none reach the
 * client.
 */
package rest;

import retrofit2.Converter;

/**
 * The REST client's own body converters (plain bodies, Void and Kotlin Unit); Retrofit adds them
 * itself, so this factory converts nothing on its own.
 */
public final class BuiltInConverterFactory extends Converter.Factory {
    public boolean checkKotlinUnit;
}

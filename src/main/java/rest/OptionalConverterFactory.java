/*
 * RestClient filters instances of this class out of the converters it passes to Retrofit.
 */
package rest;

import retrofit2.Converter;

/**
 * The converter of Optional bodies; Retrofit adds it itself on Java 8 platforms.
 */
public final class OptionalConverterFactory extends Converter.Factory {
    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();
}

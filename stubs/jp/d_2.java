package jp;

import kotlin.Lazy;

/**
 * Stands for kotlin.Lazy under its R8 name (d_2); f0.o_2.I gives one that hands on to a real
 * Lazy.
 */
public interface d_2<T> extends Lazy<T> {
}

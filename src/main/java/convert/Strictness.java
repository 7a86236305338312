/*
 * Three strictness levels whose ordinals follow the order STRICT, SMART, LENIENT.
 */
package convert;

public enum Strictness {
  STRICT,
  SMART,
  LENIENT;
}

/*
 * Three gender values: unknown, male and female.
 */
package app.ads3;

public enum Gender {

  UNKNOWN,

  MALE,

  FEMALE,
}

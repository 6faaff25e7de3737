/*
 * Declares an empty public class with no fields or methods.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy;

public class DataBindingTriggerClass {
}

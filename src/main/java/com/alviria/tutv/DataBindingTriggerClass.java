/*
 * Declares an empty public class annotated to suppress all compiler warnings.
 */
package com.alviria.tutv;

@SuppressWarnings("all")
public class DataBindingTriggerClass {

}

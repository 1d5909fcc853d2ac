/*
 * Declares an empty public class with no fields or methods.
 */
package com.caltenor.personalbest;

public class DataBindingInfo {
}

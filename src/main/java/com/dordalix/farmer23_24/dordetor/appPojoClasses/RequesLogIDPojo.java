/*
 * Declares an empty class, so its instances carry no data or behaviour.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class RequesLogIDPojo {

}

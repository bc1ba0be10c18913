/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.elsavel.dorviren.model.bean;

public class BookComment {
}

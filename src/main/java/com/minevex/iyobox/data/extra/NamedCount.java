/*
 * Pairs a name string with an integer count in public mutable fields.
 */
package com.minevex.iyobox.data.extra;

public class NamedCount {

    public String name;

    public int count;
}

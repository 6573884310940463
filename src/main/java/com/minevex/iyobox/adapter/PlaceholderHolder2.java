/*
 * Declares an empty, package-private type with no fields or methods.
 */
package com.minevex.iyobox.adapter;

class PlaceholderHolder2 {
}

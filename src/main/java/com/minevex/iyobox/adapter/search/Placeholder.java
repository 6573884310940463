/*
 * Empty package-private class with no fields or methods.
 */
package com.minevex.iyobox.adapter.search;

class Placeholder {
}

/*
 * Declares an empty package-private class with no fields, methods or behaviour.
 */
package com.minevex.iyobox.slide.dummy;

class Placeholder
{
}

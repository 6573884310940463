/*
 * Declares an empty package-private class with no members.
 */
package com.minevex.iyobox.adapter;

class ListPlaceholder
{
}

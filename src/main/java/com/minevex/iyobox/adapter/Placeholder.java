/*
 * Package-private class declared with no fields or methods.
 */
package com.minevex.iyobox.adapter;

class Placeholder {}

/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.minevex.iyobox.model;

public class PlayerRoomInfo {
}

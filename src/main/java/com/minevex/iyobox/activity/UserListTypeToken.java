/*
 * Type token that captures List<User>, so Gson can deserialize the user list with its element
 * type.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.model.User;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class UserListTypeToken extends TypeToken<List<User>> {

  final UserListCallback callback;

  UserListTypeToken(UserListCallback callback) {
    this.callback = callback;
  }
}

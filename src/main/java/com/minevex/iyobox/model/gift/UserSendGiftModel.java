package com.minevex.iyobox.model.gift;

/**
<<<<<<< HEAD
 * Answer to sending a gift. errorid 1 is success.
 */
public class UserSendGiftModel {

=======
 * Reply of sending a gift in a live room (SendGiftInShowRoom and its record variant).
 */
public class UserSendGiftModel {
>>>>>>> a3
    public int errorid;
    public String errorinfo;
}

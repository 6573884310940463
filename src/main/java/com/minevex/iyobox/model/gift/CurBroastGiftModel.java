package com.minevex.iyobox.model.gift;

import com.minevex.iyobox.model.showplayroom.BroastGetGiftModel;

/**
 * Reply of SendGiftInShowRoomCurrentInfo: the gifts a live room has received and their total
 * score. Same fields as the studio's BroastGetGiftModel.
 */
public class CurBroastGiftModel extends BroastGetGiftModel {
}

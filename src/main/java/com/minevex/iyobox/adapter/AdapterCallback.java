/*
 * Lets an adapter tell its host that the list was cleared, or reloaded with entries and a count
 * string.
 */
package com.minevex.iyobox.adapter;

import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle;

import java.util.List;

public abstract interface AdapterCallback
{
  public abstract void onClear();

  public abstract void onDataLoaded(List<TheLeftStudioPieceOfSingle.TroomvideolistEntity> pieces, String countText);
}

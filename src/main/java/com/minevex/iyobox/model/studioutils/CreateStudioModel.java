package com.minevex.iyobox.model.studioutils;

/**
 * A studio answer that carries only its code and message.
 */
public class CreateStudioModel {
    public int errorid;
    public String errorinfo;
}

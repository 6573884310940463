/*
 * Base for response models: an int errorid and a message string, with named codes 1 for success
 * and 512, 513 and 514 for auth, timeout and data failures.
 */
package com.minevex.iyobox.model;

import java.io.Serializable;

public class YoYoErrorInfoModel implements Serializable
{
    public static final int AUTH_FAILED = 512;
    
    public static final int TIME_OUT = 513;
    
    public static final int DATA_FAILED = 514;
    
    public static final int SUCCESS = 1;
    
    /**
     * Compared against the constants above. It stays 0, which matches none of them, until it is
     * assigned.
     */
    public int errorid;
    
    public String errorinfo;
}

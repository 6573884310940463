/*
 * Role codes whose toString returns the code string. SpecialRole returns true for any non-empty
 * role other than R0G, compared without case, so "r0g", null and "" all give false.
 */
package com.minevex.iyobox.util;

import android.text.TextUtils;

public enum RoleTypeEnum {
    R0V("R0V"), R0G("R0G"), R0S("R0S"), R0P("R0P");
    private String role;

    private RoleTypeEnum(String role) {
        this.role = role;
    }

    public static boolean SpecialRole(String role) {
        if (!TextUtils.isEmpty(role) && !role.equalsIgnoreCase(RoleTypeEnum.R0G.toString())) {
            return true;
        }
        return false;
    }


    @Override
    public String toString() {
        return this.role;
    }
}

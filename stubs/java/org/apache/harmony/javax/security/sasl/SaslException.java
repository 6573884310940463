// Stand-in for asmack's repackaged org.apache.harmony.javax.security.sasl.SaslException (not
// served). It extends IOException so that the caller's catch around smack's login() stays legal.
package org.apache.harmony.javax.security.sasl;

import java.io.IOException;

public class SaslException extends IOException {
    public SaslException(String detail) {
        super(detail);
    }
}

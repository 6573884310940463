// Stand-in for cine.io broadcast SDK's obfuscated io.cine.android.u (not served). The app only
// constructs it (a no-argument SDK object) before configuring the broadcast view.
package io.cine.android;

public class u {
}

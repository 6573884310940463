// Stand-in for cine.io broadcast SDK's obfuscated callback io.cine.android.t (not served): told
// when the microphone can't be opened for the broadcast.
package io.cine.android;

public interface t {
    void a();
}
